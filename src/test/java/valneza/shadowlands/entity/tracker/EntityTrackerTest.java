/*
 * Throws two trackers from fixed points and counts their updates. The far one, aimed 100 blocks
 * along x, must still be flying after 80 updates and be gone with its item dropped on the 81st.
 * The near one, aimed 5 blocks away and lower down, must be gone after 81 updates with nothing
 * dropped. Each tracker's field_70146_Z is replaced by a fixed roll, so whether it drops or
 * shatters is settled in advance.
 */
package valneza.shadowlands.entity.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;

/** Thrown trackers: they fly towards the structure, then fall as their item or shatter. */
public class EntityTrackerTest {

    /** The roll that decides between dropping (any number above 0) and shattering (0). */
    private static Random rolling(final int value) {
        // nextInt ignores its bound and returns value every time, so every roll the tracker makes
        // gives the same number.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }

    @Test
    public void aTrackerHeadsForAFarStructureInStepsThenDropsItsItemOrShatters() {
        WorldServer world = ModRun.get().overworld;
        EntityTrackerMageTower far = new EntityTrackerMageTower(world, 48000.0D, 80.0D, 900.0D);
        far.field_70146_Z = rolling(3);
        far.moveTowards(new BlockPos(48100, 60, 900));
        world.func_72838_d(far);
        for (int i = 0; i < 80; i++) {
            far.func_70071_h_();
        }
        assertFalse(far.field_70128_L);
        // After 80 updates it has covered less than 12.5 of the 100 blocks to its target, kept z
        // at 900 and risen above its start height of 80.
        assertTrue(far.field_70165_t > 48000.0D && far.field_70165_t < 48012.5D);
        assertEquals(900.0D, far.field_70161_v, 1.0E-6D);
        assertTrue(far.field_70163_u > 80.0D);
        far.func_70071_h_();
        assertTrue(far.field_70128_L);
        List<EntityItem> dropped = world.func_72872_a(EntityItem.class, far.func_174813_aQ().func_186662_g(1.0D));
        assertEquals(1, dropped.size());
        assertSame(ModItems.TRACKER_MAGE, dropped.get(0).func_92059_d().func_77973_b());
        // The dropped item is killed so it doesn't turn up in later searches.
        dropped.get(0).func_70106_y();

        EntityTrackerLastShadow near = new EntityTrackerLastShadow(world, 48000.0D, 80.0D, 920.0D);
        near.field_70146_Z = rolling(0);
        near.moveTowards(new BlockPos(48005, 70, 920));
        world.func_72838_d(near);
        for (int i = 0; i < 81; i++) {
            near.func_70071_h_();
        }
        assertTrue(near.field_70128_L);
        // It has sunk below its start height of 80 towards the lower target, and the roll of 0
        // leaves no item near it.
        assertTrue(near.field_70163_u < 80.0D);
        assertTrue(world.func_72872_a(EntityItem.class, near.func_174813_aQ().func_186662_g(1.0D)).isEmpty());
    }
}
