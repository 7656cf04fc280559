/*
 * Checks the mod's creative tabs. Four tabs must have non-empty icons, and the spells tab must
 * list each spell holder once without a spell and once for each altar event that can go into a
 * holder. Entries come in the key order of the event map. The tools tab must not list holders at
 * all.
 */
package valneza.shadowlands.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModTabs;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;

public class TabSpellsTest {

    @Test
    public void spellTabListsEachHolderPlainAndOncePerSpellEvent() {
        ModRun.get();
        for (CreativeTabs tab : new CreativeTabs[] {ModTabs.tools, ModTabs.blocks, ModTabs.resources, ModTabs.spells})
            assertFalse(tab.toString(), tab.func_78016_d().func_190926_b());

        List<String> spells = new ArrayList<>();
        // A TreeMap sorts the event keys, and the listed stacks are expected in that same order.
        for (Map.Entry<String, IAltarRecipeEvent> e : new TreeMap<>(AltarRecipes.RECIPE_EVENT_MAP).entrySet())
            if (e.getValue().canBeAddedToSpellHolder()) spells.add(e.getKey());
        assertFalse(spells.isEmpty());
        // At least one event can go into a holder and at least one cannot, so the filter is really
        // exercised.
        assertTrue(spells.size() < AltarRecipes.RECIPE_EVENT_MAP.size());

        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        ModItems.SCEPTER_SPELL.func_150895_a(ModTabs.spells, items);
        ModItems.BOOK_SPELL.func_150895_a(ModTabs.spells, items);
        // Two holders, each with 1 plain stack plus n spell stacks: with n = 3 that is 2 × 4 = 8
        // stacks.
        assertEquals(2 * (1 + spells.size()), items.size());
        for (int h = 0; h < 2; h++) {
            // Each holder's block starts at h × (1 + n): a plain stack with a null spell, then one
            // stack per spell in order.
            int first = h * (1 + spells.size());
            ISpellHolderItem holder = (ISpellHolderItem) items.get(first).func_77973_b();
            assertNull(holder.getSpell(items.get(first)));
            for (int i = 0; i < spells.size(); i++)
                assertEquals(spells.get(i), holder.getSpell(items.get(first + 1 + i)));
        }

        // other tabs do not list them
        NonNullList<ItemStack> tools = NonNullList.func_191196_a();
        // Asked for the tools tab, the holder adds nothing.
        ModItems.SCEPTER_SPELL.func_150895_a(ModTabs.tools, tools);
        assertTrue(tools.isEmpty());
    }
}
