/*
 * Checks that the energy bow refuses to draw unless a shot can be paid. When it does fire, it
 * makes its own arrow, paying from the bow's stored energy first and the player's living energy
 * after that. Drawing goes through the bow's use call, and firing through the release call with a
 * 20-tick draw. Arrows are found by their shooter and killed at the end.
 */
package valneza.shadowlands.items.ranged;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModItems;

/** The energy bow shoots arrows it makes from living energy. */
public class ItemBowEnergyTest {

    /**
     * Collects arrows in the world's entity list whose shooter field is this player.
     */
    private static List<EntityArrow> arrowsOf(EntityPlayerMP player) {
        List<EntityArrow> arrows = new ArrayList<>();
        for (Entity e : player.field_70170_p.field_72996_f)
            if (e instanceof EntityArrow && ((EntityArrow) e).field_70250_c == player) arrows.add((EntityArrow) e);
        return arrows;
    }

    @Test
    public void bowDrawsOnlyWhenAShotCanBePaidAndShootsAnEnergyArrow() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "bowUser");
        player.func_70107_b(-74500, 64, -73000);
        ItemBowEnergy bow = (ItemBowEnergy) ModItems.ENERGY_BOW;
        ItemStack stack = new ItemStack(bow);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);

        // With no energy in the bow or the player, the use fails and the player does not start
        // using the bow.
        assertEquals(EnumActionResult.FAIL, bow.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertFalse(player.func_184587_cr());

        // Gives the bow 3 energy and the player 50, and puts an enchantment at level 3 on the
        // stack. After that the draw succeeds and the player starts using the bow.
        bow.setEnergy(stack, 3);
        stack.func_77966_a(Enchantments.field_185309_u, 3);
        CapabilityLivingEnergy.addEnergy(player, 50);
        assertEquals(EnumActionResult.SUCCESS, bow.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertTrue(player.func_184587_cr());
        // Releases after 20 ticks of drawing. This release and the one below are made without a
        // new use call.
        bow.func_77615_a(stack, world, player, bow.func_77626_a(stack) - 20);

        List<EntityArrow> arrows = arrowsOf(player);
        assertEquals(1, arrows.size());
        // The arrow cannot be picked up and is critical, with damage 4 (2 + 2). The bow pays 2 (3
        // to 1), the player stays at 50, and the bow wears by 1.
        assertEquals(EntityArrow.PickupStatus.DISALLOWED, arrows.get(0).field_70251_a);
        assertTrue(arrows.get(0).func_70241_g());
        assertEquals(2.0D + 2.0D, arrows.get(0).func_70242_d(), 1e-9);
        assertEquals(1, bow.getEnergy(stack));
        assertEquals(50, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1, stack.func_77952_i());

        // The bow's store no longer covers a shot: the player pays.
        bow.func_77615_a(stack, world, player, bow.func_77626_a(stack) - 20);
        // The bow's 1 is less than the cost of 2, so it stays at 1 and the player pays 2 (50 to
        // 48).
        assertEquals(2, arrowsOf(player).size());
        assertEquals(1, bow.getEnergy(stack));
        assertEquals(48, CapabilityLivingEnergy.getEnergy(player));

        // Exactly the cost of one shot is enough to draw and shoot.
        EntityPlayerMP poor = new EntityPlayerMP(world, "bowUserPoor");
        poor.func_70107_b(-74500, 64, -73000);
        // A second player with exactly 2 energy and an empty bow can draw and fire; this leaves 0
        // and 1 wear.
        CapabilityLivingEnergy.addEnergy(poor, 2);
        ItemStack empty = new ItemStack(bow);
        poor.func_184611_a(EnumHand.MAIN_HAND, empty);
        assertEquals(EnumActionResult.SUCCESS, bow.func_77659_a(world, poor, EnumHand.MAIN_HAND).func_188397_a());
        bow.func_77615_a(empty, world, poor, bow.func_77626_a(empty) - 20);
        assertEquals(0, CapabilityLivingEnergy.getEnergy(poor));
        assertEquals(1, empty.func_77952_i());
        // Removes both players' arrows from the shared world.
        for (EntityArrow a : arrowsOf(player)) a.func_70106_y();
        for (EntityArrow a : arrowsOf(poor)) a.func_70106_y();
    }
}
