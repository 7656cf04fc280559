package valneza.shadowlands.items;

import valneza.shadowlands.init.ModMaterials;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

/**
 * A weak rod of the pushing rod material that pushes whatever it hits far away from the wielder.
 */
public class ItemPushingRod extends ItemSword
{
    public ItemPushingRod()
    {
        super(ModMaterials.TOOL_PUSHING_ROD);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        // The ratios point from the target to the attacker, so the target is pushed away from
        // the attacker. Strength 2 is five times the 0.4 of a plain hit.
        target.func_70653_a(attacker, 2.0F, attacker.field_70165_t - target.field_70165_t, attacker.field_70161_v - target.field_70161_v);
        return super.func_77644_a(stack, target, attacker);
    }
}
