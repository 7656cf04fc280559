/*
 * Picks chunks in the Shadow Peaks biome for an ice boss dungeon, builds its one-piece start and
 * searches outward for the nearest one. func_75047_a seeds the inherited Random from the
 * 16x16-chunk region and the world seed, then needs a rarity roll and one chosen chunk offset in
 * the region. func_75049_b then creates StructureIceBossStart, which reads terrain heights from
 * the Shadow chunk generator, picks a buried Y and adds a single IceBossDungeonComponentNBT.
 * registerPieces ties the start and piece classes to the names used in saved data.
 */
package valneza.shadowlands.dimension.gen.ice_boss;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.entity.entities.EntityIceGhost;
import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.entities.EntityIceSpider;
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

public class MapGenIceBossDungeon extends MapGenStructure implements IBiomeSpawnFix
{
    /**
     * Used both as the registry keys in registerPieces and as the value of func_143025_a.
     */
    public static final String START_NAME = "shadowlands:IceBossDungeonStart";
    public static final String PART_NAME = "shadowlands:IceBossDungeonComponent";

    /**
     * Weighted entries: ice ghost 100, ice soul 70 and ice spider 15, out of 185 in total.
     */
    private final List<Biome.SpawnListEntry> spawnList = Lists.<Biome.SpawnListEntry>newArrayList();
    private final ChunkGeneratorShadow provider;

    public MapGenIceBossDungeon(ChunkGeneratorShadow provider)
    {
        this.provider = provider;
        this.makeMonsterSpawnList();
    }

    public static void registerPieces()
    {
        MapGenStructureIO.func_143034_b(StructureIceBossStart.class, START_NAME);
        MapGenStructureIO.func_143031_a(IceBossDungeonComponentNBT.class, PART_NAME);
        // Also links the template path to the component class in StructureHandlers.
        StructureHandlers.addStructure("ice/ice_creeper_fixed", IceBossDungeonComponentNBT.class);
    }

    @Override
    public String func_143025_a() {
        return START_NAME;
    }

    @Override
    public void makeMonsterSpawnList()
    {
        this.spawnList.clear();
        this.spawnList.add(new Biome.SpawnListEntry(EntityIceGhost.class, 100, 1, 1));
        this.spawnList.add(new Biome.SpawnListEntry(EntityIceSoul.class, 70, 1, 1));
        this.spawnList.add(new Biome.SpawnListEntry(EntityIceSpider.class, 15, 1, 1));
    }

    public List<Biome.SpawnListEntry> getSpawnList()
    {
        // Refills the list if it was emptied, so this method never returns it empty.
        if (spawnList.isEmpty()) makeMonsterSpawnList();
        return this.spawnList;
    }

    @Override
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        // Chunks are grouped into regions of 16x16; >> 4 rounds down, so chunk -1 falls in region
        // -1.
        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;
        // Only the biome at the chunk's corner block is checked. Chunks that fail it are rejected
        // before any random draw.
        BlockPos pos = new BlockPos(chunkX*16, 1, chunkZ*16);
        if (field_75039_c.func_180494_b(pos)!= ModWorld.SHADOW_PEAKS) return false;
        // The seed depends only on the region and the world seed plus a constant, so every chunk
        // in a region repeats the same draws. << binds before ^, and + binds before the outer ^.
        this.field_75038_b.setSeed((long)(regionX ^ regionZ << 4) ^ this.field_75039_c.func_72905_C()+294893L);
        this.field_75038_b.nextInt();

        // With a rarity of N, about one region in N passes, and then at most one chunk in it can
        // match.
        if (this.field_75038_b.nextInt(ConfigSHD.structure.rarityIceBossDungeon) != 0)
        {
            return false;
        }
        else
        {
            // Offsets run from 4 to 11 within the region. Example: region 2 covers chunks 32 to
            // 47, and a draw of 3 selects chunk X 39. The Z draw happens only after X matches.
            if (chunkX != (regionX << 4) + 4 + this.field_75038_b.nextInt(8))
            {
                return false;
            }
            else
            {
                return chunkZ == (regionZ << 4) + 4 + this.field_75038_b.nextInt(8);
            }
        }
    }

    @Override
    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenIceBossDungeon.StructureIceBossStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, provider);
    }

    /**
     * Returns the closest structure of specified type from given coordinates.
     */
    @Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        // Scans square rings of chunks with radius 0 to 1000 around pos, testing only cells on
        // each ring's edge. The first match in scan order wins; if none is found, the method
        // returns null after about four million chunk tests.
        int originX = pos.func_177958_n() >> 4;
        int originZ = pos.func_177952_p() >> 4;

        for (int r=0; r<=1000; ++r)
        {
            for (int x=-r; x<=r; ++x)
            {
                boolean flagX = x == -r || x == r;

                for (int z=-r; z<=r; ++z)
                {
                    boolean flagZ = z == -r || z == r;

                    if (flagX || flagZ)
                    {
                        int xx = originX + x;
                        int zz = originZ + z;

                        if (this.func_75047_a(xx, zz))
                        {
                            if (findUnexplored)
                            {
                                // When findUnexplored is set, chunks for which the world call
                                // returns true are skipped and the scan goes on.
                                boolean flagExplored = worldIn.func_190526_b(xx, zz);
                                if (flagExplored) continue;
                            }
                            // Returns the chunk centre at a fixed Y of 64, not the dungeon's real
                            // height.
                            return new BlockPos((xx << 4) + 8, 64, (zz << 4) + 8);

                        }
                    }
                }
            }
        }
        return null;
    }

    public static class StructureIceBossStart extends StructureStart
    {
        public StructureIceBossStart() {}

        public StructureIceBossStart(World world, Random rand, int chunkX, int chunkZ, ChunkGeneratorShadow provider)
        {
            super(chunkX, chunkZ);

            // Terrain is generated into a local primer only to read heights; nothing from it is
            // kept after that.
            ChunkPrimer primer = new ChunkPrimer();
            provider.setBlocksInChunk(chunkX, chunkZ, primer);
            //check for surface to build on
            int sizeX = 5;
            int sizeZ = 5;
            // Samples the four corners of the square from (7,7) to (12,12) in the chunk; the
            // lowest value is used.
            int h1 = primer.func_186138_a(7, 7);
            int h2 = primer.func_186138_a(7, 7+sizeZ);
            int h3 = primer.func_186138_a(7+sizeX, 7);
            int h4 = primer.func_186138_a(7+sizeX, 7+sizeZ);
            int i = Math.min(Math.min(h1, h2), Math.min(h3, h4));

            // bury the dungeon below the lowest surface point
            int heightOffset = 22 + rand.nextInt(20);
            // Offsets run from 22 to 41, and the result is clamped to 5 through 40. Example: a
            // lowest height of 70 with an offset of 30 gives 40, while 50 with 22 gives 28.
            int y = Math.max(i - heightOffset, 5);
            if (y > 40) y = 40;
            BlockPos centerPos = new BlockPos(chunkX * 16 + 8, y, chunkZ * 16 + 8);

            // The rotation is drawn from the same seeded Random that chose the height.
            IceBossDungeonComponentNBT component = new IceBossDungeonComponentNBT(world.func_72860_G().func_186340_h(), centerPos, StructureUtil.randomRotation(rand));
            this.field_75075_a.add(component);

            this.func_75072_c();
            ShdLogger.structureGen("Ice Boss", centerPos);
        }
    }
}
