/*
 * Defines an upgradable ice scepter whose shot handler fires one to three small ice meteors at the
 * block the player is looking at. handleProjectileShoot ray-traces once, then calls
 * shootProjectile for each meteor with the same target block, a look vector and an explosion
 * value. shootProjectile aims each meteor from a point four look-units ahead of the player and
 * scales that heading by getSpeedMultiplier. It builds the meteor through getProjectile, adds
 * enchantment bonus damage and spawns it. In melee, the main hand gets an extra attack modifier
 * from getExtraDamage, which depends on the upgrade state.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityIceMeteorSmall;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotIce1;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.tools.base.IDamageShadowItem;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import com.google.common.collect.Multimap;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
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

public class ItemScepterIce2 extends ItemScepterUpgradable implements IDamageShadowItem {
	
	@Override
	protected String getUpgradeLangKey(ItemStack stack) {
		return "scepter_upgrade.ice2";
	}

	@Override
	protected float getBaseProjectileDamage() {
		return 8;
	}
	
	@Override
	public int getRequiredEnergy() {
		return 36;
	}

	@Override
	public int getMaxEnergy() {
		return 5000;
	}
	
	public ItemScepterIce2() {
		super(650, 8F);
	}
	
	@Override
	@Nonnull
	protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
		 return new EntityScepterShotIce1(worldIn, shooter);
	}

	/** The item which is consumed for repair */
	@Override
	@Nonnull
	protected ItemStack getRepairItem() {
		return new ItemStack(ModItems.ICE_STABLE);
	}
	
	//these two enchantments can't be applied
	@Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Only these two enchantments are refused; every other enchantment is decided by the
		// superclass.
		if(enchantment == Enchantments.field_185311_w || enchantment == Enchantments.field_77334_n) return false;
		return super.canApplyAtEnchantingTable(stack, enchantment);
	}
	
	@Override
	 public float getExtraDamage(ItemStack heldItem) {
		// Upgraded stacks give 7.8 and the rest 6.5; getAttributeModifiers turns this into the
		// main-hand bonus.
		return isUpgraded(heldItem)?7.8F:6.5F;
	}

	@Override
	public UUID getAttackDamageModifier() {
		return field_111210_e;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // Operation 0 adds the amount as a flat bonus; other slots get the superclass map
            // unchanged.
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.EPIC;
	}


	protected double getSpeedMultiplier() {
		// Multiplies each raw block delta in shootProjectile; a dx of 3 becomes 390.
		return 130D;
	}
	
	@Override
	protected void handleProjectileShoot(ItemStack stack, World world, EntityPlayer player, float power) {
		RayTraceResult rayTraceResult = EntityUtil.rayTraceServer(player, 50, 1F);
		// Without a hit there is no target block, so the method logs and returns without spawning
		// any meteor.
		if (rayTraceResult == null) {
			ShdLogger.logger.error("error, no RayTraceResult for Ice Projectile!");
			return;
		}
		final BlockPos pos = rayTraceResult.func_178782_a();

		Vec3d look = player.func_70676_i(1F);

		boolean upgradeFlag = isUpgraded(stack);
		// Base explosion is 1.5, or 2.0 when upgraded; the second shot adds 0.5 (2.0/2.5) and the
		// third adds 1.0 (2.5/3.0).
		final float baseExplosion = 1.5F + (upgradeFlag?0.5F:0F);

		this.shootProjectile(stack, world, player, pos, look, baseExplosion);
		
		Random rand = world.field_73012_v;
		// Upgraded stacks always fire the second meteor; others fire it when nextInt(2) is 0, one
		// time in two. The offset look vector does not move the target block, only the spawn
		// origin, which is four look-units ahead, so the heading shifts.
		if (upgradeFlag || rand.nextInt(2)==0) {
			final Vec3d target = look.func_72441_c(EntityUtil.randomPosDouble(rand), EntityUtil.randomPosDouble(rand),
					EntityUtil.randomPosDouble(rand));// random offset of the look vector for the second shot
			this.shootProjectile(stack, world, player, pos, target, baseExplosion+0.5F);
		}
		
		// This roll is independent of the second shot, so a non-upgraded scepter can fire the
		// first and third without the second.
		if (rand.nextInt(3)==0) {
			final Vec3d target = look.func_72441_c(EntityUtil.randomPosDouble(rand), EntityUtil.randomPosDouble(rand),
					EntityUtil.randomPosDouble(rand));// random offset of the look vector for the third shot
			this.shootProjectile(stack, world, player, pos, target, baseExplosion+1.0F);
		}

	}
	
	private void shootProjectile(ItemStack stack, World world, EntityPlayer player, final BlockPos pos,
			Vec3d look, final float explosionDmg) {
		// Aims at the target block's y plus half of this, one block above it.
		final float height = 2.0F;
		double dx = pos.func_177958_n() - (player.field_70165_t+look.field_72450_a*4D);
		// Example: player y 64 and height 1.8 give an origin of 65.4; a target block at y 60 gives
		// 61, so dy is -4.4, and after scaling by 130 it is -572.
		double dy = (pos.func_177956_o() + height/2) - (0.5D + player.field_70163_u + ((double) player.field_70131_O / 2));
		double dz = pos.func_177952_p() - (player.field_70161_v+look.field_72449_c*4D);

		world.func_180498_a(null, 1016, new BlockPos(player), 0);
		// The scaled deltas are the direction arguments passed to the meteor constructor in
		// getProjectile.
		dx *= this.getSpeedMultiplier();
		dy *= this.getSpeedMultiplier();
		dz *= this.getSpeedMultiplier();
		final EntityBaseMeteor projMeteor = getProjectile(world, player, dx, dy, dz, explosionDmg, stack);
		//move origin point to the particle effect location
		projMeteor.field_70165_t = player.field_70165_t+look.field_72450_a*4D;
		projMeteor.field_70163_u = player.field_70163_u + (double) player.field_70131_O / 2 + 0.5;
		projMeteor.field_70161_v = player.field_70161_v+look.field_72449_c*4D;

		// Each level of this enchantment on the stack adds 0.5 attack damage; level 4 adds 2.
		int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
		if (power > 0) {
			projMeteor.setAttackDmg(projMeteor.getAttackDmg() + (float) power * 0.5F + 0F);
		}
		// Spawned only after its position and damage are final.
		world.func_72838_d(projMeteor);
	}

	protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, double dx, double dy, double dz,
			final float explosionDmg, ItemStack stack) {
		// Explosion value comes from the caller, and attack damage comes from getProjectileDamage
		// for this stack.
		return new EntityIceMeteorSmall(world, player, dx, dy, dz).setExplosionDmg(explosionDmg).setAttackDmg(getProjectileDamage(stack));
	}

}
