package valneza.shadowlands.dimension.shadow;

import valneza.shadowlands.dimension.gen.faded_castle.MapGenFadedCastle;
import valneza.shadowlands.dimension.gen.ice_boss.MapGenIceBossDungeon;
import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.structure.MapGenStructure;

/**
 * Terrain of the Shadowlands: stone ground whose height follows the biomes' base height and height
 * variation (blended across biome borders), water up to the sea level, and the biomes' top and
 * filler blocks on the surface. It also starts the dimension's map structures.
 */
public class ChunkGeneratorShadow implements IChunkGenerator
{
	public static final int SEA_LEVEL = 63;
	/** Ground height of a biome with base height 0. */
	private static final double BASE_GROUND = 66.0D;
	/** Blocks of ground per unit of biome base height. */
	private static final double DEPTH_BLOCKS = 17.0D;
	/** Blocks of hills per unit of biome height variation, at full noise. */
	private static final double VARIATION_BLOCKS = 40.0D;
	/** Biome samples are taken every 4 blocks and blended over 4 samples in each direction. */
	private static final int BLEND_RADIUS = 4;

	private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
	private static final IBlockState WATER = Blocks.field_150355_j.func_176223_P();
	private static final IBlockState ICE = Blocks.field_150432_aD.func_176223_P();
	private static final IBlockState BEDROCK = Blocks.field_150357_h.func_176223_P();

	private final World world;
	private final Random rand;
	private final NoiseGeneratorPerlin hillNoise;
	private final NoiseGeneratorPerlin detailNoise;
	private final NoiseGeneratorPerlin surfaceNoise;
	/** Blend weights of the biome samples around a point. */
	private final double[] blendWeights;

	private final MapGenFadedCastle fadedCastle = new MapGenFadedCastle(this);
	private final MapGenIceBossDungeon iceBossDungeon = new MapGenIceBossDungeon(this);
	private final MapGenMageTower mageTower = new MapGenMageTower(this);
	private final MapGenRealShadow realShadow = new MapGenRealShadow(this);
	private final MapGenShdFortress shadowFortress = new MapGenShdFortress();

	public ChunkGeneratorShadow(World worldIn, long seed)
	{
		this.world = worldIn;
		this.rand = new Random(seed);
		this.hillNoise = new NoiseGeneratorPerlin(this.rand, 4);
		this.detailNoise = new NoiseGeneratorPerlin(this.rand, 1);
		this.surfaceNoise = new NoiseGeneratorPerlin(this.rand, 2);

		int size = 2 * BLEND_RADIUS + 1;
		this.blendWeights = new double[size * size];
		for (int dx = -BLEND_RADIUS; dx <= BLEND_RADIUS; ++dx)
			for (int dz = -BLEND_RADIUS; dz <= BLEND_RADIUS; ++dz)
				this.blendWeights[(dx + BLEND_RADIUS) * size + dz + BLEND_RADIUS] = Math.exp(-(dx * dx + dz * dz) / 8.0D);
	}

