/*
 * Checks the Shadowlands dimension's terrain through its registered world. One test checks that
 * the biome area lookup agrees with single-column lookups and that each biome's chunks have the
 * right bedrock, ground and sea layers. Another checks that the height-only fill used by
 * structures matches chunks made later, and a third that biome regions depend only on the seed.
 * shadowlands() fetches the world, and uniformChunk finds, for each of the four biomes, a chunk
 * that no other biome blends into. groundHeight drops below any water or ice, so mean heights
 * compare the solid ground.
 */
package valneza.shadowlands.dimension.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModWorld;

public class ShadowlandsTerrainTest {

    static WorldServer shadowlands() {
        // ModRun has to start first, so that the dimension is registered before DimensionManager
        // is asked for its world.
        ModRun.get();
        return DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
    }

    /** A chunk near the origin whose surroundings (up to the terrain's blend distance) are all of the biome. */
    public static ChunkPos uniformChunk(WorldServer world, Biome biome) {
        // Tries chunk coordinates ring by ring out to radius 39. For each chunk it samples the
        // biome every 8 blocks, from 24 before to 40 past the chunk's corner, which is 9 by 9 = 81
        // samples reaching 24 blocks beyond the chunk on every side. The first chunk whose samples
        // all match is returned; if none matches, an AssertionError names the biome.
        for (int r = 0; r < 40; ++r)
            for (int cx = -r; cx <= r; ++cx)
                for (int cz = -r; cz <= r; ++cz) {
                    boolean all = true;
                    for (int dx = -24; dx <= 40 && all; dx += 8)
                        for (int dz = -24; dz <= 40 && all; dz += 8)
                            all = world.func_180494_b(new BlockPos(cx * 16 + dx, 0, cz * 16 + dz)) == biome;
                    if (all)
                        return new ChunkPos(cx, cz);
                }
        throw new AssertionError("no chunk of " + biome.func_185359_l());
    }

    private static boolean isWaterOrIce(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150432_aD;
    }

    private static int groundHeight(ChunkPrimer primer, int x, int z) {
        // Starts at the primer's height for the column and steps down past water and ice, so a
        // column under the sea reports its sea floor.
        int y = primer.func_186138_a(x, z);
        while (isWaterOrIce(primer.func_177856_a(x, y, z)))
            --y;
        return y;
    }

