/*
 * Places the lower half of the unreal door alone, drops it the way a broken block would and then
 * sets its spot to air. Exactly one item entity must lie within one block, and it must be the
 * mod's unreal door item. That entity is then set dead.
 */
package valneza.shadowlands.blocks.variants;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** The unreal door drops the mod's unreal door item. */
public class BlockDoorUnrealTest {

    @Test
    public void brokenLowerHalfDropsTheUnrealDoorItem() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-77000, 64, -77000);
        IBlockState lower = ModBlocks.PLANKS_UNR_DOOR.func_176223_P();
        world.func_175656_a(pos, lower);
        // Broken with drops, as destroyBlock does it: dropped as an item, then set to air.
        lower.func_177230_c().func_176226_b(world, pos, lower, 0);
        world.func_175698_g(pos);

        List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1));
        // The count is exact, so any other item entity within one block also fails the test.
        assertEquals(1, drops.size());
        assertSame(ModItems.PLANKS_UNR_DOOR_ITEM, drops.get(0).func_92059_d().func_77973_b());
        drops.get(0).func_70106_y();
    }
}
