/*
 * Base for belt-slot baubles. It only fixes the type to BELT and keeps the inherited 1000 energy
 * capacity.
 */
package valneza.shadowlands.items.bauble;

import baubles.api.BaubleType;

import net.minecraft.item.ItemStack;

public abstract class ItemBaseBelt extends ItemBaubleBase{

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BELT;
    }

}
