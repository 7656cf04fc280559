package valneza.shadowlands.dimension.gen.surface;

import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Turns ground blocks near the position into active infested sand, which then spreads infestation
 * around itself. Only blocks of the surface (with air above) are turned, up to amount of them in
 * up to 16 tries.
 */
public class WorldGenInfestingBlock extends WorldGenerator
{
	private static final int TRIES = 16;

	private final int amount;

	public WorldGenInfestingBlock(int amount)
	{
		super(false);
		this.amount = amount;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int placed = 0;

		for (int i = 0; i < TRIES && placed < this.amount; ++i)
		{
			BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

			if (pos.func_177956_o() > 0 && pos.func_177956_o() < 255
					&& WorldGenBlobBase.isGround(worldIn.func_180495_p(pos)) && worldIn.func_175623_d(pos.func_177984_a()))
			{
				this.func_175903_a(worldIn, pos, ModBlocks.INFESTED_SAND_ACTIVE.func_176223_P());
				++placed;
			}
		}
		return placed > 0;
	}
}
