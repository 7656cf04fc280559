/*
 * Defines a very rare weapon enchantment for main and off hand with up to three levels. It adds
 * melee damage only against the mod's unreal creature attribute. Its static apply method, given
 * the stack used and the target, may give the target a short reality-bound potion effect. A helper
 * builds an item stack that carries the enchantment at a chosen level.
 */
package valneza.shadowlands.enchantment;

import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModPotions;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

public class EnchantmentRealityInfused extends Enchantment {

    public EnchantmentRealityInfused(String registryName) {
        super(Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND});
        this.setRegistryName("shadowlands", registryName);
        this.func_77322_b(registryName);
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Level 1 needs 5 and each further level adds 8, so level 3 needs 21.
        return 5 + (enchantmentLevel - 1) * 8;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // Calls the superclass's minimum, not the override above, so this range is measured from
        // the base formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }


    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
        if (creatureType == ModEntities.ATTR_UNREAL) {
            // Two points per level, e.g. level 3 adds 6 against unreal creatures and nothing
            // against others.
            return level * 2F;
        } else {
            return 0.0F;
        }
    }

    /**
     * Returns true whenever the stack holds the enchantment, whether or not the effect was
     * actually given.
     */
    public static boolean apply(ItemStack stackEnch, EntityLivingBase target) {
        int lvl = EnchantmentHelper.func_77506_a(ModEnchantments.REALITY_INFUSED, stackEnch);
        if (lvl < 1) return false;

        if (shouldApplyPotion(target.field_70170_p.field_73012_v, lvl)) {
            // The effect is not stacked or refreshed: a target that already has it keeps its
            // current duration.
            if (!target.field_70170_p.field_72995_K && !target.func_70644_a(ModPotions.POTION_REALITY_BOUND)) {
                target.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, getDuration(lvl)));
            }
        }
        return true;
    }

    private static int getDuration(int lvl) {
        // Duration in ticks, e.g. level 3 gives 35.
        return 20 + lvl * 5;
    }

    private static boolean shouldApplyPotion(Random random, int lvl) {
        // The chance is level in 16, e.g. 3/16 at level 3.
        return random.nextInt(16) < lvl;
    }

    public static ItemStack getEnchantedBook(int lvl) {
        // The stack carries only this enchantment at the given level.
        ItemStack bookRealityInf = new ItemStack(Items.field_151134_bR);
        HashMap<Enchantment, Integer> enchMap = new HashMap<>();
        enchMap.put(ModEnchantments.REALITY_INFUSED, lvl);
        EnchantmentHelper.func_82782_a(enchMap, bookRealityInf);
        return bookRealityInf;
    }

}
