package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A spike standing on the ground: a round column 7 to 13 blocks high that narrows to a point, with
 * a foot reaching a few blocks down so it does not float on slopes. Only air is replaced.
 */
public class WorldGenSpikesBase extends WorldGenerator
{
	private final IBlockState spikeBlock;

	public WorldGenSpikesBase(IBlockState spikeBlock)
	{
		super(false);
		this.spikeBlock = spikeBlock;
	}

	/** The block placed at one spot of the spike, dy blocks above its foot of height height. */
	protected IBlockState getSpikeBlock(Random rand, int dy, int height)
	{
		return this.spikeBlock;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// Down to the first solid ground, which must be above y 3.
		while (position.func_177956_o() > 3 && !WorldGenBlobBase.isGround(worldIn.func_180495_p(position.func_177977_b())))
			position = position.func_177977_b();

		if (position.func_177956_o() <= 3)
			return false;

		int height = 7 + rand.nextInt(7);
		float baseRadius = 1.0F + height / 6.0F + rand.nextFloat() * 0.5F;
		if (position.func_177956_o() + height >= 255)
			return false;

		for (int dy = -3; dy < height; ++dy)
		{
			float radius = dy < 0 ? baseRadius : baseRadius * (1.0F - (float) dy / height);
			int r = (int) Math.ceil(radius);

			for (int dx = -r; dx <= r; ++dx)
			{
				for (int dz = -r; dz <= r; ++dz)
				{
					if (dx * dx + dz * dz <= radius * radius)
					{
						BlockPos pos = position.func_177982_a(dx, dy, dz);
						if (worldIn.func_175623_d(pos))
							this.func_175903_a(worldIn, pos, this.getSpikeBlock(rand, dy, height));
					}
				}
			}
		}
		return true;
	}
}
