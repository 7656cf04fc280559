/*
 * Sets out lava around a lava sponge in the overworld, places the sponge and counts what is left.
 * The first test checks how far the sponge reaches along connected lava and that it acts again on
 * lava arriving later; the second caps how much one placement soaks up.
 */
package valneza.shadowlands.blocks;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;

/** The lava sponge soaks up nearby lava of both kinds when set down and when lava flows next to it. */
public class BlockSpongeLavaTest {

    /**
     * Counts blocks whose material is lava in the cube of side 2r+1 centred on c; r = 4 gives 9 by
     * 9 by 9 = 729 positions.
     */
    private static int lavaAround(WorldServer world, BlockPos c, int r) {
        int n = 0;
        for (BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-r, -r, -r), c.func_177982_a(r, r, r)))
            if (world.func_180495_p(p).func_185904_a() == Material.field_151587_i) n++;
        return n;
    }

    @Test
    public void spongeSoaksConnectedLavaNearItOnly() {
        WorldServer world = ModRun.get().overworld;
        BlockPos sponge = new BlockPos(-73400, 64, -73000);
        // A line of lava running east from the sponge, shadow lava first, and one lava block apart.
        for (int x = 1; x <= 10; x++)
            world.func_175656_a(sponge.func_177982_a(x, 0, 0), (x <= 2 ? ModBlocks.SHD_LAVA_BLOCK : Blocks.field_150353_l).func_176223_P());
        // The block at x -3 touches neither the sponge nor the lava line, so it must survive.
        world.func_175656_a(sponge.func_177982_a(-3, 0, 0), Blocks.field_150353_l.func_176223_P());

        world.func_175656_a(sponge, ModBlocks.LAVA_SPONGE.func_176223_P());
        // Soaking reaches seven blocks along the line: x 1 to 7 become air while x 8 keeps its
        // lava, as does the detached block at x -3.
        for (int x = 1; x <= 7; x++)
            assertSame(Blocks.field_150350_a, world.func_180495_p(sponge.func_177982_a(x, 0, 0)).func_177230_c());
        assertSame(Blocks.field_150353_l, world.func_180495_p(sponge.func_177982_a(8, 0, 0)).func_177230_c());
        assertSame(Blocks.field_150353_l, world.func_180495_p(sponge.func_177982_a(-3, 0, 0)).func_177230_c());

        // Lava that later flows next to the sponge is soaked up too.
        world.func_175656_a(sponge.func_177982_a(0, 1, 0), Blocks.field_150353_l.func_176223_P());
        // Two neighbour changes follow, lava set above the sponge and then stone beside it; the
        // test only needs the lava above to be gone by the end.
        world.func_175656_a(sponge.func_177982_a(0, 0, -1), Blocks.field_150348_b.func_176223_P());
        assertSame(Blocks.field_150350_a, world.func_180495_p(sponge.func_177982_a(0, 1, 0)).func_177230_c());
    }

    @Test
    public void spongeStopsAfterSoakingAboutSixtyFiveBlocks() {
        WorldServer world = ModRun.get().overworld;
        BlockPos sponge = new BlockPos(-73450, 100, -73000);
        // Every position of the 9 by 9 by 9 cube but the sponge's gets lava, 728 blocks, far more
        // than one placement soaks up.
        int placed = 0;
        for (BlockPos p : BlockPos.func_177980_a(sponge.func_177982_a(-4, -4, -4), sponge.func_177982_a(4, 4, 4)))
            if (!p.equals(sponge)) {
                world.func_175656_a(p, Blocks.field_150353_l.func_176223_P());
                placed++;
            }
        world.func_175656_a(sponge, ModBlocks.LAVA_SPONGE.func_176223_P());
        // The soaked count is what vanished: 728 minus the lava still found in the same cube.
        int soaked = placed - lavaAround(world, sponge, 4);
        // The bound accepts 65 to 70 soaked blocks, so the sponge may stop a few blocks past 64
        // but not much further.
        assertTrue("soaked " + soaked, soaked > 64 && soaked <= 64 + 6);
        Block b = world.func_180495_p(sponge).func_177230_c();
        // The sponge block itself must still be a lava sponge after soaking.
        assertSame(ModBlocks.LAVA_SPONGE, b);
    }
}
