/*
 * Upgradable scepter that fires a teleport shot, with zero base projectile damage, 30 energy per
 * shot and 1000 maximum energy. Before shooting, preShootingEvent checks for a nearby structure
 * portal. If BlockStructurePortal.teleportIfClose moves the player, the scepter loses one point of
 * durability and the method returns false. Bow-type enchantments are refused, and the tooltip gets
 * two extra lines after the superclass ones.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd2Teleport;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterShd2Teleport extends ItemScepterUpgradable {
	
	public ItemScepterShd2Teleport() {
		super(200, 4F);
	}
	
	//disable bow enchantments
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Checks the enchantment's type rather than single enchantments, so every bow-type
		// enchantment is refused.
		if(enchantment.field_77351_y == EnumEnchantmentType.BOW) return false;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
	
	@Override
	protected float getBaseProjectileDamage() {
		return 0F;
	}

	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.teleport";
	}
	
	@Override
	public int getRequiredEnergy() {
		return 30;
	}

	@Override
	public int getMaxEnergy() {
		return 1000;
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
		 return new EntityScepterShotShd2Teleport(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.TELEPORTING_ESSENCE);
	}
	
	//teleports through a nearby structure portal instead of shooting
	@Override
	protected boolean preShootingEvent(World world, EntityPlayer player, ItemStack scepterStack) {
		if(BlockStructurePortal.teleportIfClose(world, player)) {
			// Durability is spent only when a teleport actually happened.
			scepterStack.func_77972_a(1, player);
			return false;
		}
		// No portal teleport took place, so true is returned and nothing is charged here.
		return true;
	}
	
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
		super.func_77624_a(stack, world, tooltip, advanced);

		// Both lines are appended after the superclass tooltip, in this order.
		tooltip.add(LangFile.translate("desc.scepter_teleport.0"));
		tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
	}

}
