package valneza.shadowlands.dimension.gen.faded_castle;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureStart;

/**
 * Decides which chunks start a Faded Castle and supplies the monsters that spawn inside it.
 */
public class MapGenFadedCastle extends MapGenStructure implements IBiomeSpawnFix
{
	public static final String START_NAME = "shadowlands:FadedCastleStart";	
	public static final String PART_NAME = "shadowlands:FadedCastleComponent";
	private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList(); //for biome spawn-fix
	private final ChunkGeneratorShadow provider; //world provider for chunk-generator, Used for start
	
	public MapGenFadedCastle(ChunkGeneratorShadow provider)
	{
		this.provider = provider;
		makeMonsterSpawnList();
	}
	
	public static void registerPieces()
	{
		// These names map saved structure data back to classes. Changing them stops existing saves
		// from reading their castles.
		MapGenStructureIO.func_143034_b(StructureFadedCastleStart.class, START_NAME);
		MapGenStructureIO.func_143031_a(FadedCastleComponentNBT.class, PART_NAME);
		//for use on the /locateShd command
		StructureHandlers.addStructure("progress/faded_castle", FadedCastleComponentNBT.class);
	}

	@Override
	public String func_143025_a()
	{
		return START_NAME;
	}
	
	//custom spawn list for this structure
	@Override
	public void makeMonsterSpawnList()
	{
		// Clearing first stops repeat calls from duplicating entries.
		this.spawnList.clear();

		//add different types of monsters for our spawn entry
    	this.spawnList.add(new Biome.SpawnListEntry(EntityFadingShadow.class, 100, 1, 1));
    	// Weights are 100/30/10 out of 140, so about 71%, 21% and 7%, each in groups of exactly 1.
    	this.spawnList.add(new Biome.SpawnListEntry(EntityFakeShadow.class, 30, 1, 1));
    	this.spawnList.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 10, 1, 1));
	}
	
	public List<Biome.SpawnListEntry> getSpawnList()
	{
		// If the list is found empty, it is rebuilt before being returned.
		if(spawnList.isEmpty())
		{
			makeMonsterSpawnList();
		}
		return spawnList;
	}

	/** called for each chunk to see if a structure can spawn there. 
	 * returns false if chance gen matches fail (rand.nextInt(rarity) != 0)
	 */
	@Override
	protected boolean func_75047_a(int chunkX, int chunkY) 
	{
		// This groups chunks into 16x16 regions. For example, chunk 37 falls in region 2 (chunks
		// 32..47), and the arithmetic shift puts chunk -1 in region -1.
		int i = chunkX >> 4;
	    int j = chunkY >> 4;
		
		//the biome check is very important for making sure structures only generate in the correct biomes. 
        BlockPos pos = new BlockPos(chunkX * 16, 1, chunkY * 16);
		// The biome is checked at block y=1 on the chunk's corner.
		if(this.field_75039_c.func_180494_b(pos) != ModWorld.SHADOW_FOREST) return false;
		
		// Shift binds tighter than ^, so the seed is i ^ (j << 6) ^ worldSeed. Every chunk in a
		// region draws the same numbers, which allows at most one castle per region.
		this.field_75038_b.setSeed(i ^ (long)j << 6 ^ this.field_75039_c.func_72905_C());
	    this.field_75038_b.nextInt();
	    // rarityFadedCastle must be positive, or nextInt throws. The offset is 4..9, so region 2
	    // can only pick chunks 36..41 on each axis.
	    return this.field_75038_b.nextInt(ConfigSHD.structure.rarityFadedCastle) == 0 &&
	    		chunkX == (i << 4) + 4 + this.field_75038_b.nextInt(6) && //picks a chunk near the middle of the 16x16 chunk region
				chunkY == (j << 4) + 4 + this.field_75038_b.nextInt(6);
	}
	
	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ) 
	{
		//again uses the provider for setBlocksInChunk() call to scan blockheights across structure
		return new MapGenFadedCastle.StructureFadedCastleStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, this.provider);
	}

	/**
     * Used in /locate command to find the nearest structure.
     * Uses func_75047_a() for deciding what chunks should/not get generated.
     */
	@Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
	{
		// Converts block coordinates to chunk coordinates.
		int i = pos.func_177958_n() >> 4;
		int j = pos.func_177952_p() >> 4;
		
		//checks rings of chunks expanding outward from the start chunk,
		//up to 1000 chunks in each direction
		for(int l = 0; l <= 1000; ++l)
		{
			for(int i1 = -l; i1 <= l; ++i1)
			{
				// Only the border of each square ring is tested, since inner chunks were covered
				// by smaller rings. Ring 0 is the start chunk alone. The worst case is about 2001
				// * 2001 checks.
				boolean flag = i1 == -l || i1 == l;
				
				for(int j1 = -l; j1 <= l; ++j1)
				{
					boolean flag1 = j1 == -l || j1 == l;
					
					if(flag || flag1)
					{
						int k1 = i + i1;
						int l1 = j + j1;
						
						// When findUnexplored is set, chunks for which func_190526_b is true are
						// skipped.
						if(this.func_75047_a(k1, l1) && (!findUnexplored || !worldIn.func_190526_b(k1, l1)))
						{
							// Returns the chunk centre at y=64. For example, chunk 36 gives x = 36
							// * 16 + 8 = 584.
							return new BlockPos((k1 << 4) + 8, 64, (l1 << 4) + 8);
						}
					}
				}
			}
		}
		
		// Returns null when no castle lies within 1000 chunks.
		return null; //can't find structure
	}

	/** Inner class for structure start: a "setup" class for our structure component class */
	public static class StructureFadedCastleStart extends StructureStart
	{
		public StructureFadedCastleStart() {} //Default constructor for MapGenStructureIO
		
		public StructureFadedCastleStart(World worldIn, Random random, int chunkX, int chunkZ, ChunkGeneratorShadow provider)
		{
			super(chunkX, chunkZ);
			
			//Scan blockheights and generates our structure at the lowest altitude to avoid floating or buried structures
			ChunkPrimer chunkprimer = new ChunkPrimer();
			// Terrain is generated into a scratch primer only to read heights; the world chunk is
			// not touched.
			provider.setBlocksInChunk(chunkX, chunkZ, chunkprimer);
			int sizeX = 5, sizeZ = 5; //offsets of the height sample points
		    // Samples (7,7), (7,12), (12,7) and (12,12), all inside the chunk's 0..15 range.
		    int h1 = chunkprimer.func_186138_a(7, 7);
		    int h2 = chunkprimer.func_186138_a(7, 7 + sizeZ);
		    int h3 = chunkprimer.func_186138_a(7 + sizeX, 7);
		    int h4 = chunkprimer.func_186138_a(7 + sizeX, 7 + sizeZ);
			// For example, heights 70, 68, 72 and 69 give 68.
			int min = Math.min(Math.min(h1, h2), Math.min(h3, h4));
				
			//position our structure in the middle of the chunk at the lowest sampled height
			BlockPos blockpos = new BlockPos(chunkX * 16 + 8, min, chunkZ * 16 + 8);
			FadedCastleComponentNBT component = new FadedCastleComponentNBT(worldIn.func_72860_G().func_186340_h(), blockpos, StructureUtil.randomRotation(random));
	        field_75075_a.add(component); //adds component pieces to our structure, a list is required, but only 1 created here
			// The bounding box is computed after the component is added, so it covers that piece.
			func_75072_c(); //updates bounding box
			ShdLogger.structureGen("Faded shadow castle", blockpos);
		}
	}
}
