/*
 * Contract for items that scale damage down: a reduction fraction per stack, plus a test for which
 * sources it covers.
 */
package valneza.shadowlands.items.bauble;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IDamageReductionItem {

    float getDamageReduction(ItemStack itemStack);

    boolean reducesSource(DamageSource damageSource);
}
