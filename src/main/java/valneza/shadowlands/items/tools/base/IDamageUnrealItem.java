package valneza.shadowlands.items.tools.base;

import net.minecraft.item.ItemStack;

/**
 * A special damage item that deals extra damage on unreal entities.
 */
public interface IDamageUnrealItem extends IMagicDamageItem
{
	/**
	 * Added after the cooldown scaling in IMagicDamageItem.attack, so this bonus is never scaled.
	 */
	float getDmgAgainstUnreal(ItemStack stack);
}
