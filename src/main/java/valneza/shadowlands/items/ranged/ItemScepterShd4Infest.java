/*
 * Upgradable infest scepter: 3 base projectile damage, 35 energy per shot, 5000 maximum energy. It
 * fires the fourth-tier infest shot entity and is repaired with shadow gems. Apart from these
 * values and the shot entity, all behaviour comes from ItemScepterUpgradable.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd4Infest;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd4Infest extends ItemScepterUpgradable {
	
	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.infest";
	}

	@Override
	protected float getBaseProjectileDamage() {
		return 3;
	}
	
	@Override
	public int getRequiredEnergy() {
		return 35;
	}

	@Override
	public int getMaxEnergy() {
		return 5000;
	}
	
	public ItemScepterShd4Infest() {
		super(9200, 9F);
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
		 return new EntityScepterShotShd4Infest(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.SHADOW_GEM);
	}
}
