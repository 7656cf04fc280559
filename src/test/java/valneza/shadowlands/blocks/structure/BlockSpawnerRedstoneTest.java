/*
 * Places a real-shadow redstone spawner on stone and watches a box above it for EntityRealShadow.
 * Nothing may be there before power. After redstone is placed one block east, exactly one must
 * appear and the spawner's spot must be air. The spawned entity, the stone and the redstone are
 * removed afterwards.
 */
package valneza.shadowlands.blocks.structure;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityRealShadow;
import valneza.shadowlands.init.ModBlocks;

/** The redstone spawner waits for redstone power, then spawns its real shadow once and goes. */
public class BlockSpawnerRedstoneTest {

    @Test
    public void poweredRedstoneSpawnerSpawnsItsRealShadow() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73800, 64, -73000);
        // The block three above the spawner, grown by one on every side, so the box runs from two
        // to five blocks above it.
        AxisAlignedBB above = new AxisAlignedBB(pos.func_177981_b(3)).func_186662_g(1.0D);
        world.func_175656_a(pos, ModBlocks.SPAWN_REAL_SHADOW.func_176223_P());
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        assertTrue(world.func_72872_a(EntityRealShadow.class, above).isEmpty());

        // No ticks run between this placement and the check, so the spawn must happen during the
        // placement itself.
        world.func_175656_a(pos.func_177965_g(1), Blocks.field_150451_bX.func_176223_P());
        List<EntityRealShadow> spawned = world.func_72872_a(EntityRealShadow.class, above);
        assertEquals(1, spawned.size());
        assertTrue(world.func_175623_d(pos));
        spawned.get(0).func_70106_y();
        world.func_175698_g(pos.func_177977_b());
        world.func_175698_g(pos.func_177965_g(1));
    }
}
