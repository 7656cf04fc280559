/*
 * Defines a meteor scepter that fires one meteor at the block the player is looking at. When a
 * player stops using it, the item gets a cooldown. setDamage is empty, so durability never
 * changes. handleProjectileShoot ray-traces once and measures the heading from a point four
 * look-units ahead of the player to the target. It scales that heading by getSpeedMultiplier,
 * creates the meteor through the overridable getProjectile, moves it to the origin and spawns it.
 * The held item also adds a fixed magic damage attribute to the main hand.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealSmall;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealVFireball;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemScepterMeteor extends ItemBaseScepter implements IMagicDamageItem {
	
	public ItemScepterMeteor() {
		// Default settings; the second constructor lets subclasses pass their own uses and melee
		// damage.
		super(100, 8F);
	}

	public ItemScepterMeteor(int uses, float meleeDmg) {
		super(uses, meleeDmg);
	}

	//item damage is never changed, only energy is consumed
	public void setDamage(ItemStack stack, int damage) {}

	@Override
	protected float getProjectileDamage(ItemStack stack) { return 20f; }

	@Override
	public int getRequiredEnergy() {
		return 150;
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
		 return new EntityMeteorUnrealSmall(worldIn, shooter, 2F);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.UNREAL_METAL);
	}
	
	@Override
	public int getMaxEnergy() {
		return 24000;
	}
	
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Added after the superclass lines, so it appears last in the tooltip.
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
	}
    
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// These three enchantments are refused; all others go to the superclass.
		if(enchantment == Enchantments.field_185307_s || enchantment == Enchantments.field_185311_w || enchantment == Enchantments.field_185310_v) return false;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public float getMagicDamage(ItemStack heldItem) {
		return 4f;
	}
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // Adds 4 magic damage as a flat (operation 0) bonus, only in the main hand.
            multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", getMagicDamage(stack), 0));
        }
        return multimap;
	}
	
	@Override
	protected float getVelocity(float charge) {
		// Linear in charge: a charge of 0.5 gives 1.0 and a full 1.0 gives 2.0.
		return charge * 2.0F;
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving,
			int timeLeft) {
		// Only players get the 80-tick cooldown, set before the superclass handles the release;
		// other living entities go straight to super.
		if(entityLiving instanceof EntityPlayer) {
			((EntityPlayer)entityLiving).func_184811_cZ().func_185145_a(this, 80);
		}
		super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}
	
	protected double getSpeedMultiplier() {
		// Each raw block delta is multiplied by 120 before it reaches getProjectile.
		return 120D;
	}
	
	@Override
	protected void handleProjectileShoot(ItemStack stack, World world, EntityPlayer player, float power) {
		RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(player, 50, 1F);
		// Without a hit there is nothing to aim at, so the method logs and returns and spawns no
		// meteor.
		if (rayTraceResult == null) {
			ShdLogger.logger.error("error, no RayTraceResult for Meteor Throwable!");
			return;
		}
		final BlockPos pos = rayTraceResult.func_178782_a();

		final Vec3d look = player.func_70676_i(1F);

		// Aims 1.25 above the target block's y.
		float height = 2.5F;
		final double dx = pos.func_177958_n() - (player.field_70165_t+look.field_72450_a*4D);
		// Example: player y 70 and height 1.8 give an origin of 71.4; a target block at y 65 gives
		// 66.25, so dy is -5.15, or -618 after scaling.
		final double dy = (pos.func_177956_o() + height/2) - (0.5D + player.field_70163_u + ((double) player.field_70131_O / 2.0F));
		final double dz = pos.func_177952_p() - (player.field_70161_v+look.field_72449_c*4D);

		world.func_180498_a(null, 1016, new BlockPos(player), 0);
		// The deltas are scaled inline here, so subclasses that override only getProjectile
		// receive already-scaled values.
		final EntityBaseMeteor projMeteor = getProjectile(world, player, stack, dx * this.getSpeedMultiplier(), dy * this.getSpeedMultiplier(), dz * this.getSpeedMultiplier());
		//move origin point to the particle effect location
		projMeteor.field_70165_t = player.field_70165_t+look.field_72450_a*4D;
		projMeteor.field_70163_u = player.field_70163_u + (double) player.field_70131_O / 2.0F + 0.5;
		projMeteor.field_70161_v = player.field_70161_v+look.field_72449_c*4D;

        world.func_72838_d(projMeteor);
	}

	protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, double dx, double dy,
			double dz) {
		// Explosion is fixed at 2; subclasses replace this method to change the meteor type.
		return new EntityMeteorUnrealVFireball(world, player, dx, dy, dz).setExplosionDmg(2F).setAttackDmg(getProjectileDamage(stack));
	}

}
