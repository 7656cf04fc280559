/*
 * Exercises the damage, targeting, potion and melee rules the mob bases apply, each on freshly
 * spawned mobs. Mobs are placed through spawn at y 64, z 100, with x a few blocks apart so they do
 * not touch, and each check reads back health, attack target, potion effects or motion after a
 * single call or tick. The health figures start from 10 for the unreal shadow and ice pig and 40
 * for the ice spider.
 */
package valneza.shadowlands.entity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;
import valneza.shadowlands.entity.entities.EntityEnergyGolem;
import valneza.shadowlands.entity.entities.EntityIcePig;
import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

/** The rules of the mob bases: unreal damage scaling, shadow kin and immunities, melee. */
public class MobBaseRulesTest {

    /**
     * Spawns and initialises the mob through EntityUtil and returns the same instance, so
     * construction and placement fit in one expression.
     */
    private static <T extends EntityLiving> T spawn(T mob, int x) {
        EntityUtil.spawnEntityAndInit(mob, new net.minecraft.util.math.BlockPos(x, 64, 100));
        return mob;
    }

    @Test
    public void unrealMobsTakeHalfOfOrdinaryDamageButAllOfMagicUnrealOrRealityBoundHits() {
        WorldServer world = ModRun.get().overworld;
        EntityIcePig pig = spawn(new EntityIcePig(world), 42000);
        // A plain mob hit attributed to the ice pig, which the unreal mobs treat as ordinary
        // damage.
        EntityDamageSource byPig = new EntityDamageSource("mob", pig);

        // The ordinary hit of 4 is halved to 2, leaving 8 of 10 health.
        EntityUnrealShadow plain = spawn(new EntityUnrealShadow(world), 42002);
        assertTrue(plain.func_70097_a(byPig, 4.0F));
        assertEquals(8.0F, plain.func_110143_aJ(), 1.0E-4F);
        assertSame(ModEntities.ATTR_UNREAL, plain.func_70668_bt());

        EntityUnrealShadow magic = spawn(new EntityUnrealShadow(world), 42004);
        // Shadow damage from ModDamage lands in full: 10 - 4 = 6.
        magic.func_70097_a(ModDamage.causeShadowDamage(pig), 4.0F);
        assertEquals(6.0F, magic.func_110143_aJ(), 1.0E-4F);

        EntityUnrealShadow hitByKin = spawn(new EntityUnrealShadow(world), 42006);
        EntityUnrealShadow kin = spawn(new EntityUnrealShadow(world), 42007);
        // One unreal mob's melee against its kin is not halved and lands at 5.5.
        assertTrue(kin.func_70652_k(hitByKin));
        assertEquals(10.0F - 5.5F, hitByKin.func_110143_aJ(), 1.0E-4F);

        EntityUnrealShadow bound = spawn(new EntityUnrealShadow(world), 42008);
        // Under the reality-bound potion the same ordinary 4 from the pig is no longer halved.
        bound.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 100));
        bound.func_70097_a(byPig, 4.0F);
        assertEquals(6.0F, bound.func_110143_aJ(), 1.0E-4F);

        // The predicate tells the two sources apart by their attacker: a mob source from unreal
        // kin passes, the pig's does not.
        assertTrue(EntityUnrealBase.canAttackUnreal.test(DamageSource.func_76358_a(kin)));
        assertFalse(EntityUnrealBase.canAttackUnreal.test(byPig));
    }

    @Test
    public void iceMobsTakeDoubleDamageFromBurning() {
        EntityIceSpider spider = spawn(new EntityIceSpider(ModRun.get().overworld), 42010);
        // One second of fire and a single tick are expected to cost 2 of the spider's 40 health,
        // twice the usual one point a burn deals.
        spider.func_70015_d(1);
        spider.func_70071_h_();
        assertEquals(40.0F - 2.0F, spider.func_110143_aJ(), 1.0E-4F);
        spider.func_70106_y();
    }

    @Test
    public void mobsSpareTheirKinUntilHurtByItAndShadowMobsShrugOffShadowPotions() {
        WorldServer world = ModRun.get().overworld;
        EntityUnrealShadow shadow = spawn(new EntityUnrealShadow(world), 42020);
        EntityUnrealTitan titan = spawn(new EntityUnrealTitan(world), 42022);
        EntityEnergyGolem golem = spawn(new EntityEnergyGolem(world), 42026);
        EntityIcePig pig = spawn(new EntityIcePig(world), 42028);

        // The shadow refuses unreal and energy kin as targets but accepts the ice pig; once the
        // titan has struck it, the titan becomes an accepted target too, so kinship holds only
        // until the kin attacks.
        shadow.func_70624_b(titan);
        assertNull(shadow.func_70638_az());
        shadow.func_70624_b(golem);
        assertNull(shadow.func_70638_az());
        shadow.func_70624_b(pig);
        assertSame(pig, shadow.func_70638_az());
        titan.func_70652_k(shadow);
        shadow.func_70624_b(titan);
        assertSame(titan, shadow.func_70638_az());

        EntityDepthsSkeleton skeleton = spawn(new EntityDepthsSkeleton(world), 42030);
        EntityDepthsGolem depthsGolem = spawn(new EntityDepthsGolem(world), 42032);
        // Depths mobs keep the same rule among themselves and carry the shadow creature attribute.
        skeleton.func_70624_b(depthsGolem);
        assertNull(skeleton.func_70638_az());
        assertSame(ModEntities.ATTR_SHADOW, skeleton.func_70668_bt());
        // Both mod shadow potions are expected to be dropped on application while the vanilla
        // effect added alongside sticks, so the immunity covers only the shadow ones.
        skeleton.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 100));
        skeleton.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100));
        skeleton.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100));
        assertFalse(skeleton.func_70644_a(ModPotions.POTION_SHADOW_SPREAD));
        assertFalse(skeleton.func_70644_a(ModPotions.POTION_SHADOW_LOW));
        assertTrue(skeleton.func_70644_a(MobEffects.field_76421_d));
        // The skeleton spawns with something in its main hand.
        assertTrue(skeleton.func_184614_ca().func_190926_b() == false);
    }

    @Test
    public void meleeMobsStrikeTheirTargetWithTheirAttackDamage() {
        WorldServer world = ModRun.get().overworld;
        EntityShadowExecutor executor = spawn(new EntityShadowExecutor(world), 42040);
        EntityIcePig far = spawn(new EntityIcePig(world), 42040);
        // The executor and both pigs spawn on the same block; moving this pig 2.9 blocks away
        // keeps it out of reach, so one tick leaves it at a full 10 health.
        far.func_70107_b(far.field_70165_t + 2.9D, far.field_70163_u, far.field_70161_v);
        executor.func_70624_b(far);
        executor.func_70071_h_();
        assertEquals(10.0F, far.func_110143_aJ(), 0.0F);
        far.func_70106_y();
        EntityIcePig pig = spawn(new EntityIcePig(world), 42040);
        // At 2 blocks the single tick lands a 9-point hit, sets the executor's second attack timer
        // to 9 and records the pig as the last entity it attacked.
        pig.func_70107_b(pig.field_70165_t + 2.0D, pig.field_70163_u, pig.field_70161_v);
        executor.func_70624_b(pig);
        executor.func_70071_h_();
        assertEquals(10.0F - 9.0F, pig.func_110143_aJ(), 1.0E-4F);
        assertEquals(9, executor.getAttackTimer2());
        assertSame(pig, executor.func_110144_aD());

        EntityDepthsGolem golem = spawn(new EntityDepthsGolem(world), 42050);
        EntityUnrealShadow target = spawn(new EntityUnrealShadow(world), 42052);
        // The depths golem's direct strike takes 4 health from the shadow and is expected to throw
        // it upward with a vertical motion of 0.4.
        assertTrue(golem.func_70652_k(target));
        assertEquals(10.0F - 4.0F, target.func_110143_aJ(), 1.0E-4F);
        assertEquals(0.4D, target.field_70181_x, 1.0E-6D);
    }
}
