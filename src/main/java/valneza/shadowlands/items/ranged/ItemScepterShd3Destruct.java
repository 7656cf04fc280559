/*
 * Upgradable destruction scepter: 4.2 base projectile damage, 30 energy per shot, 5000 maximum
 * energy. It fires the third-tier shadow damage shot entity and is repaired with gold energy gems.
 * It only supplies these values and the shot entity; charging and firing behaviour stays in
 * ItemScepterUpgradable.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd3Dmg;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd3Destruct extends ItemScepterUpgradable {
	
	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.destruct";
	}

	@Override
	protected float getBaseProjectileDamage() {
		return 4.2F;
	}
	
	@Override
	public int getRequiredEnergy() {
		return 30;
	}

	@Override
	public int getMaxEnergy() {
		return 5000;
	}
	
	public ItemScepterShd3Destruct() {
		super(2600, 8F);
	}

	//#################################
	//------------- ARROWS --------------------//
	//#################################

	/*
	 * Item used as arrow
	 */
	@Override
	@Nonnull
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
		 return new EntityScepterShotShd3Dmg(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ENERGY_GEM_GOLD);
	}
}
