package valneza.shadowlands.items.food;

import net.minecraft.item.ItemStack;

/**
 * An energy item that turns into another item when charged. The caller sets the energy on the
 * returned stack; a stack of the same item means the energy is added in place.
 */
public interface IChargeDifferentItem
{
	ItemStack getChargedItem(ItemStack sourceStack, int energyToBeAdded);
}
