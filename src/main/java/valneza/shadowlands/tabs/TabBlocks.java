/*
 * Defines a creative tab labelled shadowlands_blocks that hands out a shadow brick stack.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The mod's building blocks, plants and machines.
 */
public class TabBlocks extends CreativeTabs {

    public TabBlocks() {
        super("shadowlands_blocks");
    }

    @Override
    public ItemStack func_78016_d() {
        // Each call builds a new stack, so a caller that changes it leaves later calls unaffected.
        return new ItemStack(ModBlocks.SHADOW_BRICK);
    }
}
