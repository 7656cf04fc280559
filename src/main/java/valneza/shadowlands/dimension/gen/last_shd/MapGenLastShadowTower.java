/*
 * Decides which Unreal chunks host a Last Shadow tower and builds the tower's start there.
 * Candidacy is a seeded check: the world is split into 16×16-chunk regions, and each region can
 * have at most one candidate chunk, which must also be an island according to the chunk generator.
 * When a start is built, it runs the generator into a scratch primer to read terrain heights. It
 * then places one template component at the chunk centre, raised to clear the lowest sampled
 * ground. The class also supplies the monster spawn list used for the structure, and it registers
 * the start and component names so saved structures can be rebuilt.
 */
package valneza.shadowlands.dimension.gen.last_shd;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.unreal.ChunkGeneratorUnreal;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityInfestedShadow;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.events.ConfigSHD;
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

public class MapGenLastShadowTower extends MapGenStructure implements IBiomeSpawnFix
{
    /**
     * These names are the keys used to save and reload the start and component. The structure-name
     * method repeats the start literal, so both must be changed together.
     */
    public static final String START_NAME = "shadowlands:LastShadowTowerStart";
    public static final String PART_NAME = "shadowlands:LastShadowTowerComponent";

    /**
     * Filled by the constructor, and refilled by getSpawnList if it is ever cleared.
     */
    private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList();

    /** A reference to the ChunkGeneratorUnreal object. */
    private final ChunkGeneratorUnreal provider;

    
   /**
    * The generator is kept for the island test in the chunk check and for generating terrain when
    * starts are built.
    */
   public MapGenLastShadowTower(ChunkGeneratorUnreal provider)
    {
        this.provider = provider;
        makeMonsterSpawnList();
    }

    /**
     * Registers both classes under their names so stored starts and pieces can be recreated from
     * save data. It also lists the template path with StructureHandlers.
     */
    public static void registerPieces()
    {
        MapGenStructureIO.func_143034_b(MapGenLastShadowTower.StructureLastTowerStart.class, START_NAME);

        MapGenStructureIO.func_143031_a(LastShadowTowerComponentNBT.class, PART_NAME);

        StructureHandlers.addStructure("unreal/last_shd_tower", LastShadowTowerComponentNBT.class);
    }

    public String func_143025_a()
    {
        return "shadowlands:LastShadowTowerStart";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void makeMonsterSpawnList()
    {
        spawnList.clear();
        spawnList.add(new Biome.SpawnListEntry(EntityInfestedShadow.class, 100, 1, 2));
        spawnList.add(new Biome.SpawnListEntry(EntityFadingShadow.class, 50, 1, 1));
        spawnList.add(new Biome.SpawnListEntry(EntityShadowSkeleton.class, 5, 1, 1));
        spawnList.add(new Biome.SpawnListEntry(EntityFakeShadow.class, 5, 1, 2));       
    }

    /**
     * Rebuilds the list on demand if it is found empty, so callers never receive an empty list.
     */
    public List<Biome.SpawnListEntry> getSpawnList()
    {
        if (spawnList.isEmpty())
            makeMonsterSpawnList();
        return spawnList;
    }

    /**
     * Because of operator precedence, the seed is regionX ^ (regionZ << 4) XORed with (world seed
     * + 85941). The same region therefore always replays the same random sequence, no matter which
     * chunk in it is tested. The arithmetic shift rounds down, so chunkX = -1 belongs to region
     * -1.
     */
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;
        this.field_75038_b.setSeed((long)(regionX ^ regionZ << 4) ^ this.field_75039_c.func_72905_C() + 85941L);
        this.field_75038_b.nextInt();

        // Checks run in a fixed order that consumes random values, so reordering them would move
        // every candidate. The rarity config must be positive, because nextInt rejects zero or
        // less. Each axis target is the region start plus 4..9: for chunkX 37, region 2 gives
        // targets 36..41.
        if (!this.provider.isIslandChunk(chunkX, chunkZ))
            return false;
        else if (field_75038_b.nextInt(ConfigSHD.structure.rarityLastShadowTower) != 0)
            return false;
        else if (chunkX != (regionX << 4) + 4 + field_75038_b.nextInt(6))
            return false;
        else if (chunkZ != (regionZ << 4) + 4 + field_75038_b.nextInt(6))
            return false;
        else
            return true;
    }

    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenLastShadowTower.StructureLastTowerStart(field_75039_c, field_75038_b, chunkX, chunkZ, provider);
    }

    /**
     * Searches square rings of growing radius, up to 1000 chunks, around the chunk holding pos.
     * Only cells on each ring's edge are tested, so inner cells are not checked twice. The result
     * is the block centre of the first match at y 64. With findUnexplored, chunks that are already
     * generated are skipped. If nothing is found, it returns null.
     */
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        int j = pos.func_177958_n() >> 4;
        int k = pos.func_177952_p() >> 4;

        for (int l = 0; l <= 1000; ++l)
        {
            for (int i1 = -l; i1 <= l; ++i1)
            {
                boolean flag = i1 == -l || i1 == l;

                for (int j1 = -l; j1 <= l; ++j1)
                {
                    boolean flag1 = j1 == -l || j1 == l;

                    if (flag || flag1)
                    {
                        int k1 = j + i1;
                        int l1 = k + j1;

                        if (this.func_75047_a(k1, l1))
                        {
                            if (!findUnexplored || !worldIn.func_190526_b(k1, l1))
                            {
                                // Converts a chunk to its centre block: chunk 3 gives 3 × 16 + 8 =
                                // 56.
                                return new BlockPos((k1 << 4) + 8, 64, (l1 << 4) + 8);
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Start holding the single tower component. The empty constructor is needed so the start can
     * be rebuilt from save data.
     */
    public static class StructureLastTowerStart extends StructureStart
    {
        public StructureLastTowerStart() { }

        public StructureLastTowerStart(World world, Random random, int chunkX, int chunkZ, ChunkGeneratorUnreal provider)
        {
            super(chunkX, chunkZ);

            // Generates this chunk's terrain into a throwaway primer so ground heights can be read
            // before the real chunk exists.
            ChunkPrimer chunkprimer = new ChunkPrimer();
            provider.setBlocksInChunk(chunkX, chunkZ, chunkprimer);


            // Samples ground at four chunk-local columns, (7,7), (7,12), (12,7) and (12,12), and
            // takes the lowest.
            int size = 5; 
            int heightA = chunkprimer.func_186138_a(7, 7);
            int heightB = chunkprimer.func_186138_a(7, 7 + size);
            int heightC = chunkprimer.func_186138_a(7 + size, 7);
            int heightD = chunkprimer.func_186138_a(7 + size, 7 + size);

            int minimum = Math.min(Math.min(heightA, heightB), Math.min(heightC, heightD));
            // Ground below 50 puts the tower base at 60. Otherwise the base goes one above the
            // lowest sample: a minimum of 72 gives 73, and 40 gives 60.
            int height = (minimum < 50) ? 60 : minimum + 1;

            BlockPos blockPos = new BlockPos((chunkX * 16) + 8, height, (chunkZ * 16) + 8);

            LastShadowTowerComponentNBT component = new LastShadowTowerComponentNBT(world.func_72860_G().func_186340_h(), blockPos, StructureUtil.randomRotation(random));
            this.field_75075_a.add(component);


            // Recomputes the start's bounding box from its components, so it must follow the add.
            func_75072_c();

            ShdLogger.structureGen("Last Shadow Tower", blockPos);
        }
    }

}
