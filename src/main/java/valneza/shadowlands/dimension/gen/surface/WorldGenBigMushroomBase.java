package valneza.shadowlands.dimension.gen.surface;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A huge mushroom of mushroom blocks on solid ground: a stem 4 to 6 high under a flat cap of radius
 * 2 or 3 with its rim hanging one block lower. Nothing is placed unless the whole space is free.
 */
public class WorldGenBigMushroomBase extends WorldGenerator
{
	public WorldGenBigMushroomBase()
	{
		super(false);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int stemHeight = 4 + rand.nextInt(3);
		int capRadius = 2 + rand.nextInt(2);
		IBlockState block = Blocks.field_150419_aX.func_176223_P();

		if (position.func_177956_o() < 1 || position.func_177956_o() + stemHeight + 1 >= 256)
			return false;
		if (!WorldGenBlobBase.isGround(worldIn.func_180495_p(position.func_177977_b())))
			return false;

		for (int dy = 0; dy <= stemHeight; ++dy)
		{
			int r = dy < stemHeight - 1 ? 0 : capRadius;
			for (int dx = -r; dx <= r; ++dx)
				for (int dz = -r; dz <= r; ++dz)
					if (!worldIn.func_175623_d(position.func_177982_a(dx, dy, dz)))
						return false;
		}

		for (int dy = 0; dy < stemHeight; ++dy)
			this.func_175903_a(worldIn, position.func_177981_b(dy), block);

		BlockPos capCentre = position.func_177981_b(stemHeight);
		for (int dx = -capRadius; dx <= capRadius; ++dx)
		{
			for (int dz = -capRadius; dz <= capRadius; ++dz)
			{
				boolean corner = Math.abs(dx) == capRadius && Math.abs(dz) == capRadius;
				if (corner)
					continue;
				boolean rim = Math.abs(dx) == capRadius || Math.abs(dz) == capRadius;
				this.func_175903_a(worldIn, capCentre.func_177982_a(dx, rim ? -1 : 0, dz), block);
			}
		}
		return true;
	}
}
