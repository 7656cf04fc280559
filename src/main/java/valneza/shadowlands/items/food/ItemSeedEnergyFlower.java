package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Seeds of the energy flower, which grows only in light.
 */
public class ItemSeedEnergyFlower extends ItemSeedBase
{
	@Override
	protected Block getCrop()
	{
		return ModBlocks.ENERGYFLOWER_PLANT;
	}
}
