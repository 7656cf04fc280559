/*
 * Checks ranged energy items in the shared overworld: shot creation, damage, criticals and cost,
 * plus the portal sword's two-step linking. drawAndRelease copies how the game draws and then
 * releases an item. shotsOf finds the projectiles that a given player fired, and
 * ItemBaseThrowableTest reuses both helpers. Costs come either from energy stored on the stack or
 * from the player's living energy, and the tests check which side paid. Shots are killed at the
 * end so they do not stay in the world.
 */
package valneza.shadowlands.items.ranged;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;

/**
 * A scepter fires its projectile on release, paid with living energy from the scepter or else the player;
 * the portal sword links two portals and treats a first portal now holding another tile entity as missing.
 */
public class ItemBaseScepterTest {

    /**
     * Collects the projectiles in the world's entity list whose shooter is this player. The list
     * keeps the world's order, so tests read index 0 and index 1 as the first and second shot.
     */
    static List<EntityBaseProjectile> shotsOf(EntityPlayer player) {
        List<EntityBaseProjectile> shots = new ArrayList<>();
        for (Entity e : player.field_70170_p.field_72996_f)
            if (e instanceof EntityBaseProjectile && ((EntityBaseProjectile) e).shootingEntity == player) shots.add((EntityBaseProjectile) e);
        return shots;
    }

