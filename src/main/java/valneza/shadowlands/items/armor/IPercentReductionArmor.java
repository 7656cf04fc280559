/*
 * Combines percent damage reduction across worn armor pieces for one damage source.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.items.bauble.IDamageReductionItem;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IPercentReductionArmor extends IDamageReductionItem
{
    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase, DamageSource source)
    {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();
        // Starts at 1 and subtracts each matching piece's reduction, so two pieces of 0.1 give
        // 0.8; the result has no lower clamp and falls below 0 if the reductions sum past 1.
        float total = 1;
        for (ItemStack stack : armor)
        {
            if(stack != null && stack.func_77973_b() instanceof IPercentReductionArmor
                    && ((IPercentReductionArmor)stack.func_77973_b()).reducesSource(source))
                total -= ((IPercentReductionArmor)stack.func_77973_b()).getDamageReduction(stack);
        }
        return total;
    }
}
