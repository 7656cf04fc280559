/*
 * Tests what each arrow-like projectile does when it hits a mob or a block. An ice pig standing at
 * x 45000 fires every shot east at a target four blocks away on the same z. The fly helper keeps a
 * shot in the air for at most 40 ticks. hitWith then checks that the shot ended and took exactly 4
 * off the target's maximum health, and removes the target. Each test uses its own z line (500,
 * 510, 520) in the shared overworld, and one pig fires all the shots of a test.
 */
package valneza.shadowlands.entity.eprojectile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

/** What each arrow-like projectile (EntityBaseProjectile) does when it hits an entity or a block. */
public class ProjectileImpactTest {
    private static WorldServer world() {
        return ModRun.get().overworld;
    }

    /** A pig to shoot from; targets stand four blocks east of it. */
    private static EntityIcePig shooter(int z) {
        EntityIcePig pig = new EntityIcePig(world());
        EntityUtil.spawnEntityAndInit(pig, new BlockPos(45000, 64, z));
        return pig;
    }

    /**
     * Places the mob at x 45004 on the shooter's z, four blocks east, and returns it under its own
     * type so callers keep its concrete class.
     */
    private static <T extends EntityLivingBase> T target(T target, int z) {
        EntityUtil.spawnEntityAndInit(target, new BlockPos(45004, 64, z));
        return target;
    }

    /** Flies the shot east until it is gone or 40 ticks have passed. */
    private static <T extends EntityBaseProjectile> T fly(T shot) {
        // The direction (1, 0, 0) points the shot east, toward where the targets stand; it is
        // spawned only after it is aimed.
        shot.func_70186_c(1.0D, 0.0D, 0.0D, 1.6F, 0.0F);
        world().func_72838_d(shot);
        for (int i = 0; i < 40 && !shot.field_70128_L; i++) {
            shot.func_70071_h_();
        }
        return shot;
    }

    /**
     * Each shot must be gone and must leave the target exactly 4 below its maximum. The shot's
     * class name in the messages tells which projectile failed. The target is removed before it is
     * returned, so callers can still read its effects but it cannot stop the next shot.
     */
    private static EntityLivingBase hitWith(EntityBaseProjectile shot, EntityLivingBase target) {
        fly(shot);
        assertTrue(shot.getClass().getSimpleName(), shot.field_70128_L);
        assertEquals(shot.getClass().getSimpleName(), target.func_110138_aP() - 4.0F, target.func_110143_aJ(), 1.0E-4F);
        target.func_70106_y();
        return target;
    }

    /**
     * True only when the effect is present at exactly that amplifier; amplifier 0 is the first
     * level.
     */
    private static boolean has(EntityLivingBase living, Potion potion, int amplifier) {
        return living.func_70644_a(potion) && living.func_70660_b(potion).func_76458_c() == amplifier;
    }

    @Test
    public void shotsHurtTheLivingTheyHitAndLeaveTheirMark() {
        int z = 500;
        EntityIcePig from = shooter(z);
        // Each line fires a new shot from the same pig at a new target; hitWith removes every
        // target after it is checked, so no two are ever in the line of fire together.
        EntityLivingBase iced = hitWith(new EntityScepterShotIce1(world(), from), target(new EntityIcePig(world()), z));
        assertTrue(has(iced, MobEffects.field_76421_d, 1));
        EntityScepterShotIce1 strongIce = new EntityScepterShotIce1(world(), from);
        // The upgraded ice shot raises slowness from amplifier 1 to amplifier 2.
        strongIce.setUpgraded(true);
        assertTrue(has(hitWith(strongIce, target(new EntityIcePig(world()), z)), MobEffects.field_76421_d, 2));
        assertTrue(hitWith(new EntityScepterShotFire(world(), from), target(new EntityIcePig(world()), z)).func_70027_ad());
        EntityLivingBase pulled = hitWith(new EntityScepterShotFalldown(world(), from), target(new EntityIcePig(world()), z));
        assertTrue(has(pulled, ModPotions.POTION_ANTI_FLY, 0));
        assertTrue(pulled.field_70181_x <= -1.0D);
        assertTrue(has(hitWith(new EntityScepterShotShd4Infest(world(), from), target(new EntityIcePig(world()), z)), ModPotions.POTION_SHADOW_SPREAD, 0));
        assertTrue(has(hitWith(new EntityRealityBound(world(), from), target(new EntityIcePig(world()), z)), ModPotions.POTION_REALITY_BOUND, 0));
        assertTrue(has(hitWith(new EntityIceGhostProjectile(world(), from), target(new EntityIcePig(world()), z)), MobEffects.field_76421_d, 1));

        EntityLivingBase struck = hitWith(new EntityScepterShotOvercharged(world(), from), target(new EntityIcePig(world()), z));
        // Searches that world list for a lightning bolt close to the struck mob; the bound of 2
        // keeps bolts that are elsewhere from passing.
        boolean lightning = false;
        for (Entity bolt : world().field_73007_j) {
            lightning |= bolt instanceof EntityLightningBolt && bolt.func_70068_e(struck) < 2.0D;
        }
        assertTrue(lightning);
        assertTrue(struck.func_70027_ad()); // struck by the bolt, which sets it burning
    }

