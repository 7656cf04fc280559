package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A giant unreal tree, grown from its lowest-x, lowest-z corner: a 2x2 trunk of unreal logs,
 * baseHeight plus up to extraRandomHeight - 1 high, a round crown of unreal leaves on top and a few
 * short branches with small leaf clusters along the upper half of the trunk.
 */
public class WorldGenTreeUnreal extends WorldGenAbstractTree
{
	private final int baseHeight;
	private final int extraRandomHeight;

	public WorldGenTreeUnreal(boolean notify, int baseHeight, int extraRandomHeight)
	{
		super(notify);
		this.baseHeight = baseHeight;
		this.extraRandomHeight = extraRandomHeight;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int height = this.baseHeight + (this.extraRandomHeight > 0 ? rand.nextInt(this.extraRandomHeight) : 0);

		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 4 >= 256)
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

		IBlockState log = ModBlocks.LOG_UNR.func_176223_P();
		IBlockState leaves = ModBlocks.LEAVE_UNR.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.FALSE);

		// Crown: a flattened ball around the top of the trunk.
		float crownRadius = 3.0F + rand.nextInt(2);
		placeLeafBall(worldIn, position.func_177982_a(0, height, 0), crownRadius, leaves);

		// Branches: one every 3 to 5 blocks in the upper half, each pointing a random way.
		for (int dy = height / 2; dy < height - 3; dy += 3 + rand.nextInt(3))
		{
			int dirX = rand.nextInt(3) - 1;
			int dirZ = dirX == 0 ? (rand.nextBoolean() ? 1 : -1) : rand.nextInt(3) - 1;
			int length = 2 + rand.nextInt(2);
			BlockPos branch = position.func_177982_a(dirX > 0 ? 1 : 0, dy, dirZ > 0 ? 1 : 0);
			for (int step = 1; step <= length; ++step)
			{
				branch = branch.func_177982_a(dirX, step == length ? 1 : 0, dirZ);
				if (this.func_150523_a(worldIn.func_180495_p(branch).func_177230_c()))
					this.func_175903_a(worldIn, branch, log);
			}
			placeLeafBall(worldIn, branch.func_177984_a(), 1.5F, leaves);
		}

		for (int dy = 0; dy < height; ++dy)
			for (int dx = 0; dx <= 1; ++dx)
				for (int dz = 0; dz <= 1; ++dz)
					this.func_175903_a(worldIn, position.func_177982_a(dx, dy, dz), log);
		return true;
	}

	/** Leaves in a ball half as high as wide around centre, on air and leaves only. */
	private void placeLeafBall(World worldIn, BlockPos centre, float radius, IBlockState leaves)
	{
		int r = (int) Math.ceil(radius);
		for (int dx = -r; dx <= r + 1; ++dx)
		{
			for (int dy = -r / 2; dy <= r / 2 + 1; ++dy)
			{
				for (int dz = -r; dz <= r + 1; ++dz)
				{
					float ox = dx - 0.5F;
					float oy = (dy - 0.5F) * 2.0F;
					float oz = dz - 0.5F;
					if (ox * ox + oy * oy + oz * oz <= radius * radius + 1.0F)
					{
						BlockPos pos = centre.func_177982_a(dx, dy, dz);
						if (WorldGenTaiga1Shadow.isFreeForLeaves(worldIn, pos))
							this.func_175903_a(worldIn, pos, leaves);
					}
				}
			}
		}
	}
}
