/*
 * Thrown projectile that reports a UNREAL_POWDER_CHARGED stack as its item and builds its damage
 * with ModDamage.causeUnrealDamage. Its three constructors start it from a bare world, a shooter,
 * or a fixed x, y, z.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Thrown charged unreal powder: its hits are unreal damage, which unreal mobs take in full.
 */
public class EntityUnrealCharged extends EntityBaseProjectile
{
	public EntityUnrealCharged(World worldIn)
	{
		super(worldIn);
	}

	public EntityUnrealCharged(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	public EntityUnrealCharged(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected ItemStack getArrowStack()
	{
		return new ItemStack(ModItems.UNREAL_POWDER_CHARGED);
	}

	@Override
	protected DamageSource getDamageSource()
	{
		// The projectile itself is the attacker when there is no shooter.
		return ModDamage.causeUnrealDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}
}
