/*
 * Checks the unreal dimension's terrain on worlds built by unrealWorld for chosen seeds, each
 * casting the provider's generator to ChunkGeneratorUnreal. The tests cover the island under the
 * spawn coordinate for several seeds, the boss tower that filling the origin chunk places, whether
 * a chunk's blocks agree with isIslandChunk, and the meteor branch of WorldGenUnrealIsland, which
 * must not place its sphere where a block is in the way.
 */
package valneza.shadowlands.dimension.unreal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.gen.TestTemplates;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModWorld;

public class UnrealTerrainTest {

    private static WorldServer unrealWorld(long seed) {
        // ModRun has to start first so the dimension's registered world exists. Its server is then
        // reused for a separate world with the given seed.
        ModRun.get();
        WorldServer shared = DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow);
        return new WorldServer(shared.func_73046_m(), ConfigSHD.dimensions.dimensionIdUnrealShadow, null, new WorldInfo(seed, ""));
    }

    @Test
    public void everySeedHasTheCentralIslandUnderTheSpawnCoordinate() {
        BlockPos spawn = WorldProviderUnreal.getSpawnCoordinateStatic();
        // The seeds include zero, a negative value and Long.MIN_VALUE.
        for (long seed : new long[] {0L, 1L, 42L, -7L, 123456789L, Long.MIN_VALUE}) {
            WorldServer world = unrealWorld(seed);
            assertSame(ModWorld.UNREAL_BIOME, world.func_180494_b(spawn));
            ChunkGeneratorUnreal gen = (ChunkGeneratorUnreal) world.field_73011_w.func_186060_c();
            // Shifting by 4 gives the chunk and masking with 15 gives the place inside it; for
            // example, x = -5 is chunk -1 at local x 11.
            assertTrue(gen.isIslandChunk(spawn.func_177958_n() >> 4, spawn.func_177952_p() >> 4));
            ChunkPrimer primer = gen.func_185932_a(spawn.func_177958_n() >> 4, spawn.func_177952_p() >> 4).getPrimer();
            int x = spawn.func_177958_n() & 15;
            int z = spawn.func_177952_p() & 15;
            int top = primer.func_186138_a(x, z);
            assertSame(ModBlocks.UNREAL_STONE, primer.func_177856_a(x, top, z).func_177230_c());
            // The arrival point is free and only a short fall above the ground.
            assertTrue("seed " + seed + " top " + top, top < spawn.func_177956_o() && top >= spawn.func_177956_o() - 8);
        }
    }

    @Test
    public void theOriginChunkGetsTheBossTowerWithItsFragmentCollector() {
        WorldServer world = unrealWorld(5L);
        // Registers the template unreal/unreal_p1 with the name summonBoss. The base is taken from
        // the origin column before chunk (0, 0) is populated, and the fragment collector must then
        // stand at base + (1, 8, 0).
        TestTemplates.put(world, "unreal/unreal_p1", "summonBoss");
        BlockPos base = world.func_175645_m(BlockPos.field_177992_a);
        ((ChunkGeneratorUnreal) world.field_73011_w.func_186060_c()).func_185931_b(0, 0);
        assertSame(ModBlocks.UNREAL_FRAGMENT_COLLECT, world.func_180495_p(base.func_177982_a(1, 8, 0)).func_177230_c());
    }

    @Test
    public void islandsFloatInTheVoidWhereIsIslandChunkSaysSo() {
        WorldServer world = unrealWorld(0L);
        ChunkGeneratorUnreal gen = (ChunkGeneratorUnreal) world.field_73011_w.func_186060_c();
        int islands = 0;
        int voids = 0;
        // Every second chunk from -12 to 12 on both axes, which is 13 * 13 = 169 chunks. A chunk
        // is an island exactly when column (8, 8) has a height above 0, and both kinds must occur
        // more than 10 times.
        for (int cx = -12; cx <= 12; cx += 2)
            for (int cz = -12; cz <= 12; cz += 2) {
                ChunkPrimer primer = new ChunkPrimer();
                gen.setBlocksInChunk(cx, cz, primer);
                boolean island = gen.isIslandChunk(cx, cz);
                assertEquals(island, primer.func_186138_a(8, 8) > 0);
                if (island) ++islands; else ++voids;
                for (int x = 0; x < 16; ++x)
                    for (int z = 0; z < 16; ++z) {
                        // One unbroken run of unreal stone that does not reach the bottom of the world.
                        int top = primer.func_186138_a(x, z);
                        // Steps down through unreal stone but stops at y 0. Every block from there
                        // to y 0 must be field_150350_a, so y 0 is always checked and a void
                        // column with height 0 passes.
                        int y = top;
                        while (y > 0 && primer.func_177856_a(x, y, z).func_177230_c() == ModBlocks.UNREAL_STONE)
                            --y;
                        for (; y >= 0; --y)
                            assertSame(Blocks.field_150350_a, primer.func_177856_a(x, y, z).func_177230_c());
                    }
            }
        assertTrue(islands > 10 && voids > 10);
    }

    @Test
    public void meteorIsNotPlacedWhereAnyPartOfItsSphereHoldsABlock() {
        WorldServer world = unrealWorld(0L);
        WorldGenUnrealIsland island = new WorldGenUnrealIsland();
        // Random(0) takes the meteor branch: in the open, a meteor fills its middle.
        BlockPos open = new BlockPos(3100, 100, 3000);
        island.func_180709_b(world, new Random(0L), open);
        assertFalse(world.func_175623_d(open));

        // With the same seed, the generator takes the same branch, but the block at +(1, 1, 1)
        // lies inside the sphere. That block stays and the middle stays empty, so nothing at all
        // is placed.
        BlockPos pos = new BlockPos(3000, 100, 3000);
        world.func_175656_a(pos.func_177982_a(1, 1, 1), Blocks.field_150348_b.func_176223_P());
        island.func_180709_b(world, new Random(0L), pos);
        assertSame(Blocks.field_150348_b, world.func_180495_p(pos.func_177982_a(1, 1, 1)).func_177230_c());
        assertTrue(world.func_175623_d(pos));
    }
}
