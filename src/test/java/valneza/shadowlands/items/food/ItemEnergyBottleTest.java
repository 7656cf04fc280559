/*
 * Drives essence bottles and foods through real item calls in the running overworld, then reads
 * back the results: living energy, shield, health, inventory and potion effects. Each test builds
 * its own named player and puts items in the main hand. The drink helper is used for most items,
 * while the food test ticks the player instead. Energy assertions add up within a test because one
 * player keeps its energy across every drink. For example, 200 + 200 + 150 gives the 550 seen
 * after the health essence.
 */
package valneza.shadowlands.items.food;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.init.ModItems;

/** Drinking essences gives energy, health or a shield and hands back the bottle; empty bottles charge into full ones; foods give energy and effects. */
public class ItemEnergyBottleTest {

    /**
     * Adds up the stack sizes of the given item over every stack in the inventory list the loop
     * walks, so a bottle put into any slot counts. The result is 0 when the item is absent.
     */
    private static int count(EntityPlayerMP player, Item item) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a)
            if (s.func_77973_b() == item) n += s.func_190916_E();
        return n;
    }

    /**
     * Puts the stack in the main hand and fails the test unless the first item call returns
     * SUCCESS. It then returns what the second call gives back: the remainder of the stack, or the
     * empty bottle once the last one is drunk.
     */
    private static ItemStack drink(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a());
        return stack.func_77973_b().func_77654_b(stack, player.field_70170_p, player);
    }

    @Test
    public void drinkingEssencesGivesEnergyHealthShieldAndTheBottle() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "drinker");

        // One of two reality essences adds 200 energy and leaves one essence in hand. The empty
        // bottle goes into the inventory rather than into the hand.
        ItemStack left = drink(player, new ItemStack(ModItems.REALITY_ESSENCE, 2));
        assertEquals(200, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1, left.func_190916_E());
        assertEquals(1, count(player, ModItems.BOTTLE_ESSENCE));
        // Drinking the last essence returns the bottle itself as the result, and energy reaches
        // 200 + 200 = 400.
        ItemStack last = drink(player, left);
        assertSame(ModItems.BOTTLE_ESSENCE, last.func_77973_b());
        assertEquals(400, CapabilityLivingEnergy.getEnergy(player));

        // Health is lowered to 5 first so that the heal back to maximum shows. The same drink also
        // lifts energy from 400 to 550, which is 150 from this essence.
        player.func_70606_j(5F);
        drink(player, new ItemStack(ModItems.HEALTH_ESSENCE));
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-6);
        assertEquals(550, CapabilityLivingEnergy.getEnergy(player));

        // Starts without a shield, so the assertions after the drink prove the essence created one
        // with 40 shield health.
        assertEquals(false, CapabilityShield.hasShield(player));
        drink(player, new ItemStack(ModItems.SHIELD_ESSENCE));
        assertTrue(CapabilityShield.hasShield(player));
        assertEquals(40F, CapabilityShield.getHandler(player).getShieldHealth(), 1e-6);
    }

    @Test
    public void fillableBottleDrinksItsStoreAndEmptyBottleChargesIntoAFullOne() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "bottleCharger");
        // The cast gives access to setEnergy and getEnergy on the stack. It throws if the
        // registered item is of another class.
        ItemEnergyBottleMutable essence = (ItemEnergyBottleMutable) ModItems.ENERGY_ESSENCE;

        ItemStack bottle = new ItemStack(essence);
        player.func_184611_a(EnumHand.MAIN_HAND, bottle);
        // A newly made bottle holds no energy, so its use is refused with FAIL.
        assertEquals(EnumActionResult.FAIL, essence.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        // With 60 stored, the drink hands all 60 to the player and leaves an empty bottle.
        essence.setEnergy(bottle, 60);
        assertSame(ModItems.BOTTLE_ESSENCE, drink(player, bottle).func_77973_b());
        assertEquals(60, CapabilityLivingEnergy.getEnergy(player));

        // Kill energy caught in a stack of empty bottles turns one into a filled bottle.
        ItemStack empties = new ItemStack(ModItems.BOTTLE_ESSENCE, 3);
        player.func_184611_a(EnumHand.MAIN_HAND, empties);
        // A charge of 30 into three held empties takes one off the stack. It adds exactly one
        // filled bottle holding all 30.
        assertTrue(IEnergyItemMutable.chargeHeldItems(player, null, 30, true));
        assertEquals(2, empties.func_190916_E());
        assertEquals(1, count(player, ModItems.ENERGY_ESSENCE));
        for (ItemStack s : player.field_71071_by.field_70462_a)
            if (s.func_77973_b() == ModItems.ENERGY_ESSENCE) assertEquals(30, essence.getEnergy(s));

        // A held bottle fills up to its maximum and is then put away full.
        ItemStack filling = new ItemStack(essence);
        essence.setEnergy(filling, 90);
        player.func_184611_a(EnumHand.MAIN_HAND, filling);
        assertTrue(IEnergyItemMutable.chargeHeldItems(player, null, 30, true));
        assertTrue(filling.func_190926_b());
        assertEquals(2, count(player, ModItems.ENERGY_ESSENCE));
        // The player's energy is still the 60 from the earlier drink, so this charge went to the
        // bottle only.
        assertEquals(60, CapabilityLivingEnergy.getEnergy(player));
    }

    @Test
    public void foodsGiveTheirEnergyAndEffects() {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, "eater");
        // Eaten by using it until the use runs out.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.JALAPENO_CHARGED));
        // Starts using the food. The loop below then ticks the player while the use lasts, capped
        // at 100 ticks so that it ends even if the use never stops.
        ModItems.JALAPENO_CHARGED.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        for (int i = 0; i < 100 && player.func_184587_cr(); i++) player.func_70071_h_();
        // An empty main hand shows the food was eaten; it gave 30 energy, one effect at amplifier
        // 1 and a second effect.
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(30, CapabilityLivingEnergy.getEnergy(player));
        assertEquals(1, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
        assertTrue(player.func_70644_a(MobEffects.field_76420_g));

        // The player is set burning for 5 first, so the ice cream can be seen putting the fire out
        // and adding its effect.
        player.func_70015_d(5);
        drink(player, new ItemStack(ModItems.ICE_CREAM_COLD));
        assertFalse(player.func_70027_ad());
        assertTrue(player.func_70644_a(MobEffects.field_76426_n));
    }
}
