/*
 * Checks the Baubles integration helper on a fresh server player whose bauble slots are reached
 * through the Baubles API. Each test fills chosen bauble slots, hands or inventory, then asks
 * BaublesHandlerSHD whether a charm counts, which stack it returns and whether energy is taken
 * when payment is requested. The flight ring and regeneration belt tests also run the player's own
 * tick, to see worn baubles act on the tick counter and carried ones not. The hand-charm config
 * flag is static, so the test that sets it restores it.
 */
package valneza.shadowlands.integration.baubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.bauble.ItemBaubleBase;

public class BaublesHandlerSHDTest {

    private EntityPlayerMP player;
    private IBaublesItemHandler baubles;

    @Before
    public void freshPlayer() {
        // A new player for each test gives empty slots and hands; the handler is fetched from that
        // same player, so slot writes reach the helper's lookups.
        player = new EntityPlayerMP(ModRun.get().overworld, "T1Baubles");
        baubles = BaublesApi.getBaublesHandler(player);
    }

    /**
     * Sets the energy through the item and returns the same stack, so a charged stack can be built
     * inline; the cast means only ItemBaubleBase items may be passed.
     */
    private static ItemStack charged(ItemStack stack, int energy) {
        ((ItemBaubleBase) stack.func_77973_b()).setEnergy(stack, energy);
        return stack;
    }

    @Test
    public void charmCountsInItsOwnSlotsAndPaysWhenAsked() {
        ItemStack empty = new ItemStack(ModItems.RING_LOOTING), full = charged(new ItemStack(ModItems.RING_LOOTING), 5);
        baubles.setStackInSlot(0, full); // the amulet slot is not a ring's
        assertFalse(BaublesHandlerSHD.hasBauble(player, ModItems.RING_LOOTING, false));

        baubles.setStackInSlot(0, ItemStack.field_190927_a);
        baubles.setStackInSlot(1, empty);
        baubles.setStackInSlot(2, full);
        // Without payment the first matching slot wins even at zero energy, so slot 1's uncharged
        // ring is returned rather than the charged one in slot 2.
        assertSame(empty, BaublesHandlerSHD.hasBaubleGetStack(player, ModItems.RING_LOOTING, false));
        // paying passes over the ring without energy
        assertSame(full, BaublesHandlerSHD.hasBaubleGetStack(player, ModItems.RING_LOOTING, true));
        // Payment took exactly one unit from the chosen ring, 5 to 4, and left the skipped ring at
        // 0.
        assertEquals(4, ((ItemBaubleBase) ModItems.RING_LOOTING).getEnergy(full));
        assertEquals(0, ((ItemBaubleBase) ModItems.RING_LOOTING).getEnergy(empty));
        assertFalse(BaublesHandlerSHD.hasBauble(player, ModItems.MAGE_EYE, false));
    }

