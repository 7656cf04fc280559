/*
 * Defines a creative tab labelled shadowlands_resources that hands out a shadow fragment stack.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The mod's materials, foods and other resources.
 */
public class TabResources extends CreativeTabs {

    public TabResources() {
        super("shadowlands_resources");
    }

    @Override
    public ItemStack func_78016_d() {
        // Each call builds a new stack, so a caller that changes it leaves later calls unaffected.
        return new ItemStack(ModItems.SHADOW_FRAGMENT);
    }
}
