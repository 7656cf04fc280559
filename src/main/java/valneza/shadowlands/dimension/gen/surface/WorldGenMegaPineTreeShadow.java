package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A mega shadow tree with a 2x2 trunk 13 to 27 high, grown from its lowest-x, lowest-z corner. The
 * pine has a conical crown over the upper part of the trunk; the spruce's crown reaches much lower
 * and widens further.
 */
public class WorldGenMegaPineTreeShadow extends WorldGenAbstractTree
{
	private final boolean spruce;

	public WorldGenMegaPineTreeShadow(boolean notify, boolean spruce)
	{
		super(notify);
		this.spruce = spruce;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int height = 13 + rand.nextInt(15);
		int crownHeight = this.spruce ? height / 2 + rand.nextInt(height / 4 + 1) : 6 + rand.nextInt(4);
		int maxRadius = this.spruce ? 4 : 3;

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 2 >= 256)
			return false;
		for (int dx = 0; dx <= 1; ++dx)
		{
			for (int dz = 0; dz <= 1; ++dz)
			{
				if (!WorldGenBlobBase.isGround(worldIn.func_180495_p(position.func_177982_a(dx, -1, dz))))
					return false;
				for (int dy = 0; dy < height; ++dy)
					if (!this.func_150523_a(worldIn.func_180495_p(position.func_177982_a(dx, dy, dz)).func_177230_c()))
						return false;
			}
		}

		IBlockState log = ModBlocks.LOG_SHADOW.func_176223_P();
		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);

		// The crown widens with the distance below the top; the spruce's layers alternate between
		// that width and one less.
		for (int depth = 0; depth <= crownHeight; ++depth)
		{
			float radius = Math.min(maxRadius, (float) depth / crownHeight * maxRadius + 0.5F);
			if (this.spruce && depth % 2 == 1)
				radius = Math.max(0.5F, radius - 1.0F);
			placeLeafLayer(worldIn, position.func_177981_b(height + 1 - depth), radius, leaves);
		}

		for (int dy = 0; dy < height; ++dy)
			for (int dx = 0; dx <= 1; ++dx)
				for (int dz = 0; dz <= 1; ++dz)
					this.func_175903_a(worldIn, position.func_177982_a(dx, dy, dz), log);
		return true;
	}

	/** A disc of leaves around the middle of the 2x2 trunk at the height of centre. */
	private void placeLeafLayer(World worldIn, BlockPos centre, float radius, IBlockState leaves)
	{
		int r = (int) Math.ceil(radius);
		for (int dx = -r; dx <= r + 1; ++dx)
		{
			for (int dz = -r; dz <= r + 1; ++dz)
			{
				float ox = dx - 0.5F;
				float oz = dz - 0.5F;
				if (ox * ox + oz * oz <= (radius + 0.5F) * (radius + 0.5F))
				{
					BlockPos pos = centre.func_177982_a(dx, 0, dz);
					if (WorldGenTaiga1Shadow.isFreeForLeaves(worldIn, pos))
						this.func_175903_a(worldIn, pos, leaves);
				}
			}
		}
	}
}
