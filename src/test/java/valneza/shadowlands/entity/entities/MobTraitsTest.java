/*
 * Checks single-mob behaviours, often by writing a mob into a new NBTTagCompound and reading that
 * into a fresh instance to see what survives. The executor and skeleton checks compare the copy
 * with the original. The energy golem and shadow skeleton tests tick the attacker a counted number
 * of times against an ice pig and check when it locks on, shoots or hurts. The fireball golem and
 * ice spider tests load a save and compare the result.
 */
package valneza.shadowlands.entity.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.EntityUtil;

/**
 * Traits of single mobs: the alpha executor, the skeletons' weapons, the energy golem's beam, and a
 * reloaded fireball golem's fire immunity and bottle-fed ice spider's extra target task.
 */
public class MobTraitsTest {
    @Test
    public void mobsKeepTheirAlphaStrengthAndSpawnWeaponOverASaveAndFireEndsExecutorHealingForGood() {
        WorldServer world = ModRun.get().overworld;
        EntityShadowExecutor alpha = new EntityShadowExecutor(world);
        EntityUtil.spawnEntityAndInit(alpha, new BlockPos(50000, 64, 1100));
        // Making it alpha is expected to raise health to 160.
        alpha.setAlpha(true, false);
        assertEquals(160.0F, alpha.func_110143_aJ(), 0.0F);
        // From 100, 40 ticks are expected to heal exactly 1 point, to 101.
        alpha.func_70606_j(100.0F);
        for (int i = 0; i < 40; i++) {
            alpha.func_70071_h_();
        }
        assertEquals(101.0F, alpha.func_110143_aJ(), 0.0F);

        EntityShadowExecutor loaded = new EntityShadowExecutor(world);
        // A save and load keeps the alpha flag, the 101 health, an attack damage of 14 and a width
        // of 1.8.
        loaded.func_70020_e(alpha.func_189511_e(new NBTTagCompound()));
        assertTrue(loaded.isAlpha());
        assertEquals(101.0F, loaded.func_110143_aJ(), 0.0F);
        assertEquals(14.0D, loaded.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0D);
        assertEquals(1.8F, loaded.field_70130_N, 0.0F);
        // The depths skeleton's spawn weapon, either the sword or the axe, is expected to come
        // back as the same item after a save.
        EntityDepthsSkeleton armed = new EntityDepthsSkeleton(world);
        EntityUtil.spawnEntityAndInit(armed, new BlockPos(50004, 64, 1100));
        EntityDepthsSkeleton reborn = new EntityDepthsSkeleton(world);
        reborn.func_70020_e(armed.func_189511_e(new NBTTagCompound()));
        assertSame(armed.func_184614_ca().func_77973_b(), reborn.func_184614_ca().func_77973_b());
        assertTrue(reborn.func_184614_ca().func_77973_b() == ModItems.DD_SWORD || reborn.func_184614_ca().func_77973_b() == ModItems.DD_AXE);
        armed.func_70106_y();

        // One second of fire and one tick take 1 point, from 101 to 100; 80 more ticks bring no
        // healing, and a copy saved after the burn also stays at 100 for 80 ticks, so the end of
        // healing is stored with the mob.
        alpha.func_70015_d(1);
        alpha.func_70071_h_();
        float burnt = alpha.func_110143_aJ();
        assertEquals(100.0F, burnt, 0.0F);
        for (int i = 0; i < 80; i++) {
            alpha.func_70071_h_();
        }
        assertEquals(burnt, alpha.func_110143_aJ(), 0.0F);
        EntityShadowExecutor reloaded = new EntityShadowExecutor(world);
        reloaded.func_70020_e(alpha.func_189511_e(new NBTTagCompound()));
        for (int i = 0; i < 80; i++) {
            reloaded.func_70071_h_();
        }
        assertEquals(burnt, reloaded.func_110143_aJ(), 0.0F);
        alpha.func_70106_y();
    }

