/*
 * Upgradable scepter that fires an overcharged shot entity. It has base projectile damage 10, uses
 * 100 energy per shot out of 16000 and is repaired with overcharged energy shards. Its arrow speed
 * is scaled down from the superclass value. canDisableShield returns true for every stack, shield
 * and pair of entities, and the item has epic rarity.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterOvercharged extends ItemScepterUpgradable {
	
	@Override
	protected float getBaseProjectileDamage() {
		return 10F;
	}

	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.overcharged";
	}
	
	@Override
	public int getRequiredEnergy() {
		return 100;
	}
	
	@Override
	public int getMaxEnergy() {
		return 16000;
	}
	
	public ItemScepterOvercharged() { super(5000, 11F); }

	//#################################
	//------------- ARROWS --------------------//
	//#################################

	/*
	 * Item used as arrow
	 */
	@Override
	@Nonnull
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
		 return new EntityScepterShotOvercharged(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED);
	}

	@Override
	protected float getArrowSpeed(int charge) {
		// Keeps the superclass speed curve but at 80%; a speed of 3.0 becomes 2.4.
		return super.getArrowSpeed(charge)*0.8F;
	}

	@Override
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		// Returns true regardless of the stacks or entities involved.
		return true;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}

}
