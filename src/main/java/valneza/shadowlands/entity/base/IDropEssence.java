package valneza.shadowlands.entity.base;

import net.minecraft.item.ItemStack;

/**
 * Entities that hand out an essence bottle when drained with a mutable energy item.
 */
public interface IDropEssence
{
	ItemStack getDroppedBottle();
}
