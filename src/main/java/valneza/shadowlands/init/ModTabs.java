/*
 * Creates the mod's four creative tabs and keeps them in static fields that other code reads after
 * init has run.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.tabs.TabBlocks;
import valneza.shadowlands.tabs.TabResources;
import valneza.shadowlands.tabs.TabSpells;
import valneza.shadowlands.tabs.TabToolsArmor;

import net.minecraft.creativetab.CreativeTabs;

public class ModTabs
{
    public static CreativeTabs tools;
    public static CreativeTabs blocks;
    public static CreativeTabs resources;
    public static CreativeTabs spells;

    /**
     * All four fields are null until this runs, and each call builds new tab objects, so it is
     * meant to run once.
     */
    public static void init()
    {
        tools = new TabToolsArmor();
        blocks = new TabBlocks();
        resources = new TabResources();
        spells =new TabSpells();
    }
}