    @Test
    public void unrealShotsHurtUnrealMobsFullyWhereOrdinaryOnesAreHalved() {
        int z = 510;
        EntityIcePig from = shooter(z);
        // The unreal shadow starts at 10. An ordinary star's 4 is halved to 2 against it, while
        // each unreal shot after it must take the full 4 that hitWith checks.
        EntityUnrealShadow halved = target(new EntityUnrealShadow(world()), z);
        // fly is used here instead of hitWith, which would expect the full 4.
        fly(new EntityStarOrmetal(world(), from));
        assertEquals(10.0F - 2.0F, halved.func_110143_aJ(), 1.0E-4F);
        halved.func_70106_y();
        hitWith(new EntityStarUnreal(world(), from), target(new EntityUnrealShadow(world()), z));
        hitWith(new EntityUnrealCharged(world(), from), target(new EntityUnrealShadow(world()), z));
        hitWith(new EntityScepterShotShd1(world(), from), target(new EntityUnrealShadow(world()), z));
    }

    @Test
    public void shotsThatMeetABlockStickBreakItTeleportTheShooterOrAreLeftToPickUp() {
        int z = 520;
        // The wall stands where the targets would, four blocks east of the shooter.
        BlockPos wall = new BlockPos(45004, 64, z);
        EntityIcePig from = shooter(z);
        world().func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
        // The plain shadow shot ends at the stone and leaves it standing; the damage shot after it
        // breaks the stone.
        assertTrue(fly(new EntityScepterShotShd1(world(), from)).field_70128_L);
        assertFalse(world().func_175623_d(wall));
        fly(new EntityScepterShotShd3Dmg(world(), from));
        assertTrue(world().func_175623_d(wall));

        world().func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
        // The teleport shot moves the pig to the centre of the wall block, on top of it at y 65.
        fly(new EntityScepterShotShd2Teleport(world(), from));
        assertEquals(45004.5D, from.field_70165_t, 1.0E-6D);
        assertEquals(65.0D, from.field_70163_u, 1.0E-6D);

        // The pig is moved back. The thrower is a player placed 0.8 lower, and its star must still
        // exist after the flight.
        from.func_70107_b(45000.5D, 64.0D, z + 0.5D);
        EntityPlayerMP player = new EntityPlayerMP(world(), "Thrower");
        player.func_70107_b(45000.5D, 64.0D - 0.8D, z + 0.5D);
        EntityStarOrmetal star = fly(new EntityStarOrmetal(world(), player));
        assertFalse(star.field_70128_L);
        // Eight more ticks pass before the player's contact with the star; after that the star is
        // gone and a throwing star sits in the player's first inventory slot.
        for (int i = 0; i < 8; i++) {
            star.func_70071_h_();
        }
        star.func_70100_b_(player);
        assertTrue(star.field_70128_L);
        assertSame(ModItems.THROWING_STAR, player.field_71071_by.func_70301_a(0).func_77973_b());
        // Removes the wall so that the line is empty again.
        world().func_175698_g(wall);
    }
}
