/*
 * Scepter projectile whose only change to the base projectile is its damage source, built by
 * ModDamage.causeShadowDamage; it reports no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Shadow scepter shot: its hits are shadow damage, which bypasses armour.
 */
public class EntityScepterShotShd1 extends EntityBaseProjectile
{
	public EntityScepterShotShd1(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotShd1(World worldIn, EntityLivingBase shooter)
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
		// With no shooter recorded, the projectile itself is passed as the attacker, so the source
		// always names an entity.
		return ModDamage.causeShadowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}
}
