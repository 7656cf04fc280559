package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public interface ISpellHolderItem {

    /**
     * Attach a spell to the item
     * @param itemStack ItemStack to append NBT to
     * @param spellName unlocalized spell name
     */
    boolean setSpell(ItemStack itemStack , String spellName );

    /**
     * Get the spell name
     * @param itemStack ItemStack to pull NBT
     *  @return the internally saved spell name
     */
    String getSpell(ItemStack itemStack );

    /**
     * Return the spell Object itself from the AltarRecipes registry map
     * @param itemStack ItemStack to pull NBT
     *  @return the internally saved spell if it is in the AltarRecipes registry
     */
    @Nullable
    default IAltarRecipeEvent getSpellObject(ItemStack itemStack) {
        // A null spell name and a name missing from the registry both return null, so callers must
        // handle null.
        String spell = getSpell(itemStack);
        if(spell != null && AltarRecipes.RECIPE_EVENT_MAP.containsKey(spell)) {
            return AltarRecipes.RECIPE_EVENT_MAP.get(spell);
        }
        return null;
    }

    /**
     * Whether the spell holder item permits the spell beholding enchantment
     * @return boolean
     */
    boolean canEnchantSpellBeholding();

}
