/*
 * Base for body-slot baubles that spend energy. It reports the BODY slot type and overrides
 * capacity to 1500 instead of 1000.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemConsuming;

import baubles.api.BaubleType;

import net.minecraft.item.ItemStack;

public abstract class ItemBaseBody extends ItemBaubleBase implements IEnergyItemConsuming {

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BODY;
    }

    @Override
    public int getMaxEnergy() {
        return 1500;
    }
}