    @Test
    public void heldCharmCountsOnlyWhenTheConfigAllowsIt() {
        ItemStack ring = new ItemStack(ModItems.RING_LOOTING);
        // The golem also holds a ring and the off hand holds a non-bauble item, so each later
        // false result comes from the rule under test and not from an empty hand.
        player.func_184611_a(EnumHand.MAIN_HAND, ring);
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151045_i));
        EntityShadowExecutorTamed golem = new EntityShadowExecutorTamed(ModRun.get().overworld);
        golem.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.RING_LOOTING));
        assertFalse(BaublesHandlerSHD.hasBauble(player, ModItems.RING_LOOTING, false));
        ConfigSHD.items.allowCharmsInHand = true;
        // The finally block resets the shared static flag even when an assertion fails, so later
        // tests see the default again.
        try {
            assertSame(ring, BaublesHandlerSHD.hasBaubleGetStack(player, ModItems.RING_LOOTING, false));
            // A held ring counts once the flag is on, but asking for payment fails on its zero
            // energy.
            assertFalse(BaublesHandlerSHD.hasBauble(player, ModItems.RING_LOOTING, true));
            // only players wear charms, and only baubles are charms
            assertFalse(BaublesHandlerSHD.hasBauble(golem, ModItems.RING_LOOTING, false));
            assertFalse(BaublesHandlerSHD.hasBauble(player, Items.field_151045_i, false));
        } finally {
            ConfigSHD.items.allowCharmsInHand = false;
        }
    }

    @Test
    public void protectionCharmIsFoundForTheSourcesItReducesAndEnergyBaublesAreListed() {
        ItemStack charm = new ItemStack(ModItems.CHARM_MAGIC);
        ItemStack ring = new ItemStack(ModItems.RING_LOOTING);
        baubles.setStackInSlot(1, ring);
        baubles.setStackInSlot(6, charm);
        // A source marked through func_82726_p finds the charm in slot 6,
        // DamageSource.field_76379_h does not, and a null source also returns the charm.
        assertSame(charm, BaublesHandlerSHD.getCharmInBauble(player, new DamageSource("t1").func_82726_p()));
        assertNull(BaublesHandlerSHD.getCharmInBauble(player, DamageSource.field_76379_h));
        assertSame(charm, BaublesHandlerSHD.getCharmInBauble(player, null));
        // Exactly the two energy baubles come back, in slot order, slot 1 before slot 6; a
        // non-player gets an empty list, not null.
        assertEquals(Arrays.asList(ring, charm), BaublesHandlerSHD.getChargeableBauble(player));
        assertTrue(BaublesHandlerSHD.getChargeableBauble(new EntityShadowExecutorTamed(ModRun.get().overworld)).isEmpty());
    }

    @Test
    public void flightRingPutOnByRightClickLetsThePlayerFlyAtOnce() {
        ItemStack ring = charged(new ItemStack(ModItems.RING_FLIGHT), 5);
        player.func_184611_a(EnumHand.MAIN_HAND, ring);
        // The right click moves the ring from the hand into bauble slot 5, allows flight at once
        // and costs one energy, 5 to 4.
        ModItems.RING_FLIGHT.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        assertTrue(player.field_71075_bZ.field_75101_c);
        assertEquals(4, ((ItemBaubleBase) ModItems.RING_FLIGHT).getEnergy(baubles.getStackInSlot(5)));
    }

    @Test
    public void flightRingOutOfEnergyStopsThePlayerFlying() {
        // Putting the ring on spends its single unit, as the previous test shows, leaving 0 for
        // the tick payment.
        ItemStack ring = charged(new ItemStack(ModItems.RING_FLIGHT), 1);
        player.func_184611_a(EnumHand.MAIN_HAND, ring);
        ModItems.RING_FLIGHT.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        // Flying is switched on first, so the assertions show that the failed payment ends the
        // flight in progress as well as the permission.
        player.field_71075_bZ.field_75100_b = true;
        player.field_70173_aa = 300; // the worn ring pays every 300th tick, and has nothing left
        player.func_70071_h_();
        assertFalse(player.field_71075_bZ.field_75101_c);
        assertFalse(player.field_71075_bZ.field_75100_b);
    }

    @Test
    public void wornRegenerationBeltHealsOnThePlayersTickButNotFromTheInventory() {
        ItemBaubleBase belt = (ItemBaubleBase) ModItems.CHARM_REGENERATION;
        ItemStack stack = charged(new ItemStack(belt), 5);
        player.func_70606_j(10.0F);
        player.field_71071_by.func_70299_a(9, stack);
        player.func_70071_h_(); // tick 0 is a healing tick, but the belt is only carried
        assertEquals(10.0F, player.func_110143_aJ(), 1.0E-4F);
        assertEquals(5, belt.getEnergy(stack));

        // Moves the same stack from inventory slot 9 to bauble slot 3; tick 105 then heals 2, 10
        // to 12, and pays one energy, 5 to 4.
        player.field_71071_by.func_70299_a(9, ItemStack.field_190927_a);
        baubles.setStackInSlot(3, stack);
        player.field_70173_aa = 105;
        player.func_70071_h_();
        assertEquals(12.0F, player.func_110143_aJ(), 1.0E-4F);
        assertEquals(4, belt.getEnergy(stack));
        player.func_70071_h_(); // only every 105th tick
        assertEquals(12.0F, player.func_110143_aJ(), 1.0E-4F);

        // Tick 210 is another multiple of 105, so unchanged energy at full health shows that
        // payment also depends on missing health.
        player.func_70606_j(player.func_110138_aP()); // at full health no energy is spent
        player.field_70173_aa = 210;
        player.func_70071_h_();
        assertEquals(4, belt.getEnergy(stack));
    }
}
