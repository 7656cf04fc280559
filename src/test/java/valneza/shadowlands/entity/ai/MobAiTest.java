/*
 * Checks two pieces of mob movement by running real mobs in the mod's overworld: an ice titan's
 * water-seeking wander and a tamed bat's flight toward its move target. The wander test swaps the
 * mob's random source for Middle before it asks the EntityAIPreferWater task, found through
 * preferWater, for a position, so the pick is repeatable. Each test spawns its mobs at its own
 * distant coordinates and removes them, and any block it placed, at the end.
 */
package valneza.shadowlands.entity.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityBatTamed;
import valneza.shadowlands.entity.entities.EntityIceTitan;
import valneza.shadowlands.util.EntityUtil;

/** The mod's own AI pieces, as the mobs that use them run them. */
public class MobAiTest {

    /** Random numbers that always pick the middle, so a wander looks at the mob's own block first. */
    private static class Middle extends Random {
        /**
         * Answers half the bound, e.g. 5 for a bound of 10 and 0 for a bound of 1.
         */
        @Override
        public int nextInt(int bound) {
            return bound / 2;
        }

        @Override
        public float nextFloat() {
            return 0.5F;
        }
    }

    /**
     * Searches the mob's task list for the first EntityAIPreferWater entry; a mob without one
     * fails the test with an AssertionError rather than handing back null.
     */
    private static EntityAIPreferWater preferWater(EntityLiving mob) {
        for (EntityAITasks.EntityAITaskEntry entry : mob.field_70714_bg.field_75782_a) {
            if (entry.field_75733_a instanceof EntityAIPreferWater) {
                return (EntityAIPreferWater) entry.field_75733_a;
            }
        }
        throw new AssertionError("no EntityAIPreferWater task");
    }

    @Test
    public void iceMobsWanderToWaterWhenThereIsSomeAndAnywhereElse() {
        WorldServer world = ModRun.get().overworld;
        EntityIceTitan wet = new EntityIceTitan(world);
        EntityUtil.spawnEntityAndInit(wet, new BlockPos(47000, 64, 800));
        // The water replaces the block the titan stands in, and the expected target is the centre
        // of that column one block up, at y 65.
        world.func_175656_a(new BlockPos(47000, 64, 800), Blocks.field_150355_j.func_176223_P());
        wet.field_70146_Z = new Middle();
        Vec3d toWater = preferWater(wet).func_190864_f();
        assertEquals(47000.5D, toWater.field_72450_a, 1.0E-9D);
        assertEquals(65.0D, toWater.field_72448_b, 1.0E-9D);
        assertEquals(800.5D, toWater.field_72449_c, 1.0E-9D);

        // Twenty blocks east there is no water, yet the task must still return a position,
        // expected at the mob's own height of 64.
        EntityIceTitan dry = new EntityIceTitan(world);
        EntityUtil.spawnEntityAndInit(dry, new BlockPos(47020, 64, 800));
        dry.field_70146_Z = new Middle();
        Vec3d anywhere = preferWater(dry).func_190864_f();
        assertNotNull(anywhere);
        assertEquals(64.0D, anywhere.field_72448_b, 1.0E-6D);
        world.func_175698_g(new BlockPos(47000, 64, 800));
        wet.func_70106_y();
        dry.func_70106_y();
    }

    @Test
    public void flyingPetsSteerStraightTowardsTheirMoveTargetAndBrakeOnArrival() {
        WorldServer world = ModRun.get().overworld;
        EntityBatTamed bat = new EntityBatTamed(world);
        EntityUtil.spawnEntityAndInit(bat, new BlockPos(47040, 80, 800));
        // Target offset of 3 east and 4 up; after one tick the bat is expected to have moved
        // exactly one hundredth of that, 0.03 and 0.04, and still be moving.
        bat.func_70605_aq().func_75642_a(bat.field_70165_t + 3.0D, bat.field_70163_u + 4.0D, bat.field_70161_v, 1.0D);
        double x = bat.field_70165_t;
        double y = bat.field_70163_u;
        bat.func_70071_h_();
        assertEquals(x + 0.03D, bat.field_70165_t, 1.0E-9D);
        assertEquals(y + 0.04D, bat.field_70163_u, 1.0E-9D);
        assertTrue(bat.func_70605_aq().func_75640_a());

        // A target only half a block away counts as reached: the helper stops moving, and the
        // vertical motion is expected to shrink to the old value times 0.5 and then 0.91, e.g.
        // 0.04 becomes 0.0182.
        bat.func_70605_aq().func_75642_a(bat.field_70165_t + 0.5D, bat.field_70163_u, bat.field_70161_v, 1.0D);
        double motion = bat.field_70181_x;
        bat.func_70071_h_();
        assertTrue(!bat.func_70605_aq().func_75640_a());
        assertEquals(motion * 0.5D * 0.91D, bat.field_70181_x, 1.0E-9D);
        bat.func_70106_y();
    }
}
