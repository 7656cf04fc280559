/*
 * Upgradable shadow scepter with the lowest numbers in this group: 1.6 base projectile damage, 15
 * energy per shot and 1000 maximum energy. It fires the first-tier shadow shot entity and is
 * repaired with shadow powder. Upgrade text is looked up under the "scepter_upgrade.shd1" key.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd1 extends ItemScepterUpgradable {
	
	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.shd1";
	}

	@Override
	protected float getBaseProjectileDamage() {
		return 1.6F;
	}
	
	@Override
	public int getRequiredEnergy() {
		return 15;
	}

	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	public ItemScepterShd1() {
		super(240, 5F);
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
		 return new EntityScepterShotShd1(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.SHADOW_POWDER);
	}
}