    @Test
    public void chunksGetTheirBiomesGroundAndHeightOverBedrock() {
        WorldServer world = shadowlands();
        Biome[] biomes = {ModWorld.SHADOW_FOREST, ModWorld.SHADOW_HIGHLANDS, ModWorld.SHADOW_PEAKS, ModWorld.SHADOW_WASTELAND};
        double[] meanHeight = new double[4];
        // The area lookup answers as single columns do, x fastest, across a region border at x -192.
        Biome[] area = world.field_73011_w.func_177499_m().func_76931_a(null, -200, 100, 40, 30, false);
        for (int i = 0; i < 40 * 30; ++i)
            assertSame(world.func_180494_b(new BlockPos(-200 + i % 40, 0, 100 + i / 40)), area[i]);
        for (int b = 0; b < 4; ++b) {
            Biome biome = biomes[b];
            ChunkPos c = uniformChunk(world, biome);
            // Generates the uniform chunk through the provider's generator, cast to
            // ChunkGeneratorShadow, and takes its primer.
            ChunkPrimer primer = ((ChunkGeneratorShadow) world.field_73011_w.func_186060_c()).func_185932_a(c.field_77276_a, c.field_77275_b).getPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z) {
                    // In every column, y 0 must be field_150357_h and y 6 field_150348_b.
                    assertSame(Blocks.field_150357_h, primer.func_177856_a(x, 0, z).func_177230_c());
                    assertSame(Blocks.field_150348_b, primer.func_177856_a(x, 6, z).func_177230_c());
                    int ground = groundHeight(primer, x, z);
                    // Adding each of the 256 columns' heights divided by 256 gives the chunk's
                    // mean ground height.
                    meanHeight[b] += ground / 256.0D;
                    // Ground at SEA_LEVEL - 1 or above must be topped by the biome's
                    // field_76752_A, and lower ground must be topped by field_76753_B with the sea
                    // above it.
                    if (ground >= ChunkGeneratorShadow.SEA_LEVEL - 1) {
                        assertSame(biome.func_185359_l(), biome.field_76752_A, primer.func_177856_a(x, ground, z));
                    } else {
                        assertSame(biome.field_76753_B, primer.func_177856_a(x, ground, z));
                        // Water up to the sea level, frozen on top in the cold peaks.
                        IBlockState surface = primer.func_177856_a(x, ChunkGeneratorShadow.SEA_LEVEL - 1, z);
                        assertSame(biome == ModWorld.SHADOW_PEAKS ? Blocks.field_150432_aD : Blocks.field_150355_j, surface.func_177230_c());
                        // The block just above the floor is only checked for water when it lies
                        // below the surface layer, because at SEA_LEVEL - 1 the peaks have ice
                        // instead.
                        if (ground + 1 < ChunkGeneratorShadow.SEA_LEVEL - 1)
                            assertSame(Blocks.field_150355_j, primer.func_177856_a(x, ground + 1, z).func_177230_c());
                    }
                }
        }
        // Highlands (base height 2.9) stand far above the low wasteland (-0.125), which lies about the sea level.
        assertTrue("highlands " + meanHeight[1], meanHeight[1] > 100);
        assertTrue("wasteland " + meanHeight[3], meanHeight[3] > 58 && meanHeight[3] < 68);
        assertTrue("forest " + meanHeight[0], meanHeight[0] > 58 && meanHeight[0] < 85);
    }

    /** Map structures read ground heights of chunks not made yet through setBlocksInChunk. */
    @Test
    public void structureHeightsMatchTheChunkThatIsMadeLater() {
        WorldServer world = shadowlands();
        // This generator makes chunk (3, -7) in full before its height fill is run again into
        // scratch. A second generator with the same seed fills fresh without having made any
        // chunk. Equal heights show that earlier generation leaves no state behind, and equal
        // ground heights show that the fill agrees with the real chunk.
        ChunkGeneratorShadow used = new ChunkGeneratorShadow(world, world.func_72905_C());
        ChunkPrimer made = used.func_185932_a(3, -7).getPrimer();
        ChunkPrimer scratch = new ChunkPrimer();
        used.setBlocksInChunk(3, -7, scratch);
        ChunkPrimer fresh = new ChunkPrimer();
        new ChunkGeneratorShadow(world, world.func_72905_C()).setBlocksInChunk(3, -7, fresh);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                assertEquals(fresh.func_186138_a(x, z), scratch.func_186138_a(x, z));
                assertEquals(groundHeight(scratch, x, z), groundHeight(made, x, z));
            }
    }

    @Test
    public void biomesLieInRegionsFixedByTheSeed() {
        WorldServer world = shadowlands();
        // Two extra worlds for the same dimension: one with this world's seed and one with seed
        // 12345.
        WorldServer sameSeed = new WorldServer(world.func_73046_m(), ConfigSHD.dimensions.dimensionIdShadowlands, null, new WorldInfo(world.func_72905_C(), ""));
        WorldServer otherSeed = new WorldServer(world.func_73046_m(), ConfigSHD.dimensions.dimensionIdShadowlands, null, new WorldInfo(12345L, ""));
        Set<Biome> seen = new HashSet<Biome>();
        int changes = 0;
        int differ = 0;
        // Samples every 16 blocks over x from -2000 to 1984 and z from -400 to 384, which is 250 *
        // 50 = 12500 positions. Each biome must match the same-seed world exactly. The loop counts
        // samples where the other seed differs and samples whose neighbour 16 blocks east differs.
        for (int x = -2000; x < 2000; x += 16)
            for (int z = -400; z < 400; z += 16) {
                BlockPos pos = new BlockPos(x, 64, z);
                Biome biome = world.func_180494_b(pos);
                seen.add(biome);
                assertSame(biome, sameSeed.func_180494_b(pos));
                if (otherSeed.func_180494_b(pos) != biome)
                    ++differ;
                if (world.func_180494_b(pos.func_177982_a(16, 0, 0)) != biome)
                    ++changes;
            }
        // Exactly these four biomes appear and no other.
        assertEquals(4, seen.size());
        assertTrue(seen.contains(ModWorld.SHADOW_FOREST) && seen.contains(ModWorld.SHADOW_HIGHLANDS)
                && seen.contains(ModWorld.SHADOW_PEAKS) && seen.contains(ModWorld.SHADOW_WASTELAND));
        // 12500 samples: regions span many samples, and another seed lays them out anew.
        assertTrue("changes " + changes, changes < 1500);
        assertTrue("differ " + differ, differ > 5000);
    }
}
