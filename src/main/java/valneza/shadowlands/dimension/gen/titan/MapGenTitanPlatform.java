package valneza.shadowlands.dimension.gen.titan;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.dimension.unreal.ChunkGeneratorUnreal;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraft.world.gen.structure.template.TemplateManager;

/**
 * Places the titan platform of the Unreal Shadows: at most one per 16x16-chunk region, floating in
 * the void at the height of the unreal bridges, in a chunk without an island.
 */
public class MapGenTitanPlatform extends MapGenStructure
{
	public static final String START_NAME = "shadowlands:TitanPlatformStart";
	public static final String PART_NAME = "shadowlands:TitanPlatformComponent";
	/** One region in this many gets a platform. */
	private static final int RARITY = 3;
	private static final int PLATFORM_HEIGHT = 64;

	private final ChunkGeneratorUnreal provider;

	public MapGenTitanPlatform(ChunkGeneratorUnreal provider)
	{
		this.provider = provider;
	}

	/**
	 * The names are written into saved chunks, so they must be registered before a world loads and
	 * must not change.
	 */
	public static void registerPieces()
	{
		MapGenStructureIO.func_143034_b(StructureTitanPlatformStart.class, START_NAME);
		MapGenStructureIO.func_143031_a(TitanPlatformComponentNBT.class, PART_NAME);
		StructureHandlers.addStructure("unreal/titan_platform", TitanPlatformComponentNBT.class);
	}

	@Override
	public String func_143025_a()
	{
		return START_NAME;
	}

	@Override
	protected boolean func_75047_a(int chunkX, int chunkZ)
	{
		int regionX = chunkX >> 4;
		int regionZ = chunkZ >> 4;
		// Every chunk of a region draws the same numbers, so at most one chunk per region passes.
		this.field_75038_b.setSeed((long) (regionX ^ regionZ << 4) ^ this.field_75039_c.func_72905_C() + 472311L);
		this.field_75038_b.nextInt();

		// The island check draws nothing, so it does not shift the draws below.
		if (this.provider.isIslandChunk(chunkX, chunkZ))
			return false;
		else if (this.field_75038_b.nextInt(RARITY) != 0)
			return false;
		else if (chunkX != (regionX << 4) + 4 + this.field_75038_b.nextInt(8))
			return false;
		else
			return chunkZ == (regionZ << 4) + 4 + this.field_75038_b.nextInt(8);
	}

	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		return new StructureTitanPlatformStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}

	/**
	 * Nearest platform chunk, checking square rings of chunks out to 1000; the centre of the chunk
	 * at y 64, or null when none is found.
	 */
	@Override
	public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
	{
		int originX = pos.func_177958_n() >> 4;
		int originZ = pos.func_177952_p() >> 4;

		for (int r = 0; r <= 1000; ++r)
		{
			for (int x = -r; x <= r; ++x)
			{
				boolean edgeX = x == -r || x == r;

				for (int z = -r; z <= r; ++z)
				{
					boolean edgeZ = z == -r || z == r;

					if (edgeX || edgeZ)
					{
						int chunkX = originX + x;
						int chunkZ = originZ + z;

						if (this.func_75047_a(chunkX, chunkZ) && (!findUnexplored || !worldIn.func_190526_b(chunkX, chunkZ)))
							return new BlockPos((chunkX << 4) + 8, PLATFORM_HEIGHT, (chunkZ << 4) + 8);
					}
				}
			}
		}
		return null;
	}

	public static class StructureTitanPlatformStart extends StructureStart
	{
		/** Needed to rebuild the start from saved data. */
		public StructureTitanPlatformStart() {}

		public StructureTitanPlatformStart(World world, Random random, int chunkX, int chunkZ)
		{
			super(chunkX, chunkZ);
			BlockPos blockPos = new BlockPos(chunkX * 16 + 8, PLATFORM_HEIGHT, chunkZ * 16 + 8);
			TitanPlatformComponentNBT component = new TitanPlatformComponentNBT(world.func_72860_G().func_186340_h(), blockPos, StructureUtil.randomRotation(random));
			this.field_75075_a.add(component);
			this.func_75072_c();
			ShdLogger.structureGen("Titan Platform", blockPos);
		}
	}

	/** The platform, built from the "unreal/titan_platform" template. */
	public static class TitanPlatformComponentNBT extends UniversalComponentNBT
	{
		/** Needed to rebuild the piece from saved data and for StructureHandlers. */
		public TitanPlatformComponentNBT() {}

		public TitanPlatformComponentNBT(TemplateManager manager, BlockPos pos, Rotation rotation)
		{
			super(manager, "unreal/titan_platform", pos, rotation);
		}

		/** Unknown marker names place nothing. */
		@Override
		public void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox boundingBox)
		{
			switch (function)
			{
				case "spawnBoss":
					StructureUtil.placeSpawnerTick(world, pos, "energy_titan", 50, 0);
					break;
				case "antiflyBlock":
					world.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
					break;
				default:
					break;
			}
		}
	}
}
