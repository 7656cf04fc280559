package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A patch of one plant: tries up to 64 spots around the position and places the plant on free
 * spots where it can stay, until the patch holds amount plants.
 */
public class WorldGenFlowerBase extends WorldGenerator
{
	private static final int TRIES = 64;

	private final Block flower;
	private final int amount;

	public WorldGenFlowerBase(Block flower, int amount)
	{
		super(false);
		this.flower = flower;
		this.amount = amount;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		IBlockState state = this.flower.func_176223_P();
		int placed = 0;

		for (int i = 0; i < TRIES && placed < this.amount; ++i)
		{
			BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

			if (pos.func_177956_o() > 0 && pos.func_177956_o() < 255 && worldIn.func_175623_d(pos) && this.canStay(worldIn, pos, state))
			{
				worldIn.func_180501_a(pos, state, 2);
				++placed;
			}
		}
		return placed > 0;
	}

	/** A bush decides by its own rule; any other block needs a block below it. */
	private boolean canStay(World worldIn, BlockPos pos, IBlockState state)
	{
		if (this.flower instanceof BlockBush)
			return ((BlockBush) this.flower).func_180671_f(worldIn, pos, state);
		return !worldIn.func_175623_d(pos.func_177977_b());
	}
}
