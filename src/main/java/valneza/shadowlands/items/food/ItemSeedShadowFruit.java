package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Seeds of the shadow fruit plant, on shadow sand.
 */
public class ItemSeedShadowFruit extends ItemSeedBase
{
	@Override
	protected Block getCrop()
	{
		return ModBlocks.SHADOW_FRUIT_PLANT;
	}
}
