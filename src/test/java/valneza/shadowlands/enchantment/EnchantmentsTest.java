/*
 * Checks SHADOW_ENERGY_EFF and SPELL_BEHOLDING. The tests cover the energy a kill charges into the
 * held sword or gives the player, the energy a hit takes from an energy weapon, and which items
 * each enchantment can go on at the table or from a book. hunter makes players at a fixed spot in
 * ModRun's overworld and can set the player-data flag that unlocks tool charging. kill makes a
 * shadow skeleton die from a damage source that names the player.
 */
package valneza.shadowlands.enchantment;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** The mod's enchantments take effect where the mod reads them (players at x 9380, y 80). */
public class EnchantmentsTest {

    @BeforeClass
    public static void start() {
        // Starts ModRun once, before any test runs.
        ModRun.get();
    }

    private static IEnergyItemMutable energy() {
        return (IEnergyItemMutable) ModItems.ENERGY_GREATSWORD;
    }

    private static EntityPlayerMP hunter(String name, boolean unlocked) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        // Stands the player at the centre of block (9380, 80, 9300); unlocked sets the player-data
        // boolean with key 1 to true.
        player.func_70107_b(9380.5, 80, 9300.5);
        if (unlocked) CapabilityPlayerData.getHandler(player).setBooleanValue(1, true, null);
        return player;
    }

    /** A shadow skeleton (10 shadow energy) killed by the player. */
    private static void kill(EntityPlayerMP killer) {
        // The skeleton is only constructed in the killer's world before it dies from the player's
        // damage source.
        new EntityShadowSkeleton(killer.field_70170_p).func_70645_a(new EntityDamageSource("player", killer));
    }

    private static ItemStack enchanted(ItemStack stack, Enchantment enchantment, int level) {
        // Adds the enchantment to the stack itself and returns that same stack, so callers can
        // chain it.
        stack.func_77966_a(enchantment, level);
        return stack;
    }

    @Test
    public void shadowEnergyEfficiencyChargesTheHeldToolMoreForAKill() {
        ItemStack sword = new ItemStack(ModItems.ENERGY_GREATSWORD);
        EntityPlayerMP killer = hunter("efficientHunter", true);
        killer.func_184611_a(EnumHand.MAIN_HAND, sword);
        kill(killer);
        // An unenchanted kill charges all 10 into the sword. At level II the next kill adds 14,
        // giving 24, while the player's own energy stays 0.
        assertEquals(10, energy().getEnergy(sword));
        enchanted(sword, ModEnchantments.SHADOW_ENERGY_EFF, 2);
        kill(killer);
        assertEquals(10 + 14, energy().getEnergy(sword));
        assertEquals(0, CapabilityLivingEnergy.getEnergy(killer));
    }

    @Test
    public void killBonusCountsTheMainHandOnlyAndComesAfterTheLockedHalving() {
        ItemStack sword = enchanted(new ItemStack(ModItems.ENERGY_GREATSWORD), ModEnchantments.SHADOW_ENERGY_EFF, 2);
        // Locked, only bottles are charged: the player gets the halved 5, raised to 7.
        EntityPlayerMP locked = hunter("lockedHunter", false);
        locked.func_184611_a(EnumHand.MAIN_HAND, sword);
        kill(locked);
        // The same factor of 1.4 turns the halved 5 into 7, and the sword gets nothing.
        assertEquals(7, CapabilityLivingEnergy.getEnergy(locked));
        assertEquals(0, energy().getEnergy(sword));

        EntityPlayerMP offHand = hunter("offHandHunter", true);
        offHand.func_184611_a(EnumHand.OFF_HAND, sword);
        // The sword, still empty, gets only the plain 10 when it is held in the off hand, so the
        // off hand gets no bonus.
        kill(offHand);
        assertEquals(10, energy().getEnergy(sword));
    }

    @Test
    public void wearCostShrinksWithTheLevelButACostAboveOneNeverVanishes() {
        EntityPlayerMP attacker = hunter("thriftyFighter", true);
        EntityArmorStand target = new EntityArmorStand(attacker.field_70170_p);
        // A cost of 1 stays 1 at level I (0.8 rounds up) and is gone at level III (0.4 rounds down).
        ItemStack levelOne = enchanted(new ItemStack(ModItems.ENERGY_GREATSWORD), ModEnchantments.SHADOW_ENERGY_EFF, 1);
        ItemStack levelThree = enchanted(new ItemStack(ModItems.ENERGY_GREATSWORD), ModEnchantments.SHADOW_ENERGY_EFF, 3);
        // Each sword starts with 50 energy and hits the armor stand once, and its damage value
        // must then be 1.
        for (ItemStack sword : new ItemStack[] {levelOne, levelThree}) {
            energy().setEnergy(sword, 50);
            sword.func_77973_b().func_77644_a(sword, target, attacker);
            assertEquals(1, sword.func_77952_i());
        }
        assertEquals(49, energy().getEnergy(levelOne));
        assertEquals(50, energy().getEnergy(levelThree));

        // The scepter's cost of 15 would round to 0 at level V; it stays 1.
        ItemStack scepter = enchanted(new ItemStack(ModItems.SCEPTER_SHD1), ModEnchantments.SHADOW_ENERGY_EFF, 5);
        // Even at level V, the scepter needs at least 1.
        assertEquals(1, ((IEnergyItemConsuming) ModItems.SCEPTER_SHD1).getActualRequiredEnergy(scepter));
    }

    @Test
    public void eachEnchantmentGoesOnItsOwnKindOfItem() {
        Enchantment efficiency = ModEnchantments.SHADOW_ENERGY_EFF, beholding = ModEnchantments.SPELL_BEHOLDING;
        ItemStack hammer = new ItemStack(ModItems.ENERGY_HAMMER), book = new ItemStack(ModItems.BOOK_SPELL);
        ItemStack spellScepter = new ItemStack(ModItems.SCEPTER_SPELL), ironSword = new ItemStack(Items.field_151040_l);
        // What the table (and the altar's enchanting) offers
        assertTrue(efficiency.canApplyAtEnchantingTable(hammer));
        assertFalse(efficiency.canApplyAtEnchantingTable(book));
        assertFalse(efficiency.canApplyAtEnchantingTable(ironSword));
        assertTrue(beholding.canApplyAtEnchantingTable(book));
        assertFalse(beholding.canApplyAtEnchantingTable(spellScepter));
        assertFalse(beholding.canApplyAtEnchantingTable(hammer));
        assertFalse(beholding.isAllowedOnBooks());
        // What a book may put on: every energy user and every spell holder
        assertTrue(efficiency.func_92089_a(book));
        assertFalse(efficiency.func_92089_a(ironSword));
        assertTrue(beholding.func_92089_a(spellScepter));
        assertFalse(beholding.func_92089_a(hammer));
    }
}