    @Test
    public void theEnergyGolemLocksItsBeamOnATargetAtRangeThenZapsIt() {
        WorldServer world = ModRun.get().overworld;
        EntityEnergyGolem golem = new EntityEnergyGolem(world);
        EntityUtil.spawnEntityAndInit(golem, new BlockPos(50000, 64, 1120));
        EntityIcePig pig = new EntityIcePig(world);
        EntityUtil.spawnEntityAndInit(pig, new BlockPos(50006, 64, 1120));
        // With the pig 6 blocks off, ticks 1 to 9 leave no beam target and tick 10 locks on the
        // pig.
        golem.func_70624_b(pig);
        for (int i = 0; i < 9; i++) {
            golem.func_70071_h_();
            assertNull(golem.getTargetedEntity());
        }
        golem.func_70071_h_();
        assertSame(pig, golem.getTargetedEntity());
        // Thirty-nine more ticks, up to tick 49, do no harm; tick 50, forty after the lock, takes
        // 6 of the pig's 10 health.
        for (int i = 0; i < 39; i++) {
            golem.func_70071_h_();
        }
        assertEquals(10.0F, pig.func_110143_aJ(), 0.0F);
        golem.func_70071_h_();
        assertEquals(10.0F - 6.0F, pig.func_110143_aJ(), 1.0E-4F);
        golem.func_70106_y();
        pig.func_70106_y();
    }

    @Test
    public void theShadowSkeletonShootsShadowBoltsAtItsTargetFromRange() {
        WorldServer world = ModRun.get().overworld;
        EntityShadowSkeleton skeleton = new EntityShadowSkeleton(world);
        EntityUtil.spawnEntityAndInit(skeleton, new BlockPos(50000, 64, 1140));
        EntityIcePig pig = new EntityIcePig(world);
        EntityUtil.spawnEntityAndInit(pig, new BlockPos(50008, 64, 1140));
        skeleton.func_70624_b(pig);
        List<EntityScepterShotShd1> bolts = new ArrayList<EntityScepterShotShd1>();
        // Ticks up to 60 times and stops as soon as a bolt appears within 2 blocks of the
        // skeleton, with the pig 8 blocks away.
        for (int i = 0; i < 60 && bolts.isEmpty(); i++) {
            skeleton.func_70071_h_();
            bolts = world.func_72872_a(EntityScepterShotShd1.class, skeleton.func_174813_aQ().func_186662_g(2.0D));
        }
        assertFalse(bolts.isEmpty());
        EntityScepterShotShd1 bolt = bolts.get(0);
        assertSame(skeleton, bolt.shootingEntity);
        // Only the bolts are ticked from here, up to 20 times or until the first one is dead, and
        // the pig is expected to have lost some health.
        for (int i = 0; i < 20 && !bolt.field_70128_L; i++) {
            for (EntityScepterShotShd1 each : bolts) {
                each.func_70071_h_();
            }
        }
        assertTrue(pig.func_110143_aJ() < 10.0F);
        skeleton.func_70106_y();
        pig.func_70106_y();
    }

    @Test
    public void aFireballGolemLoadedFromASaveStaysImmuneToFire() {
        WorldServer world = ModRun.get().overworld;
        EntityUnrealGolem golem = new EntityUnrealGolem(world);
        // The golem is only positioned, not spawned, and its save is edited to set
        // ProjectileTypeDP to 1 before loading.
        golem.func_70107_b(50000.0D, 64.0D, 1160.0D);
        NBTTagCompound saved = golem.func_189511_e(new NBTTagCompound());
        saved.func_74768_a("ProjectileTypeDP", 1);
        EntityUnrealGolem loaded = new EntityUnrealGolem(world);
        loaded.func_70020_e(saved);
        float health = loaded.func_110143_aJ();
        // A burning tick is expected to leave the loaded golem's health unchanged, so its fire
        // immunity comes back from the saved projectile type.
        loaded.func_70015_d(1);
        loaded.func_70071_h_();
        assertEquals(health, loaded.func_110143_aJ(), 0.0F);
    }

    @Test
    public void anIceSpiderGivenTheBottleKeepsItsAnyLivingTargetTaskOverASave() {
        WorldServer world = ModRun.get().overworld;
        EntityIceSpider spider = new EntityIceSpider(world);
        EntityUtil.spawnEntityAndInit(spider, new BlockPos(50000, 64, 1180));
        EntityPlayerMP player = new EntityPlayerMP(world, "Bottler");
        player.func_70107_b(50002.0D, 64.0D, 1180.0D);
        // Right-clicking the spider with the bottle is accepted, and the loaded copy must end up
        // with as many target tasks as the original, so the extra task is restored from the save.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151069_bo));
        assertTrue(spider.func_184645_a(player, EnumHand.MAIN_HAND));
        EntityIceSpider loaded = new EntityIceSpider(world);
        loaded.func_70020_e(spider.func_189511_e(new NBTTagCompound()));
        assertEquals(spider.field_70715_bh.field_75782_a.size(), loaded.field_70715_bh.field_75782_a.size());
        spider.func_70106_y();
    }
}
