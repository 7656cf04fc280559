/*
 * Defines a rare enchantment usable in any equipment slot with up to three levels. It scales an
 * energy amount on items that consume shadow energy. The static apply overloads take either a
 * level or a stack to read it from, and either cut the amount (subtract) or raise it by 20 percent
 * per level. A helper builds an item stack carrying the enchantment.
 */
package valneza.shadowlands.enchantment;

import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.items.food.IEnergyItemConsuming;

import java.util.HashMap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentShadowEnergy extends Enchantment {

    public EnchantmentShadowEnergy(String registryName) {
        super(Rarity.RARE, ModEnchantments.TYPE_SHD_CONSUME, EntityEquipmentSlot.values());
        this.setRegistryName("shadowlands", registryName);
        this.func_77322_b(registryName);
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Level 1 needs 15 and each further level adds 9, so level 3 needs 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }


    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Accepts energy-consuming items as well as anything the enchanting-table check allows.
        return stack.func_77973_b() instanceof IEnergyItemConsuming || canApplyAtEnchantingTable(stack);
    }

    public static int apply(int lvl, int startEnergy, boolean subtract) {
        if (subtract) {
            // For example 10 energy at level 3 gives round(10 * 0.4) = 4.
            int valNew = Math.round(startEnergy * (1.0F - lvl * 0.2F));
            // A cost above 1 never drops to 0; a cost of 1 may, e.g. round(1 * 0.4) = 0.
            if (valNew == 0 && startEnergy > 1) return 1;
            else return valNew;
        } else {
            // For example 10 energy at level 3 gives round(10 * 1.6) = 16.
            return Math.round(startEnergy * (1.0F + lvl * 0.2F));
        }
    }
    public static int apply(ItemStack stackEnch, int startEnergy, boolean subtract) {
        int lvl = EnchantmentHelper.func_77506_a(ModEnchantments.SHADOW_ENERGY_EFF, stackEnch);
        // Stacks without the enchantment leave the amount unchanged.
        if (lvl < 1) return startEnergy;
        return apply(lvl, startEnergy, subtract);
    }


    public static ItemStack getEnchantedBook(int lvl) {
        ItemStack bookShadowbound = new ItemStack(Items.field_151134_bR);
        HashMap<Enchantment, Integer> enchMap = new HashMap<>();
        enchMap.put(ModEnchantments.SHADOW_ENERGY_EFF, lvl);
        EnchantmentHelper.func_82782_a(enchMap, bookShadowbound);
        return bookShadowbound;
    }
}
