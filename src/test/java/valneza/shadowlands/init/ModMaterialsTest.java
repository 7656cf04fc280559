/*
 * Checks that the mod's tools and armour accept only their own material as repair item, and that
 * key materials and tree blocks carry the expected Forge ore dictionary names. ModRun.get() is
 * called first in each test so registration has already run.
 */
package valneza.shadowlands.init;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import valneza.shadowlands.ModRun;

/** The mod's tools and armor are mended with their materials' items; its materials answer to ore names. */
public class ModMaterialsTest {

    /**
     * Turns every ore id the dictionary gives for the stack into its name, so tests can check
     * membership without depending on id order.
     */
    private static List<String> oreNames(ItemStack stack) {
        List<String> names = new ArrayList<>();
        for (int id : OreDictionary.getOreIDs(stack)) names.add(OreDictionary.getOreName(id));
        return names;
    }

    @Test
    public void toolsAndArmorAreRepairedWithTheirMaterialsItem() {
        ModRun.get();
        ItemStack pickaxe = new ItemStack(ModItems.SHADOW_PICKAXE);
        // Paired with the next line: the gem repairs the pickaxe but another material's ingot does
        // not, so the check is per material and not just for any mod item.
        assertTrue(ModItems.SHADOW_PICKAXE.func_82789_a(pickaxe, new ItemStack(ModItems.SHADOW_GEM)));
        assertFalse(ModItems.SHADOW_PICKAXE.func_82789_a(pickaxe, new ItemStack(ModItems.ORMETAL_INGOT)));
        assertTrue(ModItems.ORMETAL_SWORD.func_82789_a(new ItemStack(ModItems.ORMETAL_SWORD), new ItemStack(ModItems.ORMETAL_INGOT)));
        assertTrue(ModItems.ENERGY_HELMET.func_82789_a(new ItemStack(ModItems.ENERGY_HELMET), new ItemStack(ModItems.ENERGY_GEM_GOLD)));
        assertTrue(ModItems.MAGE_BOOTS.func_82789_a(new ItemStack(ModItems.MAGE_BOOTS), new ItemStack(ModItems.ABSORBING_SKIN)));
        assertTrue(ModItems.DPM_HELMET.func_82789_a(new ItemStack(ModItems.DPM_HELMET), new ItemStack(ModItems.ORMETAL_DARK)));
    }

    @Test
    public void oreDictionaryNamesTheModsMaterialsAndTreeParts() {
        ModRun.get();
        List<String> ore = oreNames(new ItemStack(ModBlocks.SHADOW_FRAGMENT_ORE));
        // The fragment ore must carry both names at once.
        assertTrue(ore.contains("oreBurnedShadowFragment") && ore.contains("oreShadowFragmentDP"));
        assertTrue(oreNames(new ItemStack(ModItems.ORMETAL_INGOT)).contains("ingotOrganicMetal"));
        // The shared wood and sand names are what let other recipes accept these blocks in place
        // of vanilla ones.
        assertTrue(oreNames(new ItemStack(ModBlocks.LOG_UNR)).contains("logWood"));
        assertTrue(oreNames(new ItemStack(ModBlocks.PLANKS_SHADOW)).contains("plankWood"));
        assertTrue(oreNames(new ItemStack(ModBlocks.SAPLING_SHADOW)).contains("treeSapling"));
        assertTrue(oreNames(new ItemStack(ModBlocks.SHADOW_SAND)).contains("sand"));
    }
}
