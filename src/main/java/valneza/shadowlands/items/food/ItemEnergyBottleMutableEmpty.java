package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModItems;

import net.minecraft.item.ItemStack;

/**
 * The empty essence bottle. It can be charged like a filled bottle, but charging swaps it for the
 * filled bottle of the same size: above 100 the big one, else the small one.
 */
public class ItemEnergyBottleMutableEmpty extends ItemEnergyBottleMutable implements IChargeDifferentItem
{
	public ItemEnergyBottleMutableEmpty(int maxE)
	{
		super(maxE);
	}

	@Override
	public ItemStack getChargedItem(ItemStack sourceStack, int energyToBeAdded)
	{
		// A fresh stack; the caller sets its energy.
		return this.getMaxEnergy() > 100 ? new ItemStack(ModItems.ENERGY_ESSENCE_BIG) : new ItemStack(ModItems.ENERGY_ESSENCE);
	}
}
