/*
 * Checks that dimension keys build or fill portal frames, that a portal goes out with its frame,
 * and that a portal moves an entity. Everything runs in the shared overworld, with each test given
 * its own x offset from a base position. Keys are applied with ItemSeedBaseTest.useOn on the top
 * face of a block. Portal blocks are read through the small at helper, and their axis comes from
 * the state's axis property.
 */
package valneza.shadowlands.items.key;

import static org.junit.Assert.*;
import static valneza.shadowlands.items.food.ItemSeedBaseTest.useOn;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** Dimension keys build and light portals; the portal goes out with its frame and carries entities. */
public class ItemKeyBaseTest {

    /**
     * Base position for this class; the tests use x offsets 0, 20 and 40.
     */
    private static final int X = -73000, Y = 64, Z = -73000;

    /**
     * Returns just the block of the state at pos, so tests can compare blocks without caring about
     * their properties.
     */
    private static Block at(WorldServer world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    public void keyBuildsFrameAndLightsPortalWhichGoesOutWhenFrameBreaks() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "keyUser");
        player.field_70177_z = 0F; // facing south: the portal is built along x
        BlockPos ground = new BlockPos(X, Y, Z);
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        ItemStack key = new ItemStack(ModItems.KEY_SHD);

        // Using the key on top of the stone builds a frame four blocks wide and wears the key by
        // 1. It puts a bottom row at y + 1 and a top row at y + 5 over x -1..2, and fills x 0..1,
        // y 2..4 with portal blocks on axis X.
        assertEquals(EnumActionResult.SUCCESS, useOn(player, key, ground, EnumFacing.UP));
        assertEquals(1, key.func_77952_i());
        for (int x = -1; x <= 2; x++) {
            assertSame(ModBlocks.PORTALFRAME_SHD, at(world, ground.func_177982_a(x, 1, 0)));
            assertSame(ModBlocks.PORTALFRAME_SHD, at(world, ground.func_177982_a(x, 5, 0)));
        }
        for (int x = 0; x <= 1; x++)
            for (int y = 2; y <= 4; y++) {
                BlockPos p = ground.func_177982_a(x, y, 0);
                assertSame(ModBlocks.PORTAL_SHD, at(world, p));
                assertEquals(EnumFacing.Axis.X, world.func_180495_p(p).func_177229_b(BlockPortal.field_176550_a));
            }
        // A second use finds no room and leaves the key as it is.
        assertEquals(EnumActionResult.FAIL, useOn(player, key, ground, EnumFacing.UP));
        // The failed second use leaves the key's damage at 1.
        assertEquals(1, key.func_77952_i());

        // Breaking one frame block puts the whole portal out.
        world.func_175698_g(ground.func_177982_a(-1, 3, 0));
        // All six interior cells are air again after one side block at x -1 is removed.
        for (int x = 0; x <= 1; x++)
            for (int y = 2; y <= 4; y++)
                assertSame(Blocks.field_150350_a, at(world, ground.func_177982_a(x, y, 0)));
    }

    @Test
    public void keyFillsAnExistingFrameAndBrokenKeyDoesNothing() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "keyUser2");
        BlockPos base = new BlockPos(X + 20, Y, Z);
        // An empty unreal frame along z: interior z 0..1, y 1..3 above base.
        for (int z = -1; z <= 2; z++)
            for (int y = 0; y <= 4; y++)
                if (z == -1 || z == 2 || y == 0 || y == 4)
                    world.func_175656_a(base.func_177982_a(0, y, z), ModBlocks.PORTALFRAME_UNREAL.func_176223_P());
        // Damage set to the maximum makes the key broken. Using it fails, and the interior stays
        // air.
        ItemStack broken = new ItemStack(ModItems.KEY_UNREAL);
        broken.func_77964_b(broken.func_77958_k());
        assertEquals(EnumActionResult.FAIL, useOn(player, broken, base, EnumFacing.UP));
        assertSame(Blocks.field_150350_a, at(world, base.func_177982_a(0, 1, 0)));

        ItemStack key = new ItemStack(ModItems.KEY_UNREAL);
        // A working key fills the 2 by 3 interior of the existing frame with portal blocks on axis
        // Z, matching the frame that runs along z.
        assertEquals(EnumActionResult.SUCCESS, useOn(player, key, base, EnumFacing.UP));
        for (int z = 0; z <= 1; z++)
            for (int y = 1; y <= 3; y++) {
                BlockPos p = base.func_177982_a(0, y, z);
                assertSame(ModBlocks.PORTAL_UNREAL, at(world, p));
                assertEquals(EnumFacing.Axis.Z, world.func_180495_p(p).func_177229_b(BlockPortal.field_176550_a));
            }
        // Broken keys are mended with their repair item only.
        assertEquals(true, ModItems.KEY_UNREAL.func_82789_a(broken, new ItemStack(ModItems.METEOR_FRAGMENT)));
        // The gold energy gem is refused, so only the meteor fragment mends this key.
        assertEquals(false, ModItems.KEY_UNREAL.func_82789_a(broken, new ItemStack(ModItems.ENERGY_GEM_GOLD)));
    }

    @Test
    public void portalCarriesAnEntityToItsDimensionOnlyAfterCooldown() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "portalWalker");
        BlockPos pos = new BlockPos(X + 40, Y, Z);
        // The player is centred on pos and spawned into the world before the portal is touched.
        player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_72838_d(player);
        Block portal = ModBlocks.PORTAL_SHD;

        // With 5 ticks of cooldown left, touching the portal leaves the player in dimension 0 and
        // resets the cooldown to 20.
        player.field_71088_bW = 5;
        portal.func_180634_a(world, pos, portal.func_176223_P(), player);
        assertEquals(0, player.field_71093_bK);
        assertEquals(20, player.field_71088_bW);

        // With no cooldown, the player moves to the configured Shadowlands id, and its world
        // becomes the server's world for that id.
        player.field_71088_bW = 0;
        portal.func_180634_a(world, pos, portal.func_176223_P(), player);
        assertEquals(ConfigSHD.dimensions.dimensionIdShadowlands, player.field_71093_bK);
        assertSame(world.func_73046_m().func_71218_a(player.field_71093_bK), player.field_70170_p);
    }
}
