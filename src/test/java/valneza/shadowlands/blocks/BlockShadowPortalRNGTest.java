/*
 * Lays a stone floor around a temporary portal in the overworld, steps a player into it until the
 * player is moved, then ticks the world to check how long the portal lasts.
 */
package valneza.shadowlands.blocks;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;

/** A temporary shadow portal throws who steps in somewhere near and fades after its lifetime. */
public class BlockShadowPortalRNGTest {

    @Test
    public void portalThrowsWalkersAroundAndFades() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-74200, 64, -73000);
        // The floor spans 40 blocks each way, one below the portal, so any landing spot within the
        // throw range has ground under it.
        for (int x = -40; x <= 40; x++)
            for (int z = -40; z <= 40; z++)
                world.func_175656_a(pos.func_177982_a(x, -1, z), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(pos, ModBlocks.SHADOW_PORTAL.func_176223_P());
        EntityPlayerMP walker = new EntityPlayerMP(world, "portalStepper");
        walker.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);

        // Each tick spent in the portal is one try; a try that finds no ground leaves the walker.
        for (int i = 0; i < 30 && walker.field_70165_t == pos.func_177958_n() + 0.5; i++)
            ModBlocks.SHADOW_PORTAL.func_180634_a(world, pos, world.func_180495_p(pos), walker);
        double moved = Math.hypot(walker.field_70165_t - pos.func_177958_n() - 0.5, walker.field_70161_v - pos.func_177952_p() - 0.5);
        // The throw is at most 33 blocks on each axis, so the horizontal distance is at most 33
        // times the square root of 2, about 46.7.
        assertTrue("moved " + moved, moved > 0 && moved <= 33 * Math.sqrt(2));
        // Landing at y 64 means the walker stands on the stone floor and not in the air above it.
        assertEquals(64, walker.field_70163_u, 1e-9);

        // After 199 ticks the portal is still there and the next tick removes it, pinning its
        // lifetime at exactly 200 world ticks.
        for (int i = 0; i < 199; i++) world.func_72835_b();
        assertSame(ModBlocks.SHADOW_PORTAL, world.func_180495_p(pos).func_177230_c());
        world.func_72835_b();
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
    }
}
