/*
 * Measures in one test how the mod changes hit damage, fall damage, knockback and attack effects,
 * each time on a new server player made by wearing. hurt returns the health lost to a 10 point
 * hit, and knockedBack returns how far a 0.4 push moves the player along x. Each assertion
 * compares that number with the unprotected case.
 */
package valneza.shadowlands.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import baubles.api.BaublesApi;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** Worn armour, a worn charm and Reality Infused act on the hits, falls and knockback the game deals. */
public class ProtectionsTest {

    private static EntityPlayerMP wearing(String name, int energy, Item... armour) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
        for (int i = 0; i < armour.length; i++) {
            ItemStack piece = new ItemStack(armour[i]);
            ((IEnergyItemMutable) armour[i]).setEnergy(piece, energy);
            // Pieces fill the slots from the end, so one item goes to FEET and four items go to
            // HEAD through FEET in order.
            player.func_184201_a(slots[4 - armour.length + i], piece);
        }
        return player;
    }

    private static float hurt(EntityPlayerMP player, net.minecraft.util.DamageSource source) {
        float health = player.func_110143_aJ();
        // Health is read before and after the hit, so the result is the damage actually taken once
        // every reduction has been applied.
        player.func_70097_a(source, 10F);
        return health - player.func_110143_aJ();
    }

    private static double knockedBack(EntityPlayerMP player) {
        player.func_70653_a(player, 0.4F, 1, 0);
        // The resulting x motion is negative, so it is negated to give a positive distance; an
        // unprotected player reads 0.4.
        return -player.field_70159_w;
    }

    @Test
    public void armourCharmAndRealityInfusedActOnHitsFallsAndKnockback() {
        EntityShadowSkeleton mob = new EntityShadowSkeleton(ModRun.get().overworld);
        Item[] energySet = {ModItems.ENERGY_HELMET, ModItems.ENERGY_CHESTPLATE, ModItems.ENERGY_LEGGINGS, ModItems.ENERGY_BOOTS};
        float charged = hurt(wearing("Charged", 1000, energySet), new EntityDamageSource("mob", mob));
        // A charged full energy set takes 6 of the 10 damage, a 40 percent cut, while the same set
        // at 0 energy lets all 10 through.
        assertEquals(10F * 0.6F, charged, 0.01F);
        assertEquals(10F, hurt(wearing("Drained", 0, energySet), new EntityDamageSource("mob", mob)), 0.01F);

        EntityPlayerMP charmed = wearing("Charmed", 0);
        ItemStack charm = new ItemStack(ModItems.CHARM_ICE);
        ((IEnergyItemMutable) ModItems.CHARM_ICE).setEnergy(charm, 1000);
        BaublesApi.getBaublesHandler(charmed).setStackInSlot(6, charm);
        // The ice charm in bauble slot 6 brings shadow damage under 3 and pays for it out of its
        // 1000 energy.
        assertTrue(hurt(charmed, ModDamage.DMG_SHADOW) < 3F);
        assertTrue(((IEnergyItemMutable) ModItems.CHARM_ICE).getEnergy(charm) < 1000);

        EntityPlayerMP booted = wearing("Booted", 1000, ModItems.ENERGY_BOOTS), barefoot = wearing("Barefoot", 0);
        booted.func_180430_e(10F, 1F);
        barefoot.func_180430_e(10F, 1F);
        // The same call costs the barefoot player 7 health and the player in charged energy boots
        // 5.
        assertEquals(7F, barefoot.func_110138_aP() - barefoot.func_110143_aJ(), 0F);
        assertEquals(5F, booted.func_110138_aP() - booted.func_110143_aJ(), 0F);

        Item[] scaleSet = {ModItems.SCALE_HELMET, ModItems.SCALE_CHESTPLATE, ModItems.SCALE_LEGGINGS, ModItems.SCALE_BOOTS};
        assertEquals(0.4, knockedBack(wearing("Unarmoured", 0)), 1e-6);
        assertEquals(0.0, knockedBack(wearing("Scaled", 0, scaleSet)), 1e-6);
        // A full scale set cancels knockback entirely, and scale boots alone cut it by a fifth,
        // from 0.4 to 0.32.
        assertEquals(0.4 * 0.8, knockedBack(wearing("ScaleBooted", 0, ModItems.SCALE_BOOTS)), 1e-6);

        EntityPlayerMP fighter = wearing("Fighter", 0);
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77966_a(ModEnchantments.REALITY_INFUSED, 3);
        fighter.func_184611_a(EnumHand.MAIN_HAND, sword);
        int bound = 0;
        // The sword with Reality Infused III attacks 200 new targets; the effect must land on some
        // of them but not all, so the test only passes if it is applied by chance.
        for (int i = 0; i < 200; i++) {
            EntityUnrealShadow target = new EntityUnrealShadow(fighter.field_70170_p);
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(fighter, target));
            bound += target.func_70644_a(ModPotions.POTION_REALITY_BOUND) ? 1 : 0;
        }
        assertTrue(bound > 0 && bound < 200);
    }
}
