/*
 * Checks that the alpha executor spawner stays idle while the only player is 30 blocks off, then
 * spawns after a fixed delay once the player is 10 blocks off. The player is added to the shared
 * overworld and taken out of both of the world's player lists in finally, so a failed assertion
 * still leaves no extra player behind.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.init.ModBlocks;

/** Dungeon spawner blocks: once a player comes within reach they spawn their creature once and go. */
public class DungeonSpawnerTest {

    @Test
    public void theAlphaExecutorSpawnerWaitsForAPlayerInReachThenSpawnsAnAlphaAndVanishes() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(49000, 64, 1000);
        world.func_175656_a(pos, ModBlocks.SPAWN_ALPHA_EXEC.func_176223_P());
        TileEntitySpawnAlphaExecutor spawner = (TileEntitySpawnAlphaExecutor) world.func_175625_s(pos);
        EntityPlayerMP player = new EntityPlayerMP(world, "Explorer");
        player.func_70107_b(49030.0D, 64.0D, 1000.0D);
        world.func_72838_d(player);
        // Spawned executors are searched for in a box grown by one around the spot three blocks
        // above the spawner.
        AxisAlignedBB above = new AxisAlignedBB(pos.func_177981_b(3)).func_186662_g(1.0D);
        try {
            for (int i = 0; i < 40; i++) {
                spawner.func_73660_a();
            }
            assertTrue(world.func_72872_a(EntityShadowExecutor.class, above).isEmpty());
            player.func_70107_b(49010.0D, 64.0D, 1000.0D);
            // 19 updates in reach still spawn nothing. The 20th brings exactly one alpha whose
            // func_110143_aJ reads 160, and pos is expected empty afterwards.
            for (int i = 0; i < 19; i++) {
                spawner.func_73660_a();
            }
            assertTrue(world.func_72872_a(EntityShadowExecutor.class, above).isEmpty());
            spawner.func_73660_a();
            List<EntityShadowExecutor> spawned = world.func_72872_a(EntityShadowExecutor.class, above);
            assertEquals(1, spawned.size());
            assertTrue(spawned.get(0).isAlpha());
            assertEquals(160.0F, spawned.get(0).func_110143_aJ(), 0.0F);
            assertTrue(world.func_175623_d(pos));
            // The spawned executor is killed so later tests don't meet it.
            spawned.get(0).func_70106_y();
        } finally {
            world.field_72996_f.remove(player);
            world.field_73010_i.remove(player);
        }
    }
}
