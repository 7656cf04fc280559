/*
 * Defines a greatsword that, after the parent's hit handling reports success, puts
 * POTION_SHADOW_LOW on the target for 120 ticks.
 */
package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.tools.ItemGreatswordBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

public class ItemShadowGreatsword extends ItemGreatswordBase {

    public ItemShadowGreatsword(Item.ToolMaterial material) {
        super(material, 5f, 0);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        boolean flag = super.func_77644_a(stack, target, attacker);
        if (flag) {
            // 6 * 20 is 120 ticks, six seconds at 20 ticks per second.
            applyShdPotion(target, attacker, 6 * 20);
        }
        return flag;
    }

    public static void applyShdPotion(EntityLivingBase target, EntityLivingBase attacker, int duration) {
        // The effect is added only when attacker.field_70733_aJ is zero and
        // target.field_70170_p.field_72995_K is false; otherwise the call does nothing.
        if (attacker.field_70733_aJ == 0 && !target.field_70170_p.field_72995_K) {
            target.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, duration));
        }
    }
}
