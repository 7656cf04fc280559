/*
 * Throwing star whose only change to the base projectile is an unreal damage source from
 * ModDamage.causeUnrealDamage; it reports no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Unreal star: its hits are unreal damage, which unreal mobs take in full.
 */
public class EntityStarUnreal extends EntityBaseProjectile
{
	public EntityStarUnreal(World worldIn)
	{
		super(worldIn);
	}

	public EntityStarUnreal(World worldIn, EntityLivingBase shooter)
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
		// When no shooter is recorded the star itself is passed as the attacker, so the source
		// always has one.
		return ModDamage.causeUnrealDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}
}
