/*
 * Seed item whose crop is the jalapeno plant, planted through ItemSeedBase.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Seeds of the jalapeno plant.
 */
public class ItemSeedJalapeno extends ItemSeedBase
{
	@Override
	protected Block getCrop()
	{
		return ModBlocks.JALAPENO_PLANT;
	}
}
