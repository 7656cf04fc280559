package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A shadow pine: a trunk 7 to 11 high with a short narrow crown of leaves only around its top.
 */
public class WorldGenTaiga1Shadow extends WorldGenAbstractTree
{
	public WorldGenTaiga1Shadow(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int height = 7 + rand.nextInt(5);
		int crownHeight = 3 + rand.nextInt(2);
		int maxRadius = 1 + rand.nextInt(2);

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 >= 256)
			return false;
		if (!WorldGenBlobBase.isGround(worldIn.func_180495_p(position.func_177977_b())))
			return false;
		for (int dy = 0; dy < height; ++dy)
			if (!this.func_150523_a(worldIn.func_180495_p(position.func_177981_b(dy)).func_177230_c()))
				return false;

		IBlockState log = ModBlocks.LOG_SHADOW.func_176223_P();
		IBlockState leaves = ModBlocks.LEAVE_SHADOW.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);

		// From a single leaf over the trunk, the crown widens by one each layer down to maxRadius.
		int radius = 0;
		for (int dy = height; dy >= height - crownHeight; --dy)
		{
			for (int dx = -radius; dx <= radius; ++dx)
			{
				for (int dz = -radius; dz <= radius; ++dz)
				{
					if (radius > 0 && Math.abs(dx) == radius && Math.abs(dz) == radius)
						continue;
					BlockPos pos = position.func_177982_a(dx, dy, dz);
					if (isFreeForLeaves(worldIn, pos))
						this.func_175903_a(worldIn, pos, leaves);
				}
			}
			radius = Math.min(radius + 1, maxRadius);
		}

		for (int dy = 0; dy < height; ++dy)
			this.func_175903_a(worldIn, position.func_177981_b(dy), log);
		return true;
	}

	/** Air or leaves, which leaves may replace. */
	static boolean isFreeForLeaves(World worldIn, BlockPos pos)
	{
		return worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_185904_a() == Material.field_151584_j;
	}
}