    /** Draws the item for the given ticks and lets go, as the game does. */
    static void drawAndRelease(EntityPlayerMP player, ItemStack stack, int ticks) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        stack.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        stack.func_77973_b().func_77615_a(stack, player.field_70170_p, player, stack.func_77973_b().func_77626_a(stack) - ticks);
    }

    @Test
    public void fullDrawFiresCriticalShotPaidByPlayerThenByScepter() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "scepterUser");
        // The target stands four blocks along z from the player.
        player.func_70107_b(-74500, 64, -73000);
        CapabilityLivingEnergy.addEnergy(player, 100);
        ItemStack scepter = new ItemStack(ModItems.SCEPTER_SHD1);
        EntityShadowSkeleton target = new EntityShadowSkeleton(world);
        EntityUtil.spawnEntityAndInit(target, new BlockPos(-74500, 64, -72996));

        // A full 20-tick draw fires one critical shot of damage 1.6. The player pays 15 energy
        // (100 to 85), and the scepter wears by 1.
        drawAndRelease(player, scepter, 20);
        List<EntityBaseProjectile> shots = shotsOf(player);
        assertEquals(1, shots.size());
        assertTrue(shots.get(0) instanceof EntityScepterShotShd1);
        assertEquals(1.6D, shots.get(0).getDamage(), 1e-5);
        assertTrue(shots.get(0).getIsCritical());
        assertEquals(85, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1, scepter.func_77952_i());
        // The shot flies the way the player looks and hurts what it meets.
        for (int i = 0; i < 40 && !shots.get(0).field_70128_L; i++) shots.get(0).func_70071_h_();
        assertTrue(target.func_110143_aJ() < target.func_110138_aP());
        target.func_70106_y();

        // Energy stored in the scepter is spent before the player's.
        ItemScepterShd1 item = (ItemScepterShd1) ModItems.SCEPTER_SHD1;
        // With 20 stored and the scepter upgraded, a 10-tick draw takes the 15 from the scepter,
        // which drops to 5, while the player stays at 85. Damage becomes 1.6 × 1.2, and the shot
        // is not critical.
        item.setEnergy(scepter, 20);
        item.setUpgraded(scepter, true);
        drawAndRelease(player, scepter, 10);
        shots = shotsOf(player);
        assertEquals(2, shots.size());
        assertEquals(5, item.getEnergy(scepter));
        assertEquals(85, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1.6D * 1.2D, shots.get(1).getDamage(), 1e-5);
        assertEquals(false, shots.get(1).getIsCritical());
        for (Entity e : shots) e.func_70106_y();
    }

    @Test
    public void elementalMeteorScepterThrowsAMeteorOf40() {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, "meteorCaster");
        player.func_70107_b(-74500, 64, -73020);
        ItemStack scepter = new ItemStack(ModItems.SCEPTER_METEOR_ELEMENTS);
        ((IEnergyItemMutable) scepter.func_77973_b()).setEnergy(scepter, 200);
        drawAndRelease(player, scepter, 20);
        // Takes the first meteor from this player; get throws if there is none, which fails the
        // test.
        Entity meteor = player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityBaseMeteor
                && ((EntityBaseMeteor) e).shootingEntity == player).findFirst().get();
        assertEquals(40F, ((EntityBaseMeteor) meteor).getAttackDmg(), 0F);
        meteor.func_70106_y();
    }

    @Test
    public void portalSwordLinksItsSecondPortalAndKeepsItsEnergy() {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, "portalMaker");
        player.func_70107_b(-74600, 64, -73000);
        ItemPortalFixSword sword = (ItemPortalFixSword) ModItems.PORTAL_FIX_SWORD;
        ItemStack stack = new ItemStack(sword);
        // Stores 500, then the first release records a first portal. The second release, 10 blocks
        // along z, links to it and clears the record. Each cast costs 120, leaving 500 - 240 =
        // 260.
        sword.setEnergy(stack, 500);
        drawAndRelease(player, stack, 20);
        player.func_70107_b(-74600, 64, -72990);
        drawAndRelease(player, stack, 20);
        assertNull(sword.getFirstPosition(stack));
        assertEquals(500 - 2 * 120, sword.getEnergy(stack));
    }

    @Test
    public void portalSwordTreatsAFirstPortalReplacedByAChestAsMissing() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "portalMakerChest");
        player.func_70107_b(-74700, 64, -73000);
        ItemPortalFixSword sword = (ItemPortalFixSword) ModItems.PORTAL_FIX_SWORD;
        ItemStack stack = new ItemStack(sword);
        sword.setEnergy(stack, 500);
        drawAndRelease(player, stack, 20);
        // Puts a chest at the recorded first portal position, so a tile entity of another type is
        // there when the second cast links.
        world.func_175656_a(sword.getFirstPosition(stack).getBlockPos(), Blocks.field_150486_ae.func_176223_P());
        player.func_70107_b(-74700, 64, -72990);
        drawAndRelease(player, stack, 20);
        // No ClassCastException: the link is refused and the first position cleared as for a missing portal.
        assertNull(sword.getFirstPosition(stack));
        // Both casts are still paid, leaving 260.
        assertEquals(500 - 2 * 120, sword.getEnergy(stack));
    }

    @Test
    public void noShotWithoutEnergyOrWhenBrokenOrBarelyDrawn() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "scepterPoor");
        player.func_70107_b(-74500, 64, -73000);
        // 10 energy is below the cost of 15, so a full draw fires nothing, takes nothing and
        // causes no wear.
        CapabilityLivingEnergy.addEnergy(player, 10);
        ItemStack scepter = new ItemStack(ModItems.SCEPTER_SHD1);

        drawAndRelease(player, scepter, 20);
        assertEquals(0, shotsOf(player).size());
        assertEquals(10, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(0, scepter.func_77952_i());

        // Shadow energy efficiency III lowers the cost of 15 to 6.
        scepter.func_77966_a(ModEnchantments.SHADOW_ENERGY_EFF, 3);
        // With the cost lowered, a 1-tick draw is still too short to fire.
        drawAndRelease(player, scepter, 1);
        assertEquals(0, shotsOf(player).size());
        // A full draw now fires, and the player pays 6 (10 to 4).
        drawAndRelease(player, scepter, 20);
        assertEquals(1, shotsOf(player).size());
        assertEquals(4, CapabilityLivingEnergy.getEnergy(player));

        // At maximum damage the scepter is broken, so a release fires nothing, costs nothing, and
        // leaves the damage at its maximum.
        scepter.func_77964_b(scepter.func_77958_k());
        drawAndRelease(player, scepter, 20);
        assertEquals(1, shotsOf(player).size());
        assertEquals(4, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(scepter.func_77958_k(), scepter.func_77952_i());
        for (Entity e : shotsOf(player)) e.func_70106_y();
    }
}