	/**
	 * Fills the primer with the bare shape of the chunk: stone up to the ground height of each
	 * column and water from there up to the sea level. The result depends only on the seed and the
	 * chunk position, so map structures call this to read ground heights of chunks not made yet.
	 */
	public void setBlocksInChunk(int chunkX, int chunkZ, ChunkPrimer primer)
	{
		int startX = chunkX * 16;
		int startZ = chunkZ * 16;

		// Biomes every 4 blocks from 16 blocks before the chunk to 16 blocks past it.
		int samples = 4 + 2 * BLEND_RADIUS + 1;
		Biome[] biomes = new Biome[samples * samples];
		for (int i = 0; i < samples; ++i)
			for (int j = 0; j < samples; ++j)
				biomes[i * samples + j] = this.world.func_180494_b(new BlockPos(startX + (i - BLEND_RADIUS) * 4, 0, startZ + (j - BLEND_RADIUS) * 4));

		// Blended base height and variation at the 5x5 corners of the 4-block cells of the chunk.
		double[] depths = new double[25];
		double[] scales = new double[25];
		int size = 2 * BLEND_RADIUS + 1;
		for (int cx = 0; cx < 5; ++cx)
		{
			for (int cz = 0; cz < 5; ++cz)
			{
				double depth = 0.0D;
				double scale = 0.0D;
				double total = 0.0D;
				for (int dx = -BLEND_RADIUS; dx <= BLEND_RADIUS; ++dx)
				{
					for (int dz = -BLEND_RADIUS; dz <= BLEND_RADIUS; ++dz)
					{
						Biome biome = biomes[(cx + dx + BLEND_RADIUS) * samples + cz + dz + BLEND_RADIUS];
						double weight = this.blendWeights[(dx + BLEND_RADIUS) * size + dz + BLEND_RADIUS];
						depth += biome.func_185355_j() * weight;
						scale += biome.func_185360_m() * weight;
						total += weight;
					}
				}
				depths[cx * 5 + cz] = depth / total;
				scales[cx * 5 + cz] = scale / total;
			}
		}

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				double depth = interpolate(depths, x, z);
				double scale = interpolate(scales, x, z);
				int worldX = startX + x;
				int worldZ = startZ + z;
				// Four levels reach about ±15; divided down to about ±1.
				double hills = this.hillNoise.func_151601_a(worldX / 48.0D, worldZ / 48.0D) / 15.0D;
				double detail = this.detailNoise.func_151601_a(worldX / 6.0D, worldZ / 6.0D);
				int height = (int) (BASE_GROUND + depth * DEPTH_BLOCKS + scale * VARIATION_BLOCKS * hills + detail * 1.5D);
				height = Math.max(1, Math.min(250, height));

				for (int y = 0; y <= height; ++y)
					primer.func_177855_a(x, y, z, STONE);
				for (int y = height + 1; y < SEA_LEVEL; ++y)
					primer.func_177855_a(x, y, z, WATER);
			}
		}
	}

	/** Bilinear value at column (x, z) from the 5x5 corner values of the 4-block cells. */
	private static double interpolate(double[] corners, int x, int z)
	{
		int cx = x >> 2;
		int cz = z >> 2;
		double fx = (x & 3) / 4.0D;
		double fz = (z & 3) / 4.0D;
		double a = corners[cx * 5 + cz] + (corners[(cx + 1) * 5 + cz] - corners[cx * 5 + cz]) * fx;
		double b = corners[cx * 5 + cz + 1] + (corners[(cx + 1) * 5 + cz + 1] - corners[cx * 5 + cz + 1]) * fx;
		return a + (b - a) * fz;
	}

	/**
	 * Lays each column's biome top block on the highest stone (the filler block instead when under
	 * water), a few filler blocks below it, ice on the water of cold biomes, and bedrock at the
	 * bottom.
	 */
	private void replaceBiomeBlocks(int chunkX, int chunkZ, ChunkPrimer primer)
	{
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				int worldX = chunkX * 16 + x;
				int worldZ = chunkZ * 16 + z;
				Biome biome = this.world.func_180494_b(new BlockPos(worldX, 0, worldZ));
				int fillerDepth = 3 + (int) (this.surfaceNoise.func_151601_a(worldX / 8.0D, worldZ / 8.0D) + this.rand.nextDouble() * 0.25D);
				int run = -1;

				for (int y = 255; y >= 0; --y)
				{
					if (y < 5 && y <= this.rand.nextInt(5))
					{
						primer.func_177855_a(x, y, z, BEDROCK);
						continue;
					}
					IBlockState state = primer.func_177856_a(x, y, z);
					if (state == STONE)
					{
						if (run == -1)
						{
							primer.func_177855_a(x, y, z, y >= SEA_LEVEL - 1 ? biome.field_76752_A : biome.field_76753_B);
							run = fillerDepth;
						}
						else if (run > 0)
						{
							primer.func_177855_a(x, y, z, biome.field_76753_B);
							--run;
						}
					}
					else
					{
						if (state == WATER && y == SEA_LEVEL - 1 && biome.func_185353_n() < 0.15F)
							primer.func_177855_a(x, y, z, ICE);
						run = -1;
					}
				}
			}
		}
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		this.rand.setSeed((long) x * 341873128712L + (long) z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		this.setBlocksInChunk(x, z, primer);
		this.replaceBiomeBlocks(x, z, primer);

		this.fadedCastle.func_186125_a(this.world, x, z, primer);
		this.iceBossDungeon.func_186125_a(this.world, x, z, primer);
		this.mageTower.func_186125_a(this.world, x, z, primer);
		this.realShadow.func_186125_a(this.world, x, z, primer);
		this.shadowFortress.func_186125_a(this.world, x, z, primer);

		Chunk chunk = new Chunk(this.world, primer, x, z);
		chunk.func_76603_b();
		return chunk;
	}

	/**
	 * Builds the structure parts reaching into the chunk, then decorates it with the biome found
	 * at its far corner. The random is seeded from the world seed and the chunk position.
	 */
	@Override
	public void func_185931_b(int x, int z)
	{
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		Biome biome = this.world.func_180494_b(pos.func_177982_a(16, 0, 16));
		this.rand.setSeed(this.world.func_72905_C());
		long k = this.rand.nextLong() / 2L * 2L + 1L;
		long l = this.rand.nextLong() / 2L * 2L + 1L;
		this.rand.setSeed((long) x * k + (long) z * l ^ this.world.func_72905_C());
		ChunkPos chunkPos = new ChunkPos(x, z);

		this.fadedCastle.func_175794_a(this.world, this.rand, chunkPos);
		this.iceBossDungeon.func_175794_a(this.world, this.rand, chunkPos);
		this.mageTower.func_175794_a(this.world, this.rand, chunkPos);
		this.realShadow.func_175794_a(this.world, this.rand, chunkPos);
		this.shadowFortress.func_175794_a(this.world, this.rand, chunkPos);

		biome.func_180624_a(this.world, this.rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunkIn, int x, int z)
	{
		return false;
	}

	/**
	 * Inside a structure its own monster list is used instead of the biome's.
	 */
	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
	{
		if (creatureType == EnumCreatureType.MONSTER)
		{
			if (this.fadedCastle.func_175795_b(pos))
				return this.fadedCastle.getSpawnList();
			if (this.iceBossDungeon.func_175795_b(pos))
				return this.iceBossDungeon.getSpawnList();
			if (this.mageTower.func_175795_b(pos))
				return this.mageTower.getSpawnList();
			if (this.realShadow.func_175795_b(pos))
				return this.realShadow.getSpawnList();
			if (this.shadowFortress.func_175795_b(pos))
				return this.shadowFortress.getSpawnList();
		}
		return this.world.func_180494_b(pos).func_76747_a(creatureType);
	}

	/** The structure is named by its start name, e.g. MapGenFadedCastle.START_NAME. */
	@Nullable
	@Override
	public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored)
	{
		MapGenStructure structure = this.structureNamed(structureName);
		return structure == null ? null : structure.func_180706_b(worldIn, position, findUnexplored);
	}

	@Override
	public void func_180514_a(Chunk chunkIn, int x, int z)
	{
		this.fadedCastle.func_186125_a(this.world, x, z, null);
		this.iceBossDungeon.func_186125_a(this.world, x, z, null);
		this.mageTower.func_186125_a(this.world, x, z, null);
		this.realShadow.func_186125_a(this.world, x, z, null);
		this.shadowFortress.func_186125_a(this.world, x, z, null);
	}

	@Override
	public boolean func_193414_a(World worldIn, String structureName, BlockPos pos)
	{
		MapGenStructure structure = this.structureNamed(structureName);
		return structure != null && structure.func_175795_b(pos);
	}

	/** The structure of that start name, or null. */
	@Nullable
	private MapGenStructure structureNamed(String structureName)
	{
		if (MapGenFadedCastle.START_NAME.equals(structureName))
			return this.fadedCastle;
		if (MapGenIceBossDungeon.START_NAME.equals(structureName))
			return this.iceBossDungeon;
		if (MapGenMageTower.START_NAME.equals(structureName))
			return this.mageTower;
		if (MapGenRealShadow.START_NAME.equals(structureName))
			return this.realShadow;
		if (MapGenShdFortress.START_NAME.equals(structureName))
			return this.shadowFortress;
		return null;
	}
}
