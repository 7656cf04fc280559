/*
 * Checks that chunk population gives each biome its own ores and plants, and that a biome's
 * monster list comes back after being emptied. populate generates a 2 by 2 block of chunks with
 * the tested chunk last, then tallies every block in the 32 by 32 area up to y 200, so the
 * assertions test only which blocks appear, not how many. Single-biome chunks come from
 * ShadowlandsTerrainTest.uniformChunk. For the unreal dimension, the test first searches for the
 * island chunk with the most unreal stone and then populates that chunk.
 */
package valneza.shadowlands.dimension.biome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.storage.WorldInfo;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.shadow.ShadowlandsTerrainTest;
import valneza.shadowlands.dimension.unreal.ChunkGeneratorUnreal;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModWorld;

public class BiomeDecorationTest {

    /** Makes the chunk after its neighbours to the south-east (which its decoration reaches into) and counts the blocks over all four. */
    private static Map<Block, Integer> populate(WorldServer world, ChunkPos c) {
        world.generateChunk(c.field_77276_a + 1, c.field_77275_b + 1);
        world.generateChunk(c.field_77276_a + 1, c.field_77275_b);
        world.generateChunk(c.field_77276_a, c.field_77275_b + 1);
        world.generateChunk(c.field_77276_a, c.field_77275_b);
        Map<Block, Integer> count = new HashMap<Block, Integer>();
        // Covers x and z from the chunk's corner to 31 blocks beyond, which spans all four chunks,
        // and y 0 to 200 inclusive; merge with Integer::sum starts a new block at 1 and adds 1 per
        // further block.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(c.field_77276_a * 16, 0, c.field_77275_b * 16), new BlockPos(c.field_77276_a * 16 + 31, 200, c.field_77275_b * 16 + 31)))
            count.merge(world.func_180495_p(pos).func_177230_c(), 1, Integer::sum);
        return count;
    }

    /**
     * Builds a separate world for the given dimension on the run's server, from a WorldInfo with
     * seed 0 and an empty name.
     */
    private static WorldServer freshWorld(int dim) {
        return new WorldServer(ModRun.get().server, dim, null, new WorldInfo(0L, ""));
    }

    @Test
    public void populatedChunksGetTheOresAndPlantsOfTheirBiome() {
        WorldServer shadow = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        // Forest chunks must hold fragment and energy ore plus the shadow logs and leaves, but
        // neither ice nor unreal shard ore.
        Map<Block, Integer> forest = populate(shadow, ShadowlandsTerrainTest.uniformChunk(shadow, ModWorld.SHADOW_FOREST));
        assertTrue(forest.containsKey(ModBlocks.SHADOW_FRAGMENT_ORE) && forest.containsKey(ModBlocks.SHD_ENERGY_ORE));
        assertFalse(forest.containsKey(ModBlocks.ICE_ORE) || forest.containsKey(ModBlocks.UNREAL_SHARD_ORE));
        assertTrue(forest.containsKey(ModBlocks.LOG_SHADOW) && forest.containsKey(ModBlocks.LEAVE_SHADOW));

        Map<Block, Integer> peaks = populate(shadow, ShadowlandsTerrainTest.uniformChunk(shadow, ModWorld.SHADOW_PEAKS));
        assertTrue(peaks.containsKey(ModBlocks.ICE_ORE) && peaks.containsKey(ModBlocks.QUARTZ_ORE_ICE) && peaks.containsKey(ModBlocks.SHD_ENERGY_ORE));
        assertFalse(peaks.containsKey(ModBlocks.SHADOW_FRAGMENT_ORE) || peaks.containsKey(ModBlocks.INFESTED_SAND));

        // Islands off the bridges' axes and away from the spawn get unreal ores in their unreal stone.
        WorldServer unrealWorld = freshWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow);
        ChunkGeneratorUnreal islands = (ChunkGeneratorUnreal) unrealWorld.field_73011_w.func_186060_c();
        ChunkPos thickest = null;
        int most = 0;
        // Scans chunks -16 to 16 on both axes. It skips those with cx or cz zero, and those with
        // cx*cx + cz*cz under 3, which near the origin leaves out only the four chunks at (plus or
        // minus 1, plus or minus 1).
        for (int cx = -16; cx <= 16; ++cx)
            for (int cz = -16; cz <= 16; ++cz) {
                if (cx == 0 || cz == 0 || cx * cx + cz * cz < 3)
                    continue;
                ChunkPrimer primer = new ChunkPrimer();
                // Only the terrain shape is laid into a primer. The column at block 8, 8 is
                // counted for unreal stone from y 0 to 255, and the chunk with the largest count
                // wins; because the comparison is strict, the first chunk found wins a tie.
                islands.setBlocksInChunk(cx, cz, primer);
                int stone = 0;
                for (int y = 0; y < 256; ++y)
                    if (primer.func_177856_a(8, y, 8).func_177230_c() == ModBlocks.UNREAL_STONE)
                        ++stone;
                if (stone > most) {
                    most = stone;
                    thickest = new ChunkPos(cx, cz);
                }
            }
        Map<Block, Integer> unreal = populate(unrealWorld, thickest);
        assertTrue(unreal.containsKey(ModBlocks.UNREAL_SHARD_ORE) && unreal.containsKey(ModBlocks.UNREAL_GOLD_ORE));
        // Unreal chunks need shard and unreal gold ore, and none of the energy ore that both
        // Shadowlands biomes above contain.
        assertFalse(unreal.containsKey(ModBlocks.SHD_ENERGY_ORE));
    }

    @Test
    public void biomesRebuildTheirEmptiedMonsterList() {
        ModRun.get();
        // For each of the five biomes, the returned list is cleared and then asked for again; the
        // new list must print the same as before, so the biome refills it on request.
        for (Biome biome : new Biome[] {ModWorld.SHADOW_FOREST, ModWorld.SHADOW_HIGHLANDS, ModWorld.SHADOW_PEAKS, ModWorld.SHADOW_WASTELAND, ModWorld.UNREAL_BIOME}) {
            List<Biome.SpawnListEntry> monsters = biome.func_76747_a(EnumCreatureType.MONSTER);
            String before = monsters.toString();
            monsters.clear();
            assertEquals(before, biome.func_76747_a(EnumCreatureType.MONSTER).toString());
            // The original list must not be empty, otherwise the equality above would hold
            // trivially.
            assertFalse(before.isEmpty() || "[]".equals(before));
        }
    }
}
