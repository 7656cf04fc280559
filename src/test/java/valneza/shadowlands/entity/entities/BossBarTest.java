/*
 * Reads the EntityRealShadow boss bar from its private bossInfo field through reflection, then
 * checks it against tracking, damage and ticking of the boss. A tracked player is added to the
 * bar's players and removed again once tracking stops.
 */
package valneza.shadowlands.entity.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.util.EntityUtil;

/** A boss's bar: shown to the players tracking it, following its health, red while its hurt time runs. */
public class BossBarTest {

    @Test
    public void trackedBossShowsItsBarThatFollowsHealthAndColoursWhileHurt() throws Exception {
        WorldServer world = ModRun.get().overworld;
        EntityRealShadow boss = new EntityRealShadow(world);
        EntityUtil.spawnEntityAndInit(boss, new BlockPos(9600, 80, 9600));
        Field field = EntityRealShadow.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        BossInfoServer bar = (BossInfoServer) field.get(boss);
        EntityPlayerMP player = new EntityPlayerMP(world, "T25BossBar");

        boss.func_184178_b(player);
        assertTrue(bar.func_186757_c().contains(player));

        boss.func_70097_a(DamageSource.field_76380_i, 50.0F); // no attacker: no summons, no random hurt time
        boss.func_70071_h_();
        // 50 of 200 health lost gives 150 / 200 = 0.75 after a tick, and the bar shows red while
        // the hurt time runs.
        assertEquals(150.0F / 200.0F, bar.func_186738_f(), 1.0E-4F);
        assertEquals(BossInfo.Color.RED, bar.func_186736_g());
        // Twenty more ticks are enough for the hurt time to end, so the colour is white again
        // while the percent stays at 0.75.
        for (int i = 0; i < 20; i++) {
            boss.func_70071_h_();
        }
        assertEquals(BossInfo.Color.WHITE, bar.func_186736_g());
        assertEquals(0.75F, bar.func_186738_f(), 1.0E-4F);

        boss.func_184203_c(player);
        assertTrue(bar.func_186757_c().isEmpty());
        boss.func_70106_y();
    }
}
