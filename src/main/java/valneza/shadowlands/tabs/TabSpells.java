package valneza.shadowlands.tabs;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The spell holders, each listed once plain and once for every altar event it can hold.
 */
public class TabSpells extends CreativeTabs {

    public TabSpells() {
        super("shadowlands_spells");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.SCEPTER_SPELL);
    }

    /**
     * Adds one stack of the holder for each altar event that may become a spell, in the order of
     * the event ids.
     */
    public static void addSpellSubItems(Item holder, NonNullList<ItemStack> items) {
        for (Map.Entry<String, IAltarRecipeEvent> entry : new TreeMap<>(AltarRecipes.RECIPE_EVENT_MAP).entrySet()) {
            if (entry.getValue().canBeAddedToSpellHolder()) {
                ItemStack stack = new ItemStack(holder);
                ((ISpellHolderItem) holder).setSpell(stack, entry.getKey());
                items.add(stack);
            }
        }
    }
}
