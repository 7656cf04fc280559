package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A rock on the ground: three overlapping rough balls of one block, each shifted a little from the
 * one before. A start radius of 0 gives balls of radius 1 or so.
 */
public class WorldGenBlobBase extends WorldGenerator
{
	private final IBlockState block;
	private final int startRadius;
	/** The highest y a rock may sit at. */
	private final int maxHeight;

	public WorldGenBlobBase(Block block, int startRadius)
	{
		this(block, startRadius, 255);
	}

	public WorldGenBlobBase(Block block, int startRadius, int maxHeight)
	{
		super(false);
		this.block = block.func_176223_P();
		this.startRadius = startRadius;
		this.maxHeight = maxHeight;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// Down to the first solid ground, which must be above y 3.
		while (position.func_177956_o() > 3 && !isGround(worldIn.func_180495_p(position.func_177977_b())))
			position = position.func_177977_b();

		if (position.func_177956_o() <= 3 || position.func_177956_o() > this.maxHeight)
			return false;

		for (int ball = 0; ball < 3; ++ball)
		{
			int rx = this.startRadius + rand.nextInt(2);
			int ry = this.startRadius + rand.nextInt(2);
			int rz = this.startRadius + rand.nextInt(2);
			float radius = (rx + ry + rz) / 3.0F + 0.5F;

			for (BlockPos pos : BlockPos.func_177980_a(position.func_177982_a(-rx, -ry, -rz), position.func_177982_a(rx, ry, rz)))
				if (pos.func_177951_i(position) <= radius * radius)
					worldIn.func_180501_a(pos, this.block, 4);

			int spread = this.startRadius * 2 + 2;
			position = position.func_177982_a(rand.nextInt(spread) - this.startRadius - 1, -rand.nextInt(2), rand.nextInt(spread) - this.startRadius - 1);
		}
		return true;
	}

	/** A solid block that is no liquid, leaves or wood. */
	static boolean isGround(IBlockState state)
	{
		Material material = state.func_185904_a();
		return material.func_76230_c() && !material.func_76224_d() && material != Material.field_151584_j && material != Material.field_151575_d;
	}
}
