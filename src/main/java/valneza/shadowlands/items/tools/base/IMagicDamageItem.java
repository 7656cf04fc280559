package valneza.shadowlands.items.tools.base;

import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.init.ModDamage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * An item that can deal magic damage.
 */
public interface IMagicDamageItem
{
	/**
	 * Gets the additional magic damage the item will deal.
	 */
	float getMagicDamage(ItemStack stack);

	/**
	 * Attack another entity with magic damage
	 */
	default void attack(EntityLivingBase attacker, Entity target, ItemStack heldItem) {
		// Non-player attackers deal no magic damage at all.
		if (attacker instanceof EntityPlayer) {
			//scale the damage by the player's attack cooldown
			float dmg = this.getMagicDamage(heldItem);
			// For example, magic damage 4 with a factor of 0.5 deals 2 before any unreal bonus.
			dmg *= ((EntityPlayer) attacker).func_184825_o(1f);
			// The bonus needs both an IDamageUnrealItem held and an EntityUnrealBase target.
			if (heldItem.func_77973_b() instanceof IDamageUnrealItem && target instanceof EntityUnrealBase)
			{
				dmg += ((IDamageUnrealItem)heldItem.func_77973_b()).getDmgAgainstUnreal(heldItem);
			}
			// The damage source is built from the attacking player.
			target.func_70097_a(ModDamage.causePlayerMagicDamage((EntityPlayer) attacker), dmg);
		}
	}
	
}
