/*
 * Places one player 10 blocks and another 40 blocks east of an anti-fly block and runs the world
 * for 20 ticks, after which only the near one may have the anti-fly effect. The far one is then
 * moved 5 blocks west of the block. After 20 more ticks it must have the effect too. Both players
 * are set dead at the end.
 */
package valneza.shadowlands.blocks.structure;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModPotions;

/** The anti-fly block keeps giving the anti-fly effect to players near it, every second. */
public class BlockAntiFlyTest {

    @Test
    public void antiFlyBlockPulsesOnPlayersInRange() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73600, 64, -73000);
        EntityPlayerMP near = new EntityPlayerMP(world, "nearFlyer"), far = new EntityPlayerMP(world, "farFlyer");
        near.func_70107_b(pos.func_177958_n() + 10, 70, pos.func_177952_p());
        far.func_70107_b(pos.func_177958_n() + 40, 70, pos.func_177952_p());
        world.func_72838_d(near);
        world.func_72838_d(far);
        world.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());

        // At 20 ticks per second, twenty ticks cover the one-second pulse the class comment
        // describes.
        for (int i = 0; i < 20; i++) world.func_72835_b();
        assertTrue(near.func_70644_a(ModPotions.POTION_ANTI_FLY));
        assertFalse(far.func_70644_a(ModPotions.POTION_ANTI_FLY));

        // The block keeps pulsing: a player who comes later is caught at the next pulse.
        far.func_70107_b(pos.func_177958_n() - 5, 70, pos.func_177952_p());
        for (int i = 0; i < 20; i++) world.func_72835_b();
        assertTrue(far.func_70644_a(ModPotions.POTION_ANTI_FLY));
        near.func_70106_y();
        far.func_70106_y();
    }
}
