/*
 * Base for charm-slot protective baubles whose damage reduction grows linearly with stored energy.
 */
package valneza.shadowlands.items.bauble;

import baubles.api.BaubleType;

import net.minecraft.item.ItemStack;

public abstract class ItemBaseCharm extends ItemBaubleBase implements ICharmProtection {

    @Override
    public float getDamageReduction(ItemStack itemStack) {
        // Ranges from 0.10 when empty to 0.80 when full. At 500 of 1000 energy it gives 0.10 + 0.5
        // × 0.70 = 0.45.
        return 0.10F + ((float) getEnergy(itemStack) / (float) getMaxEnergy()) * 0.70F;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }
}
