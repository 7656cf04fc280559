package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Seeds of the night flower, which grows only in darkness.
 */
public class ItemSeedNightflower extends ItemSeedBase
{
	@Override
	protected Block getCrop()
	{
		return ModBlocks.NIGHT_FLOWER_PLANT;
	}
}
