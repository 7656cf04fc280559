/*
 * Checks travel between dimensions through UniversalTeleporter. One path is portal travel into the
 * dimension given by ConfigSHD.dimensions.dimensionIdShadowlands; the other sends a player through
 * changeDimensionPlayerAware with a NonPortalTeleporter. Each test takes the run from ModRun.get()
 * and the target worlds from DimensionManager, spawns an entity in the run's overworld and sends
 * it across. It then asserts the entity's world, its dimension field, the world lists it sits in,
 * its position and the blocks around where it arrives. The first test depends on order, because
 * the second villager can only land in the portal built for the first.
 */
package valneza.shadowlands.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;

public class TeleporterTest {

    /**
     * Compares the three given fields with zero tolerance, so an arrival that is off by any
     * fraction, such as the half block added to a whole coordinate, fails.
     */
    private static void assertAt(Entity entity, double x, double y, double z) {
        assertEquals(x, entity.field_70165_t, 0.0D);
        assertEquals(y, entity.field_70163_u, 0.0D);
        assertEquals(z, entity.field_70161_v, 0.0D);
    }

    @Test
    public void entitiesArriveInTheNearestPortalOrInOneBuiltForThem() {
        StandinLauncher run = ModRun.get();
        int dim = ConfigSHD.dimensions.dimensionIdShadowlands;
        WorldServer shadow = DimensionManager.getWorld(dim);
        IBlockState frame = ModBlocks.PORTALFRAME_SHD.func_176223_P();

        EntityVillager first = new EntityVillager(run.overworld);
        first.func_70107_b(7000.5D, 80.0D, 7000.5D);
        run.overworld.func_72838_d(first);
        UniversalTeleporter.changeDimension(first, dim, ModBlocks.PORTAL_SHD, frame);
        assertSame(shadow, first.field_70170_p);
        assertEquals(dim, first.field_71093_bK);
        // The entity must be in exactly one world's entity list: it is added to the target and
        // removed from the overworld.
        assertTrue(shadow.field_72996_f.contains(first) && !run.overworld.field_72996_f.contains(first));
        // Nothing there yet: a portal 2 wide and 3 high in its frame, standing on a frame floor.
        BlockPos base = new BlockPos(7000, 80, 7000);
        assertAt(first, 7000.5D, 80.0D, 7000.5D);
        // Walks a 4 by 5 slab in the x-y plane at z 7000, with dx from -1 to 2 and dy from -1 to
        // 3; for example (-1, 1) must be frame and (1, 2) must be portal.
        for (int dx = -1; dx <= 2; ++dx)
            for (int dy = -1; dy <= 3; ++dy) {
                boolean inside = dx >= 0 && dx <= 1 && dy >= 0 && dy <= 2;
                assertSame(inside ? ModBlocks.PORTAL_SHD : ModBlocks.PORTALFRAME_SHD, shadow.func_180495_p(base.func_177982_a(dx, dy, 0)).func_177230_c());
            }
        // A frame block one step in +z below the portal shows the floor reaching past the portal
        // plane, while the block at portal level one step in -z must be empty.
        assertSame(ModBlocks.PORTALFRAME_SHD, shadow.func_180495_p(base.func_177982_a(0, -1, 1)).func_177230_c());
        assertTrue(shadow.func_175623_d(base.func_177982_a(0, 0, -1)));

        // A second traveller nearby arrives in that portal, on its lowest block nearest to it.
        EntityVillager second = new EntityVillager(run.overworld);
        second.func_70107_b(7030.5D, 95.0D, 7040.5D);
        run.overworld.func_72838_d(second);
        UniversalTeleporter.changeDimension(second, dim, ModBlocks.PORTAL_SHD, frame);
        // The second villager started 30 and 40 blocks away at y 95, yet lands at x 7001.5, in the
        // portal column at dx 1 and on its lowest block, y 80.
        assertAt(second, 7001.5D, 80.0D, 7000.5D);
        // Its own coordinates in the target world must stay empty.
        assertTrue(shadow.func_175623_d(new BlockPos(7030, 95, 7040)));
        // The villagers are killed so they do not stay in the target world after the test.
        first.func_70106_y();
        second.func_70106_y();
    }

    @Test
    public void playersAreMovedThroughThePlayerList() {
        StandinLauncher run = ModRun.get();
        int dim = ConfigSHD.dimensions.dimensionIdShadowlands;
        WorldServer shadow = DimensionManager.getWorld(dim);
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "Traveller");
        player.func_70107_b(-7200.7D, 71.2D, 7300.3D);
        run.overworld.func_72838_d(player);

        // Without a portal: to the same place, one block lower, on whole coordinates.
        UniversalTeleporter.changeDimensionPlayerAware(player, dim, new NonPortalTeleporter(shadow));
        assertSame(shadow, player.field_70170_p);
        assertEquals(dim, player.field_71093_bK);
        assertTrue(shadow.field_73010_i.contains(player));
        // The player must have left both the overworld's player list and its entity list.
        assertFalse(run.overworld.field_73010_i.contains(player) || run.overworld.field_72996_f.contains(player));
        // Start -7200.7, 71.2, 7300.3 becomes -7201, 70, 7300: x and z are rounded down to whole
        // blocks, and y is rounded down to 71 and then lowered by one.
        assertAt(player, -7201.0D, 70.0D, 7300.0D);

        // Back home through a portal, which is built for it there.
        UniversalTeleporter.changeDimension(player, 0, ModBlocks.PORTAL_SHD, ModBlocks.PORTALFRAME_SHD.func_176223_P());
        assertSame(run.overworld, player.field_70170_p);
        assertFalse(shadow.field_73010_i.contains(player));
        // A portal block at the player's own block position shows the portal was built around the
        // arrival point.
        assertSame(ModBlocks.PORTAL_SHD, run.overworld.func_180495_p(new BlockPos(player)).func_177230_c());

        // Into the Unreal Shadows a player, like any entity, is first put at the arrival point.
        WorldServer unreal = DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow);
        UniversalTeleporter.changeDimensionPlayerAware(player, ConfigSHD.dimensions.dimensionIdUnrealShadow, new NonPortalTeleporter(unreal));
        BlockPos arrival = WorldProviderUnreal.getSpawnCoordinateStatic();
        // The expected y is the arrival point's y minus one, the same one-block drop as the
        // non-portal move above.
        assertAt(player, arrival.func_177958_n(), arrival.func_177956_o() - 1, arrival.func_177952_p());
        player.func_70106_y();
        // Besides being killed, the player is taken out of the unreal world's player and entity
        // lists directly.
        unreal.field_73010_i.remove(player);
        unreal.field_72996_f.remove(player);
    }
}
