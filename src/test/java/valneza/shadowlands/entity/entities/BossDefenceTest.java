/*
 * Tests EntityBragadonth's shield phase with its mage guards, its surrounding attack and the
 * essence drop from EntityFadingKing. Each test spawns its mobs and players near x 44000, z 300,
 * acts through damage and attack calls, and finds the results with near. The Bragadonth tests then
 * remove every entity within 12 blocks of the boss.
 */
package valneza.shadowlands.entity.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.EntityUtil;

/**
 * Bragadonth's shields and their mage guards (IDefendedBoss / IBossDefender), his surrounding attack
 * going past unreal mobs, and essence drops.
 */
public class BossDefenceTest {

    /**
     * Entities of the given type whose boxes meet the centre entity's bounding box grown by range
     * on every side.
     */
    private static <T extends Entity> List<T> near(World world, Class<T> type, Entity centre, double range) {
        return world.func_72872_a(type, centre.func_174813_aQ().func_186662_g(range));
    }

    /**
     * Zeroes the boss's hurt-resistance counter first, so each hit is judged on its own instead of
     * being reduced by the one before it.
     */
    private static void hit(EntityBragadonth boss, DamageSource source, float amount) {
        boss.field_70172_ad = 0;
        boss.func_70097_a(source, amount);
    }

    @Test
    public void bragadonthRaisesGuardedShieldsThatCutDamageAndTheGuardsDefendHim() {
        WorldServer world = ModRun.get().overworld;
        EntityBragadonth boss = new EntityBragadonth(world);
        EntityUtil.spawnEntityAndInit(boss, new BlockPos(44000, 64, 300));
        for (int i = 0; i < 3; i++) {
            boss.func_70071_h_();
        }
        EntityUnrealTitan attacker = new EntityUnrealTitan(world);
        EntityUtil.spawnEntityAndInit(attacker, new BlockPos(44004, 64, 300));

        // From 400 health the first 75 raises nothing; the second brings the total to 150 and one
        // mage guard appears, owned by the boss, with health expected at 400 - 150 + 100 = 350, so
        // 100 health comes back with the shield.
        hit(boss, DamageSource.field_76377_j, 75.0F);
        assertTrue(near(world, EntityMageGuard.class, boss, 10.0D).isEmpty());
        hit(boss, DamageSource.field_76377_j, 75.0F);
        List<EntityMageGuard> guards = near(world, EntityMageGuard.class, boss, 10.0D);
        assertEquals(1, guards.size());
        EntityMageGuard guard = guards.get(0);
        assertSame(boss, guard.getOwner());
        assertEquals(400.0F - 150.0F + 100.0F, boss.func_110143_aJ(), 1.0E-3F);

        // With the guard standing, a 200 hit is cut to 2.5%, so 5 is taken and health goes to 345,
        // and the guard's own attack is refused outright.
        hit(boss, DamageSource.field_76377_j, 200.0F);
        assertEquals(350.0F - 200.0F * 0.025F, boss.func_110143_aJ(), 1.0E-3F);
        assertFalse(boss.func_70097_a(DamageSource.func_76358_a(guard), 50.0F));

        // A 1-point hit from the titan makes the guard take the titan as its target on the next
        // tick; once the boss strikes a second titan, two guard ticks switch the guard to that
        // victim, so guards follow both who hurts the boss and whom it attacks.
        hit(boss, DamageSource.func_76358_a(attacker), 1.0F);
        guard.func_70071_h_();
        assertSame(attacker, guard.func_70638_az());
        EntityUnrealTitan victim = new EntityUnrealTitan(world);
        EntityUtil.spawnEntityAndInit(victim, new BlockPos(44002, 64, 302));
        attacker.func_70106_y();
        boss.func_70652_k(victim);
        guard.func_70071_h_();
        guard.func_70071_h_();
        assertSame(victim, guard.func_70638_az());

        // With the guard dead the shield no longer cuts damage, and a 10 hit is taken in full.
        guard.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        float before = boss.func_110143_aJ();
        hit(boss, DamageSource.field_76377_j, 10.0F);
        assertEquals(before - 10.0F, boss.func_110143_aJ(), 1.0E-3F);

        // Killing the boss leaves exactly one EntityLastShadow within 4 blocks.
        boss.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        assertEquals(1, near(world, EntityLastShadow.class, boss, 4.0D).size());
        for (Entity e : near(world, Entity.class, boss, 12.0D)) {
            e.func_70106_y();
        }
    }

    @Test
    public void bragadonthsSurroundingAttackSkipsAnUnrealMobAndShootsTheTargetsAfterIt() {
        WorldServer world = ModRun.get().overworld;
        EntityBragadonth boss = new EntityBragadonth(world);
        EntityUtil.spawnEntityAndInit(boss, new BlockPos(44200, 64, 300));
        EntityUnrealTitan ally = new EntityUnrealTitan(world);
        EntityUtil.spawnEntityAndInit(ally, new BlockPos(44204, 64, 300));
        EntityPlayerMP target = new EntityPlayerMP(world, "Surrounded");
        target.func_70107_b(44200.0D, 64.0D, 305.0D);

        // The unreal titan comes first in the list and the player after it; exactly one projectile
        // is expected near the boss, the one aimed at the player.
        boss.attackSurrounding(Arrays.<EntityLivingBase>asList(ally, target));
        assertEquals(1, near(world, EntityBaseProjectile.class, boss, 4.0D).size());
        for (Entity e : near(world, Entity.class, boss, 12.0D)) {
            e.func_70106_y();
        }
    }

    @Test
    public void killingAnEssenceMobWithAnEnergyBottleInHandGivesItsEssence() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "Drainer");
        player.func_70107_b(44100.0D, 64.0D, 300.0D);
        // Creative mode, with the energy bottle put in the selected hotbar slot so it is the item
        // in hand.
        player.func_71033_a(GameType.CREATIVE);
        ItemStack bottle = new ItemStack(ModItems.ENERGY_ESSENCE);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, bottle);
        EntityFadingKing king = new EntityFadingKing(world);
        EntityUtil.spawnEntityAndInit(king, new BlockPos(44101, 64, 300));

        // A 1000-point player hit kills the king; the bottle stack is expected to be emptied and a
        // faded essence to appear in some inventory slot, found by scanning every slot.
        assertTrue(king.func_70097_a(new EntityDamageSource("player", player), 1000.0F));
        assertTrue(king.func_110143_aJ() <= 0.0F);
        assertTrue(bottle.func_190926_b());
        boolean essence = false;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            essence |= player.field_71071_by.func_70301_a(i).func_77973_b() == ModItems.FADED_ESSENCE;
        }
        assertTrue(essence);
        king.func_70106_y();
    }
}
