package valneza.shadowlands.dimension.shadow;

import valneza.shadowlands.init.ModWorld;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * The Shadowlands dimension: the four shadow biomes in irregular regions, with terrain from
 * ChunkGeneratorShadow.
 */
public class WorldProviderShadow extends WorldProvider
{
	@Override
	protected void func_76572_b()
	{
		this.field_76578_c = new BiomeProviderShadow(this.field_76579_a.func_72905_C());
	}

	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorShadow(this.field_76579_a, this.field_76579_a.func_72905_C());
	}

	@Override
	public DimensionType func_186058_p()
	{
		return ModWorld.DIM_SHADOW;
	}

	/**
	 * Splits the world into cells of CELL_SIZE blocks, each with one centre point placed at random
	 * inside it; a position takes the biome of the nearest centre, so the regions have uneven
	 * borders. Each cell's centre and biome come from the world seed and the cell's coordinates
	 * alone.
	 */
	private static class BiomeProviderShadow extends BiomeProvider
	{
		private static final int CELL_SIZE = 192;
		private final long seed;

		BiomeProviderShadow(long seed)
		{
			this.seed = seed;
		}

		@Override
		public Biome func_180300_a(BlockPos pos, Biome defaultBiome)
		{
			int cellX = Math.floorDiv(pos.func_177958_n(), CELL_SIZE);
			int cellZ = Math.floorDiv(pos.func_177952_p(), CELL_SIZE);
			long nearest = 0L;
			double best = Double.MAX_VALUE;

			for (int dx = -1; dx <= 1; ++dx)
			{
				for (int dz = -1; dz <= 1; ++dz)
				{
					long hash = cellHash(cellX + dx, cellZ + dz);
					double centreX = (cellX + dx + ((hash >>> 8) & 0xFFFF) / 65536.0D) * CELL_SIZE;
					double centreZ = (cellZ + dz + ((hash >>> 24) & 0xFFFF) / 65536.0D) * CELL_SIZE;
					double distX = centreX - pos.func_177958_n();
					double distZ = centreZ - pos.func_177952_p();
					double distSq = distX * distX + distZ * distZ;
					if (distSq < best)
					{
						best = distSq;
						nearest = hash;
					}
				}
			}

			// The lowest bits pick one of the four biomes with even odds.
			switch ((int) (nearest & 3L))
			{
				case 0: return ModWorld.SHADOW_FOREST;
				case 1: return ModWorld.SHADOW_HIGHLANDS;
				case 2: return ModWorld.SHADOW_PEAKS;
				default: return ModWorld.SHADOW_WASTELAND;
			}
		}

		@Override
		public Biome[] func_76931_a(Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag)
		{
			Biome[] biomes = listToReuse == null || listToReuse.length < width * length ? new Biome[width * length] : listToReuse;
			for (int i = 0; i < width * length; ++i)
			{
				biomes[i] = func_180300_a(new BlockPos(x + i % width, 0, z + i / width), null);
			}
			return biomes;
		}

		private long cellHash(int cellX, int cellZ)
		{
			long h = seed ^ (long) cellX * 341873128712L ^ (long) cellZ * 132897987541L;
			h = (h ^ (h >>> 33)) * 0xff51afd7ed558ccdL;
			h = (h ^ (h >>> 33)) * 0xc4ceb9fe1a85ec53L;
			return h ^ (h >>> 33);
		}
	}
}
