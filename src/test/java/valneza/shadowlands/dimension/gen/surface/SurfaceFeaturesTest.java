/*
 * Checks the mod's surface feature generators in fresh server worlds. Each test lays square floors
 * with floor, runs a generator at chosen positions with a fixed Random seed, and then uses count
 * to find where blocks appeared and where nothing changed. Every test gets its own world from
 * world(), so no test sees another's blocks. The tests cover rocks, unreal spikes, plant and
 * infesting patches, big mushrooms and five tree generators. Each tree generator is paired by
 * index with the log and leaf blocks it must produce.
 */
package valneza.shadowlands.dimension.gen.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;

public class SurfaceFeaturesTest {

    /**
     * A new world for dimension 0 on the server held by ModRun, so each test starts without blocks
     * left by another test.
     */
    private static WorldServer world() {
        return new WorldServer(ModRun.get().server, 0);
    }

    /**
     * Fills a square of side 2 * radius + 1 at the centre's height, so radius 6 sets 13 by 13 =
     * 169 blocks and radius 0 sets only the centre.
     */
    private static void floor(WorldServer world, BlockPos centre, int radius, Block block) {
        for (int dx = -radius; dx <= radius; ++dx)
            for (int dz = -radius; dz <= radius; ++dz)
                world.func_175656_a(centre.func_177982_a(dx, 0, dz), block.func_176223_P());
    }

