/*
 * Builds a linked pair of fixed portals, one in the overworld and one in the Shadowlands
 * dimension, and pushes a player into the entry by calling its collision method directly. It then
 * checks the dimension the player ends up in and that both ends carry a cooldown.
 */
package valneza.shadowlands.blocks;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix;
import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix.PortalPosition;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

/** A fixed portal takes who steps in to its partner, here in the Shadowlands, and cools both ends. */
public class BlockShadowPortalFixedTest {

    /**
     * A stone block goes one below and one north of the portal before the portal is set; the tile
     * entity that the portal block creates is returned, and the cast fails if there is none.
     */
    private static TileEntityShadowPortalFix portal(WorldServer world, BlockPos pos) {
        world.func_175656_a(pos.func_177982_a(0, -1, -1), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(pos, ModBlocks.SHADOW_PORTAL_FIX.func_176223_P());
        return (TileEntityShadowPortalFix) world.func_175625_s(pos);
    }

    @Test
    public void portalToAnotherDimensionTakesThePlayerAndCoolsItsPartnerThere() {
        WorldServer overworld = ModRun.get().overworld;
        int shadowDim = ConfigSHD.dimensions.dimensionIdShadowlands;
        WorldServer shadow = ModRun.get().server.func_71218_a(shadowDim);
        BlockPos here = new BlockPos(-74800, 64, -73000), there = new BlockPos(-74810, 64, -72990);
        TileEntityShadowPortalFix entry = portal(overworld, here), exit = portal(shadow, there);
        // Each end points at the other; the exit's destination uses dimension 0, the overworld.
        entry.setDestinationPortal(new PortalPosition(shadowDim, there));
        exit.setDestinationPortal(new PortalPosition(0, here));

        EntityPlayerMP walker = new EntityPlayerMP(overworld, "fixedPortalWalker");
        // The walker stands at the centre of the entry portal's block, at its base height.
        walker.func_70107_b(here.func_177958_n() + 0.5, here.func_177956_o(), here.func_177952_p() + 0.5);
        ModBlocks.SHADOW_PORTAL_FIX.func_180634_a(overworld, here, overworld.func_180495_p(here), walker);
        // The walker's dimension must now be the Shadowlands id taken from the config.
        assertEquals(shadowDim, walker.field_71093_bK);
        assertTrue(entry.hasCooldown());
        assertTrue(exit.hasCooldown());
    }
}
