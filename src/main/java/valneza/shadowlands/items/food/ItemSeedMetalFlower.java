/*
 * Plants the metal flower crop; ItemSeedBase places it and lets the crop judge the soil.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;

/**
 * Seeds of the metal flower.
 */
public class ItemSeedMetalFlower extends ItemSeedBase
{
	@Override
	protected Block getCrop()
	{
		return ModBlocks.FLOWER_METAL_PLANT;
	}
}
