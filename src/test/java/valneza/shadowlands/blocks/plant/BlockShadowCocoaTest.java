/*
 * Plants shadow cocoa on a lone shadow log, grows it with metal bone powder and then removes the
 * log, acting through the shared use helper at each step. The pod spot is one block east of the
 * log. Powder raises the age from 0 to 2, after which a further use costs nothing. Removing the
 * log must clear the pod and leave its cocoa as item entities around it.
 */
package valneza.shadowlands.blocks.plant;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.ItemSeedBaseTest;

/** Shadow cocoa hangs on the side of a shadow log, ripens and falls off when the log goes. */
public class BlockShadowCocoaTest {

    @Test
    public void cocoaPlantsOnLogSideRipensAndDropsWithItsLog() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "cocoaFarmer");
        BlockPos log = new BlockPos(-73200, 64, -73000), pod = log.func_177972_a(EnumFacing.EAST);
        world.func_175656_a(log, ModBlocks.LOG_SHADOW.func_176223_P());
        ItemStack seeds = new ItemStack(ModItems.SHADOW_COCOA, 2);

        // The top face is refused and keeps the stack at 2; only the side face takes a seed, as
        // the count of 1 below shows.
        assertEquals(EnumActionResult.FAIL, ItemSeedBaseTest.useOn(player, seeds, log, EnumFacing.UP));
        assertEquals(EnumActionResult.SUCCESS, ItemSeedBaseTest.useOn(player, seeds, log, EnumFacing.EAST));
        assertEquals(1, seeds.func_190916_E());
        IBlockState state = world.func_180495_p(pod);
        assertSame(ModBlocks.SHADOW_COCOA_PLANT, state.func_177230_c());
        // Facing points from the pod back to its log, so a pod east of the log faces WEST.
        assertEquals(EnumFacing.WEST, state.func_177229_b(BlockHorizontal.field_185512_D));
        assertEquals(0, (int) state.func_177229_b(BlockShadowCocoa.AGE));

        ItemStack powder = new ItemStack(ModItems.METAL_BONE_POWDER, 5);
        ItemSeedBaseTest.useOn(player, powder, pod, EnumFacing.UP);
        ItemSeedBaseTest.useOn(player, powder, pod, EnumFacing.UP);
        // After two uses the pod is at age 2; the third returns PASS, and 5 - 2 = 3 shows it took
        // no powder.
        assertEquals(EnumActionResult.PASS, ItemSeedBaseTest.useOn(player, powder, pod, EnumFacing.UP));
        assertEquals(3, powder.func_190916_E());
        state = world.func_180495_p(pod);
        assertEquals(2, (int) state.func_177229_b(BlockShadowCocoa.AGE));
        // The state must survive a round trip through its metadata number, so facing and age both
        // fit in it.
        assertEquals(state, state.func_177230_c().func_176203_a(state.func_177230_c().func_176201_c(state)));

        world.func_175698_g(log);
        // Removing only the log must also clear the pod beside it.
        assertSame(Blocks.field_150350_a, world.func_180495_p(pod).func_177230_c());
        int dropped = 0;
        // Every item entity within one block of the pod must be cocoa; their counts are summed,
        // since the drop may be split.
        for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pod).func_186662_g(1))) {
            assertSame(ModItems.SHADOW_COCOA, e.func_92059_d().func_77973_b());
            dropped += e.func_92059_d().func_190916_E();
        }
        // The ripe pod is expected to yield three cocoa in all.
        assertEquals(3, dropped);
    }
}
