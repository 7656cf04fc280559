/*
 * Places at most one real shadow castle in each 16 by 16 block of chunks, only in the shadow
 * wasteland biome. The structure framework tests chunks with func_75047_a and builds a
 * StructureRealShadowStart through func_75049_b. That start generates the chunk's terrain into a
 * ChunkPrimer to pick a ground height, then adds one RealShadowComponentNBT at the chunk centre.
 * The nearest-castle search reuses the spawn test. registerPieces must run before saved castles
 * load, because reloading looks up the classes by START_NAME and PART_NAME.
 */
package valneza.shadowlands.dimension.gen.real_shd;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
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

public class MapGenRealShadow extends MapGenStructure implements IBiomeSpawnFix {
    public static final String START_NAME = "shadowlands:RealShadowStart";
    public static final String PART_NAME = "shadowlands:RealShadowComponent";
    // spawns
    private final List<Biome.SpawnListEntry> spawnList = Lists.newArrayList();
    private final ChunkGeneratorShadow provider;
    
    public MapGenRealShadow(ChunkGeneratorShadow provider) {
        this.provider = provider;
        this.makeMonsterSpawnList();
    }
    
    public static void registerPieces() {
        // Maps the saved start and piece names to their classes for NBT reload, and registers the
        // castle template path with StructureHandlers.
        MapGenStructureIO.func_143034_b(MapGenRealShadow.StructureRealShadowStart.class, START_NAME);
        MapGenStructureIO.func_143031_a(RealShadowComponentNBT.class, PART_NAME);
        StructureHandlers.addStructure("progress/real_shadow_castle", RealShadowComponentNBT.class);
    }
    
    @Override
    public String func_143025_a() {
        return START_NAME;
    }

    @Override
    public void makeMonsterSpawnList() {
        this.spawnList.clear();
        // Reflections have weight 80 and skeletons weight 100, both in groups of 1, so about 56%
        // of picks are skeletons.
        spawnList.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 80, 1, 1));
        spawnList.add(new Biome.SpawnListEntry(EntityShadowSkeleton.class, 100, 1, 1));
    }
    
    public List<Biome.SpawnListEntry> getSpawnList() {
        // Refills the list if it has been cleared, so callers never get an empty list.
        if( this.spawnList.isEmpty()) this.makeMonsterSpawnList();
        return this.spawnList;
    }
    
    @Override
    protected boolean func_75047_a(int x, int z) {
        // x and z are chunk coordinates; shifting by 4 gives the 16 by 16 chunk region, for
        // example chunk -3 falls in region -1.
        int i = x >> 4;
        int j = z >> 4;
        BlockPos pos = new BlockPos(x*16 ,1 , z*16);
        // There is no distance-from-origin test here, so castles can appear near the origin.
        if(this.field_75039_c.func_180494_b(pos) != ModWorld.SHADOW_WASTELAND) return false;
        
        // Shift binds tighter than xor, so the seed is i ^ (j << 4) ^ worldSeed. For example,
        // region (1, 2) gives 1 ^ 32 = 33 before the world seed. Every chunk in a region gets the
        // same sequence.
        this.field_75038_b.setSeed(i ^ j << 4 ^ this.field_75039_c.func_72905_C());
        this.field_75038_b.nextInt();
        
        // One region in rarityRealShadowCastle passes; the value must be positive, or nextInt
        // throws.
        if (this.field_75038_b.nextInt(ConfigSHD.structure.rarityRealShadowCastle) != 0)
        {
            return false;
        }
        else if (x != (i << 4) + 4 + this.field_75038_b.nextInt(8))
        {
            return false;
        }
        else 
        {
            // Exactly one x offset and one z offset from 4 to 11 can match, so a region holds at
            // most one castle.
            return z == (j << 4) + 4 + this.field_75038_b.nextInt(8);
        }
    }
    
    @Override
    protected StructureStart func_75049_b(int x, int z)
    {
        return new MapGenRealShadow.StructureRealShadowStart(this.field_75039_c, this.field_75038_b, x, z, this.provider);
    }
    
    @Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored) {
        int j = pos.func_177958_n() >> 4;
        int k = pos.func_177952_p() >> 4;
        // Searches square rings of radius 0 to 1000 chunks outward, testing only the cells on each
        // ring's border.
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
                        
                        if (this.func_75047_a(k1, l1) && (!findUnexplored || !worldIn.func_190526_b(k1, l1)))
                        {
                            // Returns the centre block of the chunk at height 64, not the castle's
                            // real height.
                            return new BlockPos((k1 << 4) + 8, 64, (l1 << 4) + 8);
                        }
                    }
                }
            }
        }
        // Null when nothing qualifies within 1000 chunks.
        return null;
    }
    
    public static class StructureRealShadowStart extends StructureStart
    {
        /**
         * Needed when the start is rebuilt from saved data.
         */
        public StructureRealShadowStart() {}
        
        public StructureRealShadowStart(World world, Random rand, int x, int z, ChunkGeneratorShadow provider) {
            super(x, z);
            ChunkPrimer chunkprimer = new ChunkPrimer();
            // Generates the chunk's base terrain off-world so ground heights are known before the
            // real chunk exists.
            provider.setBlocksInChunk(x, z, chunkprimer);
            // evenly place along x & z, with radius r
            int r1 = 5;
            int r2 = 5;
            int h1 = chunkprimer.func_186138_a(7, 7);
            int h2 = chunkprimer.func_186138_a(7, 7+r2);
            int h3 = chunkprimer.func_186138_a(7+r1, 7);
            int h4 = chunkprimer.func_186138_a(7+r1, 7+r2);
            // The castle sits on the lowest of the four sampled columns, so terrain higher up is
            // left for the ground fill and template to handle.
            int lowestCorner = Math.min(Math.min(h1, h2), Math.min(h3, h4));
            
            // One block above that lowest column, at the chunk centre.
            final BlockPos pos = new BlockPos(x*16+8, (lowestCorner + 1), z*16+8);
            RealShadowComponentNBT component = new RealShadowComponentNBT(world.func_72860_G().func_186340_h(), pos, 
                    StructureUtil.randomRotation(rand));
            this.field_75075_a.add(component);
            // Recomputes the start's bounding box from its one component.
            this.func_75072_c();
            ShdLogger.structureGen("Real Shadow Castle", pos);
        }
    }

}
