/*
 * Places the fragment collector and activates it as a click from a player with different stacks in
 * hand. It reads which fragments were taken from its tile entity, then removes the block.
 */
package valneza.shadowlands.blocks.structure;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.tileentity.spawner.TileEntityUnrealFragmentCollector;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** The fragment collector takes each of the four fragments once, from a click. */
public class BlockUnrealFragmentCollectTest {

    /**
     * Puts held in the main hand and activates the collector at pos as if its top face were
     * clicked at the block's centre, returning the block's answer.
     */
    private static boolean click(WorldServer world, BlockPos pos, EntityPlayerMP player, ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return ModBlocks.UNREAL_FRAGMENT_COLLECT.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void collectorTakesEachFragmentOnce() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73800, 64, -73000);
        EntityPlayerMP player = new EntityPlayerMP(world, "collector");
        world.func_175656_a(pos, ModBlocks.UNREAL_FRAGMENT_COLLECT.func_176223_P());
        // The cast fails unless placing the block created this tile entity.
        TileEntityUnrealFragmentCollector te = (TileEntityUnrealFragmentCollector) world.func_175625_s(pos);

        ItemStack fire = new ItemStack(ModItems.GG_FIRE, 2);
        // The first GG_FIRE click takes one item, 2 to 1, and records fragment 1.
        assertTrue(click(world, pos, player, fire));
        assertEquals(1, fire.func_190916_E());
        assertTrue(te.hasFragment(1));
        // A second click with the same fragment still returns true but takes nothing, so a
        // fragment is stored once.
        assertTrue(click(world, pos, player, fire));
        assertEquals(1, fire.func_190916_E());
        ItemStack other = new ItemStack(ModItems.SHADOW_GEM);
        // A shadow gem is neither taken nor recorded as fragment 0; the click's result is not
        // checked.
        click(world, pos, player, other);
        assertEquals(1, other.func_190916_E());
        assertFalse(te.hasFragment(0));
        world.func_175698_g(pos);
    }
}
