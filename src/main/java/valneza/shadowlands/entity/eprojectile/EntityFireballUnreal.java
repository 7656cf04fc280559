/*
 * Small fiery meteor that hits directly without blowing up. Both constructors call init to shrink
 * it and set its attack damage. A living target is set alight, and the empty explode leaves impact
 * to the base class's damage and removal. Damage is credited to the shooter, or to the fireball
 * itself when it has none.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Small unreal fireball: 5 unreal damage and 5 seconds of fire to the entity hit. It does not
 * explode.
 */
public class EntityFireballUnreal extends EntityBaseMeteor
{
	public EntityFireballUnreal(World worldIn)
	{
		super(worldIn);
		// init runs after super because the base constructor sets a 3.0 size that init must
		// replace.
		init();
	}

	public EntityFireballUnreal(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		init();
	}

	private void init()
	{
		this.func_70105_a(0.3125F, 0.3125F);
		this.setAttackDmg(5.0F);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase)
	{
		// Runs after the attack damage in the base onImpact, and only for living targets.
		entityLivingBase.func_70015_d(5);
	}

	@Override
	protected void explode()
	{
	}

	@Override
	protected DamageSource getDamageSource()
	{
		return ModDamage.causeUnrealDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}

	@Override
	protected boolean isFireballFiery()
	{
		return true;
	}
}
