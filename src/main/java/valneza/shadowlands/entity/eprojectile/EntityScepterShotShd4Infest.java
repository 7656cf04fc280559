/*
 * Scepter projectile that deals shadow damage and, after the base hit handling, adds
 * ModPotions.POTION_SHADOW_SPREAD to the living entity it hits. Upgrading through
 * IUpgradableProjectile raises only the amplifier, not the duration, and the flag persists in the
 * entity's NBT under "UpgradedDP".
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Infestation scepter shot: shadow damage, and the target gets 100 ticks of shadow spread
 * (amplifier 1 when upgraded, else 0).
 */
public class EntityScepterShotShd4Infest extends EntityBaseProjectile implements IUpgradableProjectile
{
	/**
	 * Defaults to false; set by setUpgraded or read back from saved data.
	 */
	private boolean upgraded;

	public EntityScepterShotShd4Infest(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotShd4Infest(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override
	@Nullable
	protected ItemStack getArrowStack()
	{
		return null;
	}

	@Override
	protected DamageSource getDamageSource()
	{
		// With no shooter, the projectile itself is passed as the attacker.
		return ModDamage.causeShadowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		// 100 ticks is 5 seconds in both cases; amplifier 1 is the second level, 0 the first.
		living.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 100, this.upgraded ? 1 : 0));
	}

	@Override
	public void setUpgraded(boolean upgraded)
	{
		this.upgraded = upgraded;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("UpgradedDP", this.upgraded);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.upgraded = compound.func_74767_n("UpgradedDP");
	}
}
