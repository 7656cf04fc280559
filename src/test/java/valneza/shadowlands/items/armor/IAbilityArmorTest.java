/*
 * Tests worn ability armour by equipping pieces with a right click from the main hand, pressing
 * the ability key through the server's message handler, and ticking the player. The mage set's
 * ability draws energy from each worn piece and raises a shield; worn pieces count their own
 * cooldowns down on the player's tick; the full shadow set acts through a piece's armor tick.
 */
package valneza.shadowlands.items.armor;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.network.KeyArmorAbilityToServer;
import valneza.shadowlands.capability.network.KeyArmorAbilityToServerHandler;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.init.ModItems;

/** Worn set armor: pieces go to their slots, the ability key spends the pieces' energy, and full sets give their bonus. */
public class IAbilityArmorTest {

    private static void wear(EntityPlayerMP player, Item... pieces) {
        for (Item piece : pieces) {
            ItemStack stack = new ItemStack(piece);
            // Only mage pieces are charged, each to 270, enough for two uses at 120 each but not
            // three.
            if (piece instanceof ItemArmorMage) ((ItemArmorMage) piece).setEnergy(stack, 270);
            player.func_184611_a(EnumHand.MAIN_HAND, stack);
            piece.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        }
    }

    private static void pressAbilityKey(EntityPlayerMP player) {
        // Wraps the player in a server-side net handler with a null connection, so the key message
        // is handled as if this player sent it.
        new KeyArmorAbilityToServerHandler().onMessage(new KeyArmorAbilityToServer(true),
                new MessageContext(Side.SERVER, new NetHandlerPlayServer(player.func_184102_h(), null, player)));
    }

    @Test
    public void abilityKeyStartsTheMageShieldPaidByEachPieceThenWaitsForCooldown() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "mage");
        wear(player, ModItems.MAGE_HELMET, ModItems.MAGE_CHESTPLATE, ModItems.MAGE_LEGGINGS, ModItems.MAGE_BOOTS);
        assertSame(ModItems.MAGE_HELMET, player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertSame(ModItems.MAGE_BOOTS, player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());

        pressAbilityKey(player);
        assertTrue(CapabilityShield.hasShield(player));
        // The shield gets 35 per worn mage piece, and four pieces give 140.
        assertEquals(4 * 35F, CapabilityShield.getHandler(player).getShieldHealth(), 1e-6);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemArmorMage mage = (ItemArmorMage) chest.func_77973_b();
        // Each piece pays 120, 270 to 150, and starts a cooldown of 600 ticks.
        assertEquals(150, mage.getEnergy(chest));
        assertEquals(600, mage.getCurrentAbilityCooldown(chest));

        // While cooling down the key does nothing; the worn pieces count the cooldown down as the player ticks.
        CapabilityShield.getHandler(player).setShieldHealth(1F, player);
        pressAbilityKey(player);
        assertEquals(1F, CapabilityShield.getHandler(player).getShieldHealth(), 1e-6);
        assertEquals(150, mage.getEnergy(chest));
        player.func_70071_h_();
        // One tick takes the cooldown from 600 to 599; 599 more reach 0, so the key works again,
        // refilling to 140 and taking energy from 150 to 30.
        assertEquals(599, mage.getCurrentAbilityCooldown(chest));
        for (int i = 0; i < 599; i++) player.func_70071_h_();
        pressAbilityKey(player);
        assertEquals(4 * 35F, CapabilityShield.getHandler(player).getShieldHealth(), 1e-6);
        assertEquals(30, mage.getEnergy(chest));
    }

    @Test
    public void wornUnrealArmourCountsItsCooldownDownByOneATick() {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, "unrealWearer");
        wear(player, ModItems.UNREAL_SHADOW_HELMET, ModItems.UNREAL_SCALE_CHESTPLATE, ModItems.UNREAL_ENERGY_BOOTS);
        for (ItemStack worn : player.func_184193_aE())
            if (!worn.func_190926_b()) ((IAbilityArmor) worn.func_77973_b()).writeCooldown(worn);
        player.func_70071_h_();
        for (ItemStack worn : player.func_184193_aE())
            if (!worn.func_190926_b()) {
                IAbilityArmor armor = (IAbilityArmor) worn.func_77973_b();
                assertEquals(armor.getAbilityCooldown() - 1, armor.getCurrentAbilityCooldown(worn));
            }
    }

    @Test
    public void fullShadowSetStrengthensAWoundedWearer() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "shadowKnight");
        wear(player, ModItems.SHADOW_HELMET, ModItems.SHADOW_CHESTPLATE, ModItems.SHADOW_LEGGINGS, ModItems.SHADOW_BOOTS);
        // Health drops to 3 before the helmet's armor tick is called directly; both effects must
        // be present afterwards.
        player.func_70606_j(3F);
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        helmet.func_77973_b().onArmorTick(world, player, helmet);
        assertTrue(player.func_70644_a(MobEffects.field_76429_m));
        assertTrue(player.func_70644_a(MobEffects.field_76424_c));
    }
}
