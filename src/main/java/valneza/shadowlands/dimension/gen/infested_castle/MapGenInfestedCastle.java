/*
 * Picks island chunks from the Unreal chunk generator for the infested castle, builds its
 * one-piece start and searches outward for the nearest one. func_75047_a seeds the inherited
 * Random from the 16x16-chunk region and the world seed and asks the provider whether the chunk is
 * an island. It then applies a rarity roll and a fixed chunk offset within the region.
 * StructureInfestedCastleStart generates the chunk's terrain again into a local primer to find a
 * base height, then adds a single InfestedCastleComponentNBT there.
 */
package valneza.shadowlands.dimension.gen.infested_castle;

import valneza.shadowlands.commands.StructureHandlers;
import valneza.shadowlands.dimension.biome.IBiomeSpawnFix;
import valneza.shadowlands.dimension.unreal.ChunkGeneratorUnreal;
import valneza.shadowlands.entity.entities.EntityShadowReflection;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.util.ShdLogger;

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

public class MapGenInfestedCastle extends MapGenStructure implements IBiomeSpawnFix
{
    public static final String START_NAME = "shadowlands:InfestedCastleStart";
    public static final String PART_NAME = "shadowlands:InfestedCastleComponent";

    /**
     * Weighted entries: shadow reflection 80, unreal golem 60 and unreal priest 40, out of 180 in
     * total.
     */
    private final List<Biome.SpawnListEntry> spawnList = Lists.<Biome.SpawnListEntry>newArrayList();
    private final ChunkGeneratorUnreal provider;

    public MapGenInfestedCastle(ChunkGeneratorUnreal provider)
    {
        this.provider = provider;
        this.makeMonsterSpawnList();
    }

    public static void registerPieces()
    {
        MapGenStructureIO.func_143034_b(MapGenInfestedCastle.StructureInfestedCastleStart.class, START_NAME);
        MapGenStructureIO.func_143031_a(InfestedCastleComponentNBT.class, PART_NAME);
        // Also links the template path to the component class in StructureHandlers.
        StructureHandlers.addStructure("unreal/infested_castle", InfestedCastleComponentNBT.class);
    }

    @Override
    public String func_143025_a() {
        return START_NAME;
    }

    @Override
    public void makeMonsterSpawnList()
    {
        this.spawnList.clear();
        this.spawnList.add(new Biome.SpawnListEntry(EntityShadowReflection.class, 80, 1, 1));
        this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealGolem.class, 60, 1, 1));
        this.spawnList.add(new Biome.SpawnListEntry(EntityUnrealPriest.class, 40, 1, 1));
    }

    public List<Biome.SpawnListEntry> getSpawnList()
    {
        if (spawnList.isEmpty()) makeMonsterSpawnList();
        return this.spawnList;
    }

    @Override
    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        int regionX = chunkX >> 4;
        int regionZ = chunkZ >> 4;
        // Unlike the ice dungeon, this seed has no added constant. The grouping and operator order
        // are the same, so all chunks in a region repeat the same draws.
        this.field_75038_b.setSeed((long)(regionX ^ regionZ << 4) ^ this.field_75039_c.func_72905_C() );
        this.field_75038_b.nextInt();

        // The island test comes after seeding but before the rarity roll, so a non-island chunk
        // returns false even when it is the region's selected chunk.
        if (!this.provider.isIslandChunk(chunkX, chunkZ))
        {
            return false;
        }
        else if (this.field_75038_b.nextInt(ConfigSHD.structure.rarityInfestedCastle) != 0)
        {
            return false;
        }
        else
        {
            // Example: chunk X -10 lies in region -1, which covers chunks -16 to -1. A draw of 2
            // selects -16 + 4 + 2 = -10, so X matches and Z is tested next.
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
        return new MapGenInfestedCastle.StructureInfestedCastleStart(this.field_75039_c, this.field_75038_b, chunkX, chunkZ, provider);
    }

    /**
     * Returns the closest structure of specified type from given coordinates.
     */
    @Override
    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        // Same ring scan as the ice dungeon search. Because func_75047_a reseeds on every call,
        // each answer depends only on chunk coordinates, not on earlier tests.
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
                                boolean flagExplored = worldIn.func_190526_b(xx, zz);
                                if (flagExplored) continue;
                            }
                            // Gives the chunk centre at Y 64, not the castle's real height.
                            return new BlockPos((xx << 4) + 8, 64, (zz << 4) + 8);

                        }
                    }
                }
            }
        }
        return null;
    }

    public static class StructureInfestedCastleStart extends StructureStart
    {
        public StructureInfestedCastleStart() {}

        public StructureInfestedCastleStart(World world, Random rand, int chunkX, int chunkZ, ChunkGeneratorUnreal provider)
        {
            super(chunkX, chunkZ);

            //check for surface to build on
            ChunkPrimer primer = new ChunkPrimer();
            // The local primer is used only to read surface heights.
            provider.setBlocksInChunk(chunkX, chunkZ, primer);
            int sizeX = 5;
            int sizeZ = 5;
            int h1 = primer.func_186138_a(7, 7);
            int h2 = primer.func_186138_a(7, 7+sizeZ);
            int h3 = primer.func_186138_a(7+sizeX, 7);
            int h4 = primer.func_186138_a(7+sizeX, 7+sizeZ);
            int i = Math.min(Math.min(h1, h2), Math.min(h3, h4));

            // A lowest corner below 50 puts the castle at 60; otherwise it goes one block above.
            // Example: corners 72, 75, 70 and 74 give 71, while a lowest corner of 40 gives 60.
            int y = (i < 50) ? 60 : i + 1;
            BlockPos centerPos = new BlockPos(chunkX * 16 + 8, y, chunkZ * 16 + 8);

            // The single piece is centred in the start chunk and takes no rotation.
            InfestedCastleComponentNBT component = new InfestedCastleComponentNBT(world.func_72860_G().func_186340_h(), centerPos);
            this.field_75075_a.add(component);
            this.func_75072_c();
            ShdLogger.structureGen("Infested Castle", centerPos);

        }
    }
}
