/*
 * Defines a dimension biome: its constructor swaps in UNREAL_STONE block states, zeroes settings
 * of the inherited decorator, clears inherited lists and fills its own monster spawns. Its
 * decoration pass, func_180624_a, works from the chunk coordinates of pos. Chunks on the x = 0 or
 * z = 0 chunk axes get bridge pieces, which placeBridge picks by the squared chunk distance to the
 * origin. Other steps add config-gated towers, altars and wood towers, rock blobs, spikes,
 * flowers, near-origin pillars, and finally the inherited decoration. Each feature step first asks
 * TerrainGen.decorate with an event type, so a Forge listener can cancel that step.
 */
package valneza.shadowlands.dimension.biome;

import valneza.shadowlands.dimension.gen.surface.WorldGenBlobBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenFlowerBase;
import valneza.shadowlands.dimension.gen.surface.WorldGenSpikesUnreal;
import valneza.shadowlands.dimension.gen.surface.WorldGenTreeUnreal;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealAltar;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBridge;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBridgeEnd;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBridgeStart;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealPillar;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealTower;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealWoodTower;
import valneza.shadowlands.entity.entities.EntityEnergyGolem;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeUnreality extends Biome implements IBiomeSpawnFix
{
	/**
	 * Feature generators are static, so one instance of each serves every BiomeUnreality object
	 * and every decoration call.
	 */
	private static final WorldGenBlobBase ROCK_GENERATOR = new WorldGenBlobBase(ModBlocks.UNREAL_BRICK, 0, 100);
	private static final WorldGenSpikesUnreal SPIKES = new WorldGenSpikesUnreal();
	private static final WorldGenFlowerBase ENERGY_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.ENERGYFLOWER_PLANT, 1);
	private static final WorldGenFlowerBase METAL_FLOWER_GEN = new WorldGenFlowerBase(ModBlocks.FLOWER_METAL_PLANT, 1);
	private static final WorldGenUnrealPillar PILLARS=  new WorldGenUnrealPillar();
	/**
	 * Returned by func_150567_a for every Random passed in, so this biome always yields this one
	 * tree generator.
	 */
	private static final WorldGenAbstractTree MEGA_SPRUCE_GENERATOR = new WorldGenTreeUnreal(false, 20, 10);
    private static final WorldGenUnrealAltar ALTAR_UNR = new WorldGenUnrealAltar();
	private static final WorldGenUnrealWoodTower WOODTOWER_UNR = new WorldGenUnrealWoodTower();
	
	// Shared bridge generators, one per direction, created lazily the first time a bridge is needed.
	private static WorldGenUnrealBridge genBridgeNorth;
	private static WorldGenUnrealBridge genBridgeEast;
	private static WorldGenUnrealBridge genBridgeSouth;
	private static WorldGenUnrealBridge genBridgeWest;
	
	/**
	 * Each getter builds its generator on the first call, using the World given then, and returns
	 * that same instance afterwards; the World passed on any later call is ignored.
	 */
	public static WorldGenUnrealBridge getGenBridgeNorth(World world){
		if(genBridgeNorth == null)
			genBridgeNorth = new WorldGenUnrealBridge(WorldGenUnrealBridge.Direction.X0NORTH, world);
		return genBridgeNorth;
	}
	public static WorldGenUnrealBridge getGenBridgeEast(World world){
		if(genBridgeEast == null)
			genBridgeEast = new WorldGenUnrealBridge(WorldGenUnrealBridge.Direction.Z0EAST, world);
		return genBridgeEast;
	}
	public static WorldGenUnrealBridge getGenBridgeSouth(World world){
		if(genBridgeSouth == null)
			genBridgeSouth = new WorldGenUnrealBridge(WorldGenUnrealBridge.Direction.X0SOUTH, world);
		return genBridgeSouth;
	}
	public static WorldGenUnrealBridge getGenBridgeWest(World world){
		if(genBridgeWest == null)
			genBridgeWest = new WorldGenUnrealBridge(WorldGenUnrealBridge.Direction.Z0WEST, world);
		return genBridgeWest;
	}
	
    /**
     * The constructor sets both block fields to the default state of UNREAL_STONE and sets nine
     * settings on field_76760_I to 0 or false. It empties three inherited lists, then fills
     * field_76761_J through makeMonsterSpawnList.
     */
    public BiomeUnreality(String name)
    {
        super(new Biome.BiomeProperties(name).func_185398_c(0.41F).func_185400_d(1.12F).func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a().func_185402_a(9180439));
        this.field_76752_A = ModBlocks.UNREAL_STONE.func_176223_P();
        this.field_76753_B = ModBlocks.UNREAL_STONE.func_176223_P();
        this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76832_z = 0;
        this.field_76760_I.field_76807_J = 0;
        this.field_76760_I.field_76804_C = 0;
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76805_H = 0;
        this.field_76760_I.field_76808_K = false;
        this.field_76760_I.field_76806_I = 0;
        this.field_82914_M.clear();
        field_76762_K.clear();
        field_76755_L.clear();
        makeMonsterSpawnList();
    }
    @Override
	public void makeMonsterSpawnList()
	{
		field_76761_J.clear();
		field_76761_J.add(new SpawnListEntry(EntityUnrealShadow.class, 100, 1, 4));
		field_76761_J.add(new SpawnListEntry(EntityUnrealGolem.class, 80, 1, 2));
		field_76761_J.add(new SpawnListEntry(EntityUnrealPriest.class, 40, 1, 1));
		field_76761_J.add(new SpawnListEntry(EntityUnrealTitan.class, 10, 1, 1));
		field_76761_J.add(new SpawnListEntry(EntityEnergyGolem.class, 5, 1, 2));
	}
	/**
	 * When the parent lookup for MONSTER gives an empty list, makeMonsterSpawnList refills
	 * field_76761_J before the list from the parent is returned. Other creature types pass through
	 * unchanged.
	 */
	@Override
	public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		List<SpawnListEntry> spawnableList = super.func_76747_a(creatureType);
		if(creatureType == EnumCreatureType.MONSTER && spawnableList.isEmpty())
			makeMonsterSpawnList();
		return spawnableList;
	}
    
    @Override
	public BiomeDecorator func_76729_a() {
    	
		// A new BiomeDecoratorShadow with the unreal flag set is built on each call; setUnreal
		// returns the decorator itself, so the chain can be returned directly.
		return new BiomeDecoratorShadow().setUnreal(true);
	}
    
    @SideOnly(Side.CLIENT)
    @Override
	public int func_76731_a(float partialTicks)
    {
        // A fixed value for every partialTicks, present only on the client side.
        return 6838915;
    }
    
    @Override
	public WorldGenAbstractTree func_150567_a(Random rand) {
        return MEGA_SPRUCE_GENERATOR;
    }
    
	/**
	 * The ROCK event fires on every call, and the 1-in-3 roll uses random only when the event is
	 * allowed. The column offset is 8 to 23 on each axis. yH is twice the Y that func_175645_m
	 * gives for that column, so Y 40 gives 80. When yH is non-zero, PILLARS is placed at
	 * func_175645_m of the column position raised by yH.
	 */
	public void decorateNearSpawn(World worldIn, Random random, BlockPos pos)
    {
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && random.nextInt(3) == 0)
        {
        	int offsetX = random.nextInt(16) + 8;
        	int offsetZ = random.nextInt(16) + 8;
            int yH = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o()*2;
            if(yH != 0)
            	PILLARS.func_180709_b(worldIn, random, worldIn.func_175645_m(pos.func_177982_a(offsetX, yH, offsetZ)));
        }
    }
	/** Logic to know what to place, given the current distance to 0/0 as a square */
	private void placeBridge(World worldIn, BlockPos pos, Random random, WorldGenUnrealBridge.Direction direction, long distance){
		// distance is a squared chunk distance, so 16 is the chunk 4 away on an axis and 4096 the
		// chunk 64 away. A start piece goes at 4, an end piece at 64, and the shared middle piece
		// at every other square above 16, including those past 64. Chunks 2 and 3 (squares 4 and
		// 9) get nothing.
		int distanceBridges = 16;
		int distanceEndOfWorld = 4096;
		// The four cases differ only in direction and in which shared middle generator they use;
		// start and end pieces are built new for every placement.
		switch(direction){
			case X0NORTH:
				if(distance == distanceBridges){
					WorldGenUnrealBridgeStart genBridge = new WorldGenUnrealBridgeStart(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance == distanceEndOfWorld){
					WorldGenUnrealBridgeEnd genBridge = new WorldGenUnrealBridgeEnd(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance > distanceBridges)
					getGenBridgeNorth(worldIn).func_180709_b(worldIn, random, pos);
				break;
			case X0SOUTH:
				if(distance == distanceBridges){
					WorldGenUnrealBridgeStart genBridge = new WorldGenUnrealBridgeStart(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance == distanceEndOfWorld){
					WorldGenUnrealBridgeEnd genBridge = new WorldGenUnrealBridgeEnd(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance > distanceBridges)
					getGenBridgeSouth(worldIn).func_180709_b(worldIn, random, pos);
				break;
			case Z0EAST:
				if(distance == distanceBridges){
					WorldGenUnrealBridgeStart genBridge = new WorldGenUnrealBridgeStart(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance == distanceEndOfWorld){
					WorldGenUnrealBridgeEnd genBridge = new WorldGenUnrealBridgeEnd(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance > distanceBridges)
					getGenBridgeEast(worldIn).func_180709_b(worldIn, random, pos);
				break;
			case Z0WEST:
				if(distance == distanceBridges){
					WorldGenUnrealBridgeStart genBridge = new WorldGenUnrealBridgeStart(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance == distanceEndOfWorld){
					WorldGenUnrealBridgeEnd genBridge = new WorldGenUnrealBridgeEnd(direction);
					genBridge.func_180709_b(worldIn, random, pos);
				}else if(distance > distanceBridges)
					getGenBridgeWest(worldIn).func_180709_b(worldIn, random, pos);
				break;
		}
	}
	
    @Override
	public void func_180624_a(World worldIn, Random random, BlockPos pos)
    {
		// The arithmetic shift floor-divides by 16, so block x -1 gives chunk -1 and block x 31
		// gives chunk 1.
		int chunkX = (pos.func_177958_n() >> 4);
		int chunkZ = (pos.func_177952_p() >> 4);
    	
		// Squared distance to the 0/0 chunk
		long distance = (long)chunkX * chunkX + (long)chunkZ * chunkZ;
		// Squares 0, 1 and 2 cover the origin chunk and its eight neighbours. These nine chunks
		// return before any decoration, the inherited pass included.
		if(distance < 3)
			return;
		// Bridges run along the chunk axes through the origin
		if(chunkX == 0){
			// chunkZ cannot be 0 here, because chunk 0/0 has already returned; negative chunkZ is
			// north, positive is south.
			if(chunkZ < 0)
				placeBridge(worldIn, pos, random, WorldGenUnrealBridge.Direction.X0NORTH, distance);
			else
				placeBridge(worldIn, pos, random, WorldGenUnrealBridge.Direction.X0SOUTH, distance);
		}
		// Not an else-if, but the two axis tests cannot both hold, since only chunk 0/0 lies on
		// both and it has already returned.
		if(chunkZ == 0){
			if(chunkX > 0)
				placeBridge(worldIn, pos, random, WorldGenUnrealBridge.Direction.Z0EAST, distance);
			else
				placeBridge(worldIn, pos, random, WorldGenUnrealBridge.Direction.Z0WEST, distance);
		}
                
    	// Each structure is gated three ways: its config rarity must be above 0, which also keeps
    	// the nextInt bound valid; the CUSTOM event must be allowed; and a 1-in-rarity roll must
    	// pass. With rarity 50, about one qualifying chunk in 50 gets one. Towers use a new
    	// generator each time, while altars and wood towers use the static ones.
    	if(ConfigSHD.structure.rarityUnrealTowers > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityUnrealTowers) == 0)
        {
        	new WorldGenUnrealTower().func_180709_b(worldIn, random, pos);
        }
    	
    	if(ConfigSHD.structure.rarityUnrealAltars > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityUnrealAltars) == 0)
        {
        	ALTAR_UNR.func_180709_b(worldIn, random, pos);
        }
    	
    	if(ConfigSHD.structure.rarityUnrealWoodTower > 0 && TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.CUSTOM) && random.nextInt(ConfigSHD.structure.rarityUnrealWoodTower) == 0)
        {
        	WOODTOWER_UNR.func_180709_b(worldIn, random, pos);
        }
        
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
        	// nextInt(2) gives 0 or 1, so on average half the allowed chunks get a single blob.
        	int rockCount = random.nextInt(2);
        	
	        for (int rockIndex = 0; rockIndex<rockCount; rockIndex++)
	        {
	        	int offsetX = random.nextInt(16) + 8;
	        	int offsetZ = random.nextInt(16) + 8;
	            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
	            ROCK_GENERATOR.func_180709_b(worldIn, random, blockpos);
	        }
        }
        
        // One spike placement with a chance of 1 in 5; the loop body runs exactly once.
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && random.nextInt(5) == 0)
        {
	        for (int rockIndex = 0; rockIndex<1; rockIndex++)
	        {
	        	int offsetX = random.nextInt(16) + 8;
	        	int offsetZ = random.nextInt(16) + 8;
	            SPIKES.func_180709_b(worldIn, random, worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)));
	        }
        }
        
        if (TerrainGen.decorate(worldIn, random, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {        
        	// There are four attempts. Each one takes twice the Y of its column as an exclusive
        	// bound and picks a random height under it, so a column Y of 64 tries heights 0 to
        	// 127. The positive check keeps nextInt valid. The metal flower is tried first in
        	// about a third of the attempts, and the energy flower is tried every time at the same
        	// spot.
        	int flowerCount = 4;
        	for (int a = 0; a < flowerCount; ++a)
	    	{
        		int flowerX = random.nextInt(16) + 8;
        		int flowerZ = random.nextInt(16) + 8;
        		int flowerTop = worldIn.func_175645_m(pos.func_177982_a(flowerX, 0, flowerZ)).func_177956_o()*2;
        		
        		if(flowerTop > 0){
        			int flowerY = random.nextInt(flowerTop);			
        			if(random.nextInt(3) == 0)
        				METAL_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(flowerX, flowerY, flowerZ));
        			
        			ENERGY_FLOWER_GEN.func_180709_b(worldIn, random, pos.func_177982_a(flowerX, flowerY, flowerZ));
        		}
	    	}
        }
        // A square under 2000 reaches about 44 chunks from the origin along an axis (44² = 1936,
        // 45² = 2025).
        if(distance < 2000)
        	decorateNearSpawn(worldIn, random, pos);
        // The inherited decoration runs last, after all the custom features above.
        super.func_180624_a(worldIn, random, pos);
    }
}
