package valneza.shadowlands.items.food;

import net.minecraft.item.ItemStack;

/**
 * An item holding living energy: it gives this much when eaten, burnt in a machine or used as
 * altar fuel.
 */
public interface IEnergyFood
{
	int getEnergy(ItemStack stack);
}
