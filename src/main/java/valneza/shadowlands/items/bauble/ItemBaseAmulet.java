/*
 * Base for amulet-slot baubles that spend energy. It reports the AMULET slot type and raises
 * capacity from the inherited 1000 to 1500.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemConsuming;

import baubles.api.BaubleType;

import net.minecraft.item.ItemStack;

public abstract class ItemBaseAmulet extends ItemBaubleBase implements IEnergyItemConsuming{

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.AMULET;
    }

    @Override
    public int getMaxEnergy() {
        return 1500;
    }

}
