package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.state.IBlockState;

/**
 * A spike of unreal brick whose top block is an unreal lantern.
 */
public class WorldGenSpikesUnreal extends WorldGenSpikesBase
{
	public WorldGenSpikesUnreal()
	{
		super(ModBlocks.UNREAL_BRICK.func_176223_P());
	}

	@Override
	protected IBlockState getSpikeBlock(Random rand, int dy, int height)
	{
		if (dy == height - 1)
			return ModBlocks.UNREAL_LANTERN.func_176223_P();
		return super.getSpikeBlock(rand, dy, height);
	}
}
