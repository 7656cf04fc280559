package valneza.shadowlands.dimension.unreal;

import valneza.shadowlands.dimension.gen.infested_castle.MapGenInfestedCastle;
import valneza.shadowlands.dimension.gen.last_shd.MapGenLastShadowTower;
import valneza.shadowlands.dimension.gen.titan.MapGenTitanPlatform;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBoss;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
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
 * Terrain of the Unreal Shadows: islands of unreal stone floating in the void, their tops near the
 * height of the unreal bridges (y 64). Where they lie follows a noise of the world seed; a central
 * island always covers the origin. Small islands and meteors are scattered over the void between
 * them, and the dimension's map structures are started here.
 */
public class ChunkGeneratorUnreal implements IChunkGenerator
{
	/** Blocks from the origin that the central island reaches. */
	private static final double CENTRAL_RADIUS = 60.0D;
	/** Noise above this (about -1..1) is island. */
	private static final double ISLAND_THRESHOLD = 0.2D;
	private static final int SURFACE_BASE = 58;

	private final World world;
	private final Random rand;
	private final NoiseGeneratorPerlin islandNoise;
	private final NoiseGeneratorPerlin detailNoise;
	private final NoiseGeneratorPerlin bottomNoise;
	private final WorldGenUnrealIsland smallIslands = new WorldGenUnrealIsland();

	private final MapGenInfestedCastle infestedCastle = new MapGenInfestedCastle(this);
	private final MapGenLastShadowTower lastShadowTower = new MapGenLastShadowTower(this);
	private final MapGenTitanPlatform titanPlatform = new MapGenTitanPlatform(this);

	public ChunkGeneratorUnreal(World worldIn, long seed)
	{
		this.world = worldIn;
		this.rand = new Random(seed);
		this.islandNoise = new NoiseGeneratorPerlin(this.rand, 3);
		this.detailNoise = new NoiseGeneratorPerlin(this.rand, 1);
		this.bottomNoise = new NoiseGeneratorPerlin(this.rand, 2);
	}

	/**
	 * How far the column is inside an island: positive on islands, the larger the further from the
	 * island's edge. Depends only on the seed and the position.
	 */
	private double islandValue(int x, int z)
	{
		// Three levels reach about ±7; divided down to about ±1.
		double value = this.islandNoise.func_151601_a(x / 64.0D, z / 64.0D) / 7.0D - ISLAND_THRESHOLD;
		double distance = Math.sqrt((double) x * x + (double) z * z);
		if (distance < CENTRAL_RADIUS)
			value = Math.max(value, 0.5D * (1.0D - distance / CENTRAL_RADIUS));
		return value;
	}

	/**
	 * Whether an island lies under the middle of the chunk. Uses no random, so map structures can
	 * call it without changing their draws.
	 */
	public boolean isIslandChunk(int chunkX, int chunkZ)
	{
		return this.islandValue(chunkX * 16 + 8, chunkZ * 16 + 8) > 0.0D;
	}

	/**
	 * Fills the primer with the islands of the chunk: each island column is unreal stone from its
	 * bottom up to its top, thicker further inside the island. Depends only on the seed and the
	 * chunk position, so map structures call this to read the heights of chunks not made yet.
	 */
	public void setBlocksInChunk(int chunkX, int chunkZ, ChunkPrimer primer)
	{
		IBlockState stone = ModBlocks.UNREAL_STONE.func_176223_P();

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				int worldX = chunkX * 16 + x;
				int worldZ = chunkZ * 16 + z;
				double value = this.islandValue(worldX, worldZ);
				if (value <= 0.0D)
					continue;

				// 0 at the island's edge, 1 from 0.2 inside it on.
				double inside = Math.min(1.0D, value / 0.2D);
				int top = SURFACE_BASE + (int) (inside * 5.0D + this.detailNoise.func_151601_a(worldX / 6.0D, worldZ / 6.0D) * 1.5D);
				int thickness = Math.max(1, (int) (2.0D + inside * inside * 26.0D + this.bottomNoise.func_151601_a(worldX / 5.0D, worldZ / 5.0D) * 1.5D));
				int bottom = Math.max(1, top - thickness);

				for (int y = bottom; y <= top; ++y)
					primer.func_177855_a(x, y, z, stone);
			}
		}
	}

	@Override
	public Chunk func_185932_a(int x, int z)
	{
		this.rand.setSeed((long) x * 341873128712L + (long) z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		this.setBlocksInChunk(x, z, primer);

		this.infestedCastle.func_186125_a(this.world, x, z, primer);
		this.lastShadowTower.func_186125_a(this.world, x, z, primer);
		this.titanPlatform.func_186125_a(this.world, x, z, primer);

		Chunk chunk = new Chunk(this.world, primer, x, z);
		chunk.func_76603_b();
		return chunk;
	}

	/**
	 * Builds the structure parts reaching into the chunk, the boss tower in the origin chunk, one
	 * time in five a small island or meteor over a void chunk, then the biome's decoration
	 * (bridges, towers, rocks, plants).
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

		this.infestedCastle.func_175794_a(this.world, this.rand, chunkPos);
		this.lastShadowTower.func_175794_a(this.world, this.rand, chunkPos);
		this.titanPlatform.func_175794_a(this.world, this.rand, chunkPos);

		// The boss tower stands on the central island, in the origin chunks the biome leaves bare.
		if (x == 0 && z == 0)
			new WorldGenUnrealBoss().func_180709_b(this.world, this.rand, pos);

		if (!this.isIslandChunk(x, z) && this.rand.nextInt(5) == 0)
		{
			BlockPos islandPos = pos.func_177982_a(this.rand.nextInt(16) + 8, 30 + this.rand.nextInt(60), this.rand.nextInt(16) + 8);
			this.smallIslands.func_180709_b(this.world, this.rand, islandPos);
		}

		biome.func_180624_a(this.world, this.rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunkIn, int x, int z)
	{
		return false;
	}

	/**
	 * Inside a castle or tower its own monster list is used instead of the biome's.
	 */
	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
	{
		if (creatureType == EnumCreatureType.MONSTER)
		{
			if (this.infestedCastle.func_175795_b(pos))
				return this.infestedCastle.getSpawnList();
			if (this.lastShadowTower.func_175795_b(pos))
				return this.lastShadowTower.getSpawnList();
		}
		return this.world.func_180494_b(pos).func_76747_a(creatureType);
	}

	/** The structure is named by its start name, e.g. MapGenInfestedCastle.START_NAME. */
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
		this.infestedCastle.func_186125_a(this.world, x, z, null);
		this.lastShadowTower.func_186125_a(this.world, x, z, null);
		this.titanPlatform.func_186125_a(this.world, x, z, null);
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
		if (MapGenInfestedCastle.START_NAME.equals(structureName))
			return this.infestedCastle;
		if (MapGenLastShadowTower.START_NAME.equals(structureName))
			return this.lastShadowTower;
		if (MapGenTitanPlatform.START_NAME.equals(structureName))
			return this.titanPlatform;
		return null;
	}
}
