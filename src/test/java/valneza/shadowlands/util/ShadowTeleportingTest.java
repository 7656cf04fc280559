/*
 * Tests ShadowTeleporting's GROUND_TP and FLYING modes on stone floors built in the shared
 * overworld. The floors start at x0 -4300, -4320 and -4340 and span ten blocks each, so they never
 * overlap. Mobs stand on the floor top at y 61, and assertAt compares exact coordinates. The tests
 * cover landing spots, refusals, swapping, the Reality Bound potion and landing beside another
 * entity.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModPotions;

public class ShadowTeleportingTest {

    /** A stone floor at y 60 (top at 61) from x0 to x0 + 9, z 4300 to 4309. */
    private static World floor(int x0) {
        // The floors are not removed after the test, so rerunning only overwrites the same stone.
        World world = ModRun.get().overworld;
        for (int x = x0; x < x0 + 10; x++)
            for (int z = 4300; z < 4310; z++)
                world.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150348_b.func_176223_P());
        return world;
    }

    private static EntityShadowSkeleton mob(World world, double x, double z) {
        EntityShadowSkeleton mob = new EntityShadowSkeleton(world);
        // At y 61 the mob's feet rest on the top of the y 60 floor.
        mob.func_70107_b(x, 61, z);
        return mob;
    }

    private static void assertAt(EntityLivingBase e, double x, double y, double z) {
        // The tolerance of 1e-9 demands the exact block-centred position, such as -4294.5.
        assertEquals(x, e.field_70165_t, 1e-9);
        assertEquals(y, e.field_70163_u, 1e-9);
        assertEquals(z, e.field_70161_v, 1e-9);
    }

    @Test
    public void groundTeleportLandsOnTheGroundBelowOrOnTheBlockAimedAt() {
        World world = floor(-4300);
        EntityShadowSkeleton mob = mob(world, -4299.5, 4300.5);
        // The fall distance of 5 must be reset to 0 by the teleport, so the landing causes no fall
        // damage.
        mob.field_70143_R = 5f;
        assertTrue(ShadowTeleporting.GROUND_TP.teleportTo(mob, new BlockPos(-4295, 70, 4305)));
        // The target -4295, 70, 4305 lies above the floor. The mob lands on the floor at the block
        // centre: -4295 + 0.5 = -4294.5, y 61, 4305.5.
        assertAt(mob, -4294.5, 61, 4305.5);
        assertEquals(0f, mob.field_70143_R, 0f);

        // the mage eye and the teleport shot aim at the floor block itself
        assertTrue(ShadowTeleporting.GROUND_TP.teleportTo(mob, new BlockPos(-4293, 60, 4302)));
        assertAt(mob, -4292.5, 61, 4302.5);

        // flying stops where it is told, and refuses a place inside a block
        assertTrue(ShadowTeleporting.FLYING.teleportTo(mob, new BlockPos(-4296, 66, 4306)));
        // FLYING keeps the asked height of 66 instead of dropping to the floor.
        assertAt(mob, -4295.5, 66, 4306.5);
        // The block at y 60 is stone, so FLYING refuses and the mob stays where it was.
        assertFalse(ShadowTeleporting.FLYING.teleportTo(mob, new BlockPos(-4296, 60, 4306)));
        assertAt(mob, -4295.5, 66, 4306.5);

        // with no ground below at all there is nowhere to land
        assertFalse(ShadowTeleporting.GROUND_TP.teleportTo(mob, new BlockPos(-4280, 70, 4305)));
        assertAt(mob, -4295.5, 66, 4306.5);
    }

    @Test
    public void realityBoundEntitiesStayWhereTheyAre() {
        World world = floor(-4320);
        EntityShadowSkeleton bound = mob(world, -4319.5, 4300.5);
        EntityShadowSkeleton other = mob(world, -4315.5, 4305.5);
        // Unbound, the swap exchanges the two exact positions.
        assertTrue(ShadowTeleporting.FLYING.swapEntities(bound, other));
        assertAt(bound, -4315.5, 61, 4305.5);
        assertAt(other, -4319.5, 61, 4300.5);

        // Reality Bound lasts 100 ticks, which covers the rest of the test.
        bound.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 100));
        assertFalse(ShadowTeleporting.canBeTeleported(bound));
        // The target lies on this floor, from -4320 to -4311, so the refusal comes from the
        // potion, not from the ground.
        assertFalse(ShadowTeleporting.GROUND_TP.teleportTo(bound, new BlockPos(-4312, 61, 4302)));
        assertFalse(ShadowTeleporting.FLYING.swapEntities(bound, other));
        assertFalse(ShadowTeleporting.GROUND_TP.teleportRandomly(bound, 4));
        // Every refusal leaves both mobs where the swap put them.
        assertAt(bound, -4315.5, 61, 4305.5);
        assertAt(other, -4319.5, 61, 4300.5);
    }

    @Test
    public void teleportToAnEntityLandsBesideIt() {
        World world = floor(-4340);
        EntityShadowSkeleton hunter = mob(world, -4339.5, 4300.5);
        EntityShadowSkeleton prey = mob(world, -4334.5, 4305.5);
        assertTrue(ShadowTeleporting.GROUND_TP.teleportToEntity(hunter, prey, false));
        // The hunter lands on the floor top, within one block of the prey in x and z.
        assertEquals(61, hunter.field_70163_u, 1e-9);
        assertTrue(Math.abs(hunter.field_70165_t - prey.field_70165_t) <= 1);
        assertTrue(Math.abs(hunter.field_70161_v - prey.field_70161_v) <= 1);

        // This skeleton belongs to the Shadowlands world, so a teleport from the overworld to it
        // is expected to fail.
        EntityShadowSkeleton elsewhere = new EntityShadowSkeleton(ModRun.get().server.func_71218_a(
                valneza.shadowlands.events.ConfigSHD.dimensions.dimensionIdShadowlands));
        assertFalse(ShadowTeleporting.GROUND_TP.teleportToEntity(hunter, elsewhere, false));
    }
}
