package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Fireball-like meteor: it is pushed along its acceleration, which is normalised to a length of
 * 0.1, so only the direction of the accel arguments counts. A shooter's direction gets a random
 * spread of 0.4 per axis before normalising, so callers scale large offsets to aim precisely.
 * On impact it hurts the entity hit with attackDmg, explodes with explosionDmg and, unless
 * setCanBeKilled(false) was called, is removed.
 */
public abstract class EntityBaseMeteor extends Entity
{
	public EntityLivingBase shootingEntity;
	private int ticksInAir;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	private float explosionDmg = 2.0F;
	private float attackDmg = 10.0F;
	/**
	 * False: the impact does not remove the meteor; the subclass decides in explode().
	 */
	private boolean canBeKilled = true;

	public EntityBaseMeteor(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(3.0F, 3.0F);
	}

	public EntityBaseMeteor(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
	{
		this(worldIn);
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		this.func_70107_b(x, y, z);
		this.setAcceleration(accelX, accelY, accelZ);
	}

	public EntityBaseMeteor(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		this(worldIn);
		this.shootingEntity = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.setAcceleration(accelX + this.field_70146_Z.nextGaussian() * 0.4D, accelY + this.field_70146_Z.nextGaussian() * 0.4D, accelZ + this.field_70146_Z.nextGaussian() * 0.4D);
	}

	private void setAcceleration(double accelX, double accelY, double accelZ)
	{
		double length = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
		this.accelerationX = accelX / length * 0.1D;
		this.accelerationY = accelY / length * 0.1D;
		this.accelerationZ = accelZ / length * 0.1D;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		// Dies with its shooter, and in unloaded chunks.
		if (!this.field_70170_p.field_72995_K && (this.shootingEntity != null && this.shootingEntity.field_70128_L || !this.field_70170_p.func_175667_e(new BlockPos(this))))
		{
			this.func_70106_y();
			return;
		}

		super.func_70071_h_();
		if (this.isFireballFiery())
			this.func_70015_d(1);

		++this.ticksInAir;
		// The shooter can be hit only after 25 ticks.
		RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);
		if (result != null && !ForgeEventFactory.onProjectileImpact(this, result))
			this.onImpact(result);

		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		ProjectileHelper.func_188803_a(this, 0.2F);

		// Water slows it more.
		float motionFactor = this.func_70090_H() ? 0.8F : 0.95F;

		this.field_70159_w += this.accelerationX;
		this.field_70181_x += this.accelerationY;
		this.field_70179_y += this.accelerationZ;
		this.field_70159_w *= (double)motionFactor;
		this.field_70181_x *= (double)motionFactor;
		this.field_70179_y *= (double)motionFactor;
		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Server side only: damages a hit entity, explodes, then is removed if it can be killed.
	 */
	protected void onImpact(RayTraceResult result)
	{
		if (this.field_70170_p.field_72995_K)
			return;

		Entity hit = result.field_72308_g;
		if (hit != null)
		{
			if (hit.func_70097_a(this.getDamageSource(), this.attackDmg) && this.shootingEntity != null)
				this.func_174815_a(this.shootingEntity, hit);
			if (hit instanceof EntityLivingBase)
				this.onEntityHitByMeteor((EntityLivingBase)hit);
		}

		this.explode();
		if (this.canBeKilled)
			this.func_70106_y();
	}

	/**
	 * What a hit living entity suffers besides the attack damage.
	 */
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase)
	{
	}

	/**
	 * Explosion credited to the shooter; it breaks blocks only where the shooter may grief, and
	 * sets fire only for a fiery meteor.
	 */
	protected void explode()
	{
		boolean griefing = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.shootingEntity);
		EntityUtil.createExplosion(this.shootingEntity, this.func_180425_c(), this.field_70170_p, this.explosionDmg, this.isFireballFiery() && griefing, griefing);
	}

	protected DamageSource getDamageSource()
	{
		return ModDamage.causeMeteorDamage(this, this.shootingEntity);
	}

	/**
	 * A fiery meteor burns while flying and its explosion starts fires.
	 */
	protected boolean isFireballFiery()
	{
		return false;
	}

	protected void setCanBeKilled(boolean canBeKilled)
	{
		this.canBeKilled = canBeKilled;
	}

	public EntityBaseMeteor setExplosionDmg(float explosionDmg)
	{
		this.explosionDmg = explosionDmg;
		return this;
	}

	public EntityBaseMeteor setAttackDmg(float attackDmg)
	{
		this.attackDmg = attackDmg;
		return this;
	}

	public float getAttackDmg()
	{
		return this.attackDmg;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74780_a("AccelX", this.accelerationX);
		compound.func_74780_a("AccelY", this.accelerationY);
		compound.func_74780_a("AccelZ", this.accelerationZ);
		compound.func_74780_a("MotionX", this.field_70159_w);
		compound.func_74780_a("MotionY", this.field_70181_x);
		compound.func_74780_a("MotionZ", this.field_70179_y);
		compound.func_74776_a("ExplosionDmg", this.explosionDmg);
		compound.func_74776_a("AttackDmg", this.attackDmg);
		compound.func_74757_a("CanBeKilled", this.canBeKilled);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.accelerationX = compound.func_74769_h("AccelX");
		this.accelerationY = compound.func_74769_h("AccelY");
		this.accelerationZ = compound.func_74769_h("AccelZ");
		this.field_70159_w = compound.func_74769_h("MotionX");
		this.field_70181_x = compound.func_74769_h("MotionY");
		this.field_70179_y = compound.func_74769_h("MotionZ");
		this.explosionDmg = compound.func_74760_g("ExplosionDmg");
		this.attackDmg = compound.func_74760_g("AttackDmg");
		this.canBeKilled = compound.func_74767_n("CanBeKilled");
	}
}
