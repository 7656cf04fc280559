/*
 * Defines a creative tab labelled shadowlands_tools that hands out an energy sword stack.
 */
package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

/**
 * The mod's tools, weapons and armour.
 */
public class TabToolsArmor extends CreativeTabs {

    public TabToolsArmor() {
        super("shadowlands_tools");
    }

    @Override
    public ItemStack func_78016_d() {
        // Each call builds a new stack, so a caller that changes it leaves later calls unaffected.
        return new ItemStack(ModItems.ENERGY_SWORD);
    }
}