    /**
     * Scans the inclusive box from (-radius, 0, -radius) to (radius, height, radius) around
     * centre. Height 0 checks one layer, and radius 6 with height 20 checks 13 * 21 * 13 = 3549
     * positions.
     */
    private static int count(WorldServer world, BlockPos centre, int radius, int height, Block block) {
        int n = 0;
        for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-radius, 0, -radius), centre.func_177982_a(radius, height, radius)))
            if (world.func_180495_p(pos).func_177230_c() == block)
                ++n;
        return n;
    }

    @Test
    public void rocksRestOnTheFirstGroundBelowThroughLeavesUpToTheirMaxHeight() {
        // Ground is at y 60 and a leaf layer at y 70, and the rocks start at y 90. They must land
        // at y 61, below the leaves rather than on them.
        WorldServer world = world();
        Random rand = new Random(3L);
        BlockPos ground = new BlockPos(0, 60, 0);
        floor(world, ground, 6, Blocks.field_150348_b);
        floor(world, ground.func_177981_b(10), 6, ModBlocks.LEAVE_SHADOW);
        WorldGenBlobBase rocks = new WorldGenBlobBase(Blocks.field_150343_Z, 0, 100);
        assertTrue(rocks.func_180709_b(world, rand, ground.func_177981_b(30)));
        assertSame(Blocks.field_150343_Z, world.func_180495_p(ground.func_177984_a()).func_177230_c());
        // The box from y 64 to y 84 takes in the leaf layer, so a zero count shows that no rock
        // stayed on the leaves or anywhere on the way down.
        assertEquals(0, count(world, ground.func_177981_b(4), 6, 20, Blocks.field_150343_Z));

        BlockPos high = new BlockPos(100, 120, 0);
        floor(world, high, 3, Blocks.field_150348_b);
        // Ground at y 120 is refused even though ground at y 60 was accepted, and the column at x
        // 300 has no ground at all. The summed count shows that neither refusal left blocks
        // behind.
        assertFalse(rocks.func_180709_b(world, rand, high.func_177981_b(5)));
        assertFalse(rocks.func_180709_b(world, rand, new BlockPos(300, 90, 0)));
        assertEquals(0, count(world, high, 8, 10, Blocks.field_150343_Z) + count(world, new BlockPos(300, 0, 0), 8, 100, Blocks.field_150343_Z));
    }

    @Test
    public void unrealSpikesRiseFromTheGroundIntoAirOnlyUnderALantern() {
        WorldServer world = world();
        BlockPos ground = new BlockPos(0, 60, 0);
        floor(world, ground, 6, Blocks.field_150348_b);
        // A block set in the spike's column at y 63 must still be there after the call, so the
        // spike keeps it, and the height walk below counts it as part of the column.
        world.func_175656_a(ground.func_177981_b(3), Blocks.field_150340_R.func_176223_P());
        assertTrue(new WorldGenSpikesUnreal().func_180709_b(world, new Random(5L), ground.func_177981_b(20)));
        assertSame(Blocks.field_150340_R, world.func_180495_p(ground.func_177981_b(3)).func_177230_c());
        assertSame(Blocks.field_150348_b, world.func_180495_p(ground).func_177230_c());
        // Walks up column (0, 0) from y 61 until the next block up is field_150350_a, so y ends on
        // the top filled block.
        int y = ground.func_177956_o() + 1;
        while (world.func_180495_p(new BlockPos(0, y + 1, 0)).func_177230_c() != Blocks.field_150350_a)
            ++y;
        // The top is a lantern, 7 to 13 blocks over the ground, with brick under it.
        assertSame(ModBlocks.UNREAL_LANTERN, world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c());
        assertTrue(y - ground.func_177956_o() >= 7 && y - ground.func_177956_o() <= 13);
        assertSame(ModBlocks.UNREAL_BRICK, world.func_180495_p(new BlockPos(0, y - 2, 0)).func_177230_c());
        // One lantern in the whole 13 by 21 by 13 box, and a second spike at x 300, where there is
        // no ground, is refused.
        assertEquals(1, count(world, ground, 6, 20, ModBlocks.UNREAL_LANTERN));
        assertFalse(new WorldGenSpikesUnreal().func_180709_b(world, new Random(5L), new BlockPos(300, 90, 0)));
    }

    @Test
    public void plantPatchesGrowOnlyWhereThePlantCanStay() {
        WorldServer world = world();
        BlockPos centre = new BlockPos(0, 60, 0);
        floor(world, centre, 8, Blocks.field_150348_b);
        // A 7 by 7 patch of ROBUST_SNOW centred at x 4 replaces part of the first floor, and the
        // bush can only stay on this patch.
        floor(world, centre.func_177982_a(4, 0, 0), 3, ModBlocks.ROBUST_SNOW);
        assertTrue(new WorldGenFlowerBase(ModBlocks.FROZEN_BUSH, 3).func_180709_b(world, new Random(1L), centre.func_177984_a()));
        // Bushes are counted on the y 61 layer over the whole 17 by 17 area. Matching that total
        // with the count over the snow patch alone proves that every bush stands on snow.
        int bushes = count(world, centre.func_177984_a(), 8, 0, ModBlocks.FROZEN_BUSH);
        assertTrue(bushes >= 1 && bushes <= 3);
        assertEquals(bushes, count(world, centre.func_177982_a(4, 1, 0), 3, 0, ModBlocks.FROZEN_BUSH));
        // Nothing grows higher, from y 62 to y 66.
        assertEquals(0, count(world, centre.func_177981_b(2), 8, 4, ModBlocks.FROZEN_BUSH));

        // Infesting: only ground with air above it turns into active infested sand.
        world.func_175656_a(centre.func_177982_a(-5, 1, -5), Blocks.field_150348_b.func_176223_P());
        assertTrue(new WorldGenInfestingBlock(2).func_180709_b(world, new Random(2L), centre));
        // Exactly 2 blocks change, matching the constructor's argument 2, and the loop checks that
        // each of them has air directly above it.
        assertEquals(2, count(world, centre, 8, 1, ModBlocks.INFESTED_SAND_ACTIVE));
        for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-8, 0, -8), centre.func_177982_a(8, 1, 8)))
            if (world.func_180495_p(pos).func_177230_c() == ModBlocks.INFESTED_SAND_ACTIVE)
                assertTrue(world.func_175623_d(pos.func_177984_a()));
        assertFalse(new WorldGenInfestingBlock(2).func_180709_b(world, new Random(2L), new BlockPos(300, 60, 0)));
    }

    @Test
    public void bigMushroomsNeedGroundAndAllTheirSpace() {
        WorldServer world = world();
        BlockPos ground = new BlockPos(0, 60, 0);
        floor(world, ground, 6, Blocks.field_150348_b);
        BlockPos stem = ground.func_177984_a();
        // A block at (2, 4, 0) from the stem base lies inside the space the mushroom needs, so the
        // call fails and places nothing. After that block is cleared, the same seed succeeds.
        world.func_175656_a(stem.func_177982_a(2, 4, 0), Blocks.field_150340_R.func_176223_P());
        assertFalse(new WorldGenBigMushroomBase().func_180709_b(world, new Random(1L), stem));
        assertEquals(0, count(world, stem, 4, 8, Blocks.field_150419_aX));
        world.func_175698_g(stem.func_177982_a(2, 4, 0));
        assertFalse(new WorldGenBigMushroomBase().func_180709_b(world, new Random(1L), new BlockPos(300, 61, 0)));
        assertTrue(new WorldGenBigMushroomBase().func_180709_b(world, new Random(1L), stem));
        // Counts field_150419_aX blocks straight up from the stem base. The count includes the
        // cap's centre block, which is why a stem of 4 to 6 gives 5 to 7.
        int height = 0;
        while (world.func_180495_p(stem.func_177981_b(height)).func_177230_c() == Blocks.field_150419_aX)
            ++height;
        // Stem 4 to 6 high under a cap of radius 2 or 3 whose rim hangs one lower.
        assertTrue(height >= 5 && height <= 7);
        // The rim is taken as 2 if (3, height - 2, 0) is air and as 3 otherwise. The checks then
        // need a rim block hanging at height - 2, air above it, air at the cut corner (rim, height
        // - 2, rim), and the top layer reaching (rim - 1, height - 1, 1 - rim), for example (2, h
        // - 1, -2) when the rim is 3.
        int rim = world.func_175623_d(stem.func_177982_a(3, height - 2, 0)) ? 2 : 3;
        assertSame(Blocks.field_150419_aX, world.func_180495_p(stem.func_177982_a(rim, height - 2, 0)).func_177230_c());
        assertTrue(world.func_175623_d(stem.func_177982_a(rim, height - 1, 0)));
        assertTrue(world.func_175623_d(stem.func_177982_a(rim, height - 2, rim)));
        assertSame(Blocks.field_150419_aX, world.func_180495_p(stem.func_177982_a(rim - 1, height - 1, 1 - rim)).func_177230_c());
        // Air at (1, 1, 0) shows that the stem is a single column wide.
        assertTrue(world.func_175623_d(stem.func_177982_a(1, 1, 0)));
    }

    @Test
    public void treesGrowTheirTrunkAndLastingLeavesOnFreeGround() {
        WorldServer world = world();
        WorldGenerator[] trees = {new WorldGenTaiga1Shadow(false), new WorldGenTaiga2Shadow(false),
                new WorldGenMegaPineTreeShadow(false, false), new WorldGenMegaPineTreeShadow(false, true), new WorldGenTreeUnreal(false, 20, 10)};
        Block[] logs = {ModBlocks.LOG_SHADOW, ModBlocks.LOG_SHADOW, ModBlocks.LOG_SHADOW, ModBlocks.LOG_SHADOW, ModBlocks.LOG_UNR};
        Block[] leaves = {ModBlocks.LEAVE_SHADOW, ModBlocks.LEAVE_SHADOW, ModBlocks.LEAVE_SHADOW, ModBlocks.LEAVE_SHADOW, ModBlocks.LEAVE_UNR};
        for (int i = 0; i < trees.length; ++i) {
            // Each tree gets its own spot at x = i * 100, on a 5 by 5 floor of field_150346_d at y
            // 60.
            BlockPos base = new BlockPos(i * 100, 61, 0);
            floor(world, base.func_177977_b(), 2, Blocks.field_150346_d);
            // Not in the air, and not through a block in the trunk's way.
            assertFalse(trees[i].func_180709_b(world, new Random(i), base.func_177981_b(3)));
            world.func_175656_a(base.func_177981_b(4), Blocks.field_150340_R.func_176223_P());
            assertFalse(trees[i].func_180709_b(world, new Random(i), base));
            assertEquals(0, count(world, base, 8, 40, logs[i]) + count(world, base, 8, 40, leaves[i]));
            world.func_175698_g(base.func_177981_b(4));

            assertTrue(trees[i].func_180709_b(world, new Random(i), base));
            // The trunk height counts logs from the base upward. The tree must reach at least 6,
            // and the block directly above the top log must be a leaf.
            int height = 0;
            while (world.func_180495_p(base.func_177981_b(height)).func_177230_c() == logs[i])
                ++height;
            assertTrue(i + ": " + height, height >= 6);
            int leafCount = 0;
            for (BlockPos pos : BlockPos.func_177980_a(base.func_177982_a(-8, 0, -8), base.func_177982_a(8, 40, 8))) {
                IBlockState state = world.func_180495_p(pos);
                if (state.func_177230_c() == leaves[i]) {
                    ++leafCount;
                    // Every leaf of the tree must report false for BlockLeaves.field_176236_b.
                    assertFalse(state.func_177229_b(BlockLeaves.field_176236_b));
                }
            }
            assertTrue(leafCount > 4);
            assertSame(leaves[i], world.func_180495_p(base.func_177981_b(height)).func_177230_c());
        }
    }
}
