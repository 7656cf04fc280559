package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A shadow spruce: a trunk 6 to 9 high with leaves from one or two blocks above the ground to the
 * top, in layers that widen downwards and start narrow again every few layers.
 */
public class WorldGenTaiga2Shadow extends WorldGenAbstractTree
{
	public WorldGenTaiga2Shadow(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int height = 6 + rand.nextInt(4);
		int bareTrunk = 1 + rand.nextInt(2);
		int maxRadius = 2 + rand.nextInt(2);

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 >= 256)
			return false;
		if (!WorldGenBlobBase.isGround(worldIn.func_180495_p(position.func_177977_b())))
			return false;
		for (int dy = 0; dy < height; ++dy)
			if (!this.func_150523_a(worldIn.func_180495_p(position.func_177981_b(dy)).func_177230_c()))
				return false;

		IBlockState log = ModBlocks.LOG_SHADOW.func_176223_P();
		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);

		int radius = rand.nextInt(2);
		int layerLimit = 1;
		int restart = 0;
		for (int dy = height; dy >= bareTrunk; --dy)
		{
			for (int dx = -radius; dx <= radius; ++dx)
			{
				for (int dz = -radius; dz <= radius; ++dz)
				{
					if (radius > 0 && Math.abs(dx) == radius && Math.abs(dz) == radius)
						continue;
					BlockPos pos = position.func_177982_a(dx, dy, dz);
					if (WorldGenTaiga1Shadow.isFreeForLeaves(worldIn, pos))
						this.func_175903_a(worldIn, pos, leaves);
				}
			}

			// Each run of layers widens one step more than the run above it, up to maxRadius.
			if (radius >= layerLimit)
			{
				radius = restart;
				restart = 1;
				layerLimit = Math.min(layerLimit + 1, maxRadius);
			}
			else
			{
				++radius;
			}
		}

		for (int dy = 0; dy < height; ++dy)
			this.func_175903_a(worldIn, position.func_177981_b(dy), log);
		return true;
	}
}
