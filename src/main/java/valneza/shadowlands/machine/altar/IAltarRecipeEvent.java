package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.LangFile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IAltarRecipeEvent {

    /**
     * The function executed when the Altar has inputs matching the recipe, entities nearby
     * if applicable and this event should occur
     * @param world the current world
     * @param pos the center position of the Altar
     * @param player the player who triggered the altar
     */
    void executeEvent(World world, BlockPos pos, EntityPlayer player);

    /**
     * This defines if the recipe's result ItemStack should be output
     */
    boolean doOutputItem();

    /**
     * Returns a lang key describing the effect of this Altar Recipe event, may be null
     */
    String getEventDescription();

    /**
     * Translated getEventDescription()
     */
    default String getDescriptionTranslated() {
        // A null lang key yields null instead of being passed to translate.
        return getEventDescription() == null ? null : LangFile.translate(getEventDescription());
    }

    /**
     * Returns a custom item to be output if applicable
     */
    default ItemStack getCustomOutput() {
        // The empty default makes canBeAddedToSpellHolder true unless an event overrides this
        // method.
        return ItemStack.field_190927_a; // return the empty stack by default
    }

    /**
     * Returns the spell cost of the recipe in energy terms
     */
    int getEnergyRequiredForSpell();

    /**
     * States if this Recipe does not output a custom item
     */
    default boolean canBeAddedToSpellHolder() {
        // Any non-empty custom output rules the event out for spell holders.
        return getCustomOutput().func_190926_b(); // Is this item empty? If so, return true.
    }

}
