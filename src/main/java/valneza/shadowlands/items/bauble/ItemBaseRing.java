/*
 * Base for ring-slot baubles that spend energy. It reports the RING slot type and raises capacity
 * from the inherited 1000 to 1500.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemConsuming;

import baubles.api.BaubleType;

import net.minecraft.item.ItemStack;

public abstract class ItemBaseRing extends ItemBaubleBase implements IEnergyItemConsuming {

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }

    @Override
    public int getMaxEnergy() {
        return 1500;
    }

}
