package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.tools.base.ItemSwordBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Shadow sword: like the shadow greatsword it puts the low shadow effect on targets it hits, for a
 * shorter time.
 */
public class ItemSwordShadow extends ItemSwordBase {
    public ItemSwordShadow(Item.ToolMaterial material, float attackSpeedModifier) {
        super(material, attackSpeedModifier);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        boolean flag = super.func_77644_a(stack, target, attacker);
        if (flag) {
            // 80 ticks, four seconds.
            ItemShadowGreatsword.applyShdPotion(target, attacker, 4 * 20);
        }
        return flag;
    }
}
