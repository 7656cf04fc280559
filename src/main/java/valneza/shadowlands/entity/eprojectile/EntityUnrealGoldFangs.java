/*
 * A timed ground attack entity: the server counts warmupDelayTicks down and, once it is negative,
 * runs the bite, the status event and the life countdown, while the client only counts life for
 * its animation after status 4 arrives. The caster is kept as a live reference plus its UUID, and
 * only the warmup and the UUID go into NBT. damage filters the targets and hurt applies the blow,
 * so a subclass can change the effect by overriding hurt.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Fangs that snap out of the ground after their warmup: 8 ticks later every living entity in
 * reach but the caster and its team takes 8 unreal damage; they vanish 22 ticks after snapping.
 */
public class EntityUnrealGoldFangs extends Entity
{
	/**
	 * Ticks before the fangs act; on the server it keeps falling below zero, and its negative
	 * value times the bite.
	 */
	private int warmupDelayTicks;
	/**
	 * Makes status 4 go out once, on the first tick after the warmup.
	 */
	private boolean sentSpikeEvent;
	/**
	 * Counted down on both sides once the attack starts; from 22 the server removes the fangs on
	 * the 23rd such tick, when it drops below zero.
	 */
	private int lifeTicks = 22;
	private boolean clientSideAttackStarted;
	@Nullable
	private EntityLivingBase caster;
	@Nullable
	private UUID casterUuid;

	public EntityUnrealGoldFangs(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.8F);
	}

	/**
	 * The rotation is in radians.
	 */
	public EntityUnrealGoldFangs(World worldIn, double x, double y, double z, float rotation, int warmupDelay, EntityLivingBase caster)
	{
		this(worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.setCaster(caster);
		// Radians to degrees for field_70177_z: a rotation of π/2 gives 90.
		this.field_70177_z = rotation * (180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}

	/**
	 * No data parameters are registered for this entity.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	public void setCaster(@Nullable EntityLivingBase caster)
	{
		this.caster = caster;
		this.casterUuid = caster == null ? null : caster.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster()
	{
		// After a reload only casterUuid is known; the lookup caches the entity once found and is
		// tried again on later calls while it is not.
		if (this.caster == null && this.casterUuid != null)
		{
			Entity entity = EntityUtil.getEntityByUUID(this.field_70170_p, Entity.class, this.casterUuid);
			if (entity instanceof EntityLivingBase)
				this.caster = (EntityLivingBase)entity;
		}
		return this.caster;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
		{
			if (this.clientSideAttackStarted)
				--this.lifeTicks;
		}
		else if (--this.warmupDelayTicks < 0)
		{
			// Warmup reaches -8 on the eighth tick after it first went negative: with warmup 0,
			// tick 1 gives -1 and tick 8 gives -8. It passes -8 only once, so each target in reach
			// is hit once.
			if (this.warmupDelayTicks == -8)
			{
				// The box grows by 0.2 on x and z only, so from 0.5 wide the reach is 0.9 across,
				// with the 0.8 height unchanged.
				for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D)))
					this.damage(living);
			}

			if (!this.sentSpikeEvent)
			{
				// Status 4 starts the client's countdown and sound in func_70103_a.
				this.field_70170_p.func_72960_a(this, (byte)4);
				this.sentSpikeEvent = true;
			}

			if (--this.lifeTicks < 0)
				this.func_70106_y();
		}
	}

	private void damage(EntityLivingBase target)
	{
		EntityLivingBase owner = this.getCaster();
		// Skips dead targets, the caster and anyone on the caster's team; with no caster found,
		// every living target in reach is hit.
		if (target.func_70089_S() && target != owner && (owner == null || !owner.func_184191_r(target)))
		{
			this.hurt(target, owner);
		}
	}

	/**
	 * What the fangs do to a target in reach.
	 */
	protected void hurt(EntityLivingBase target, @Nullable EntityLivingBase owner)
	{
		// owner may be null here and is passed to causeUnrealDamage as it is.
		target.func_70097_a(ModDamage.causeUnrealDamage(this, owner), 8.0F);
	}

	@Override
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);
		if (id == 4)
		{
			this.clientSideAttackStarted = true;
			// Pitch is 0.85 plus up to 0.2, so from 0.85 to just under 1.05.
			this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191242_bl, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F, false);
		}
	}

	/**
	 * How far the jaws have risen, 0 to 1, for the renderer.
	 */
	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks)
	{
		if (!this.clientSideAttackStarted)
			return 0.0F;
		int i = this.lifeTicks - 2;
		// i is 20 when lifeTicks is 22, giving about 0; at lifeTicks 12 with partialTicks 0 it is
		// 1 - 10/20 = 0.5; from lifeTicks 2 down it stays at 1.
		return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		// The UUID is read only when present, so fangs saved without a caster load with casterUuid
		// null.
		if (compound.func_186855_b("OwnerUUID"))
			this.casterUuid = compound.func_186857_a("OwnerUUID");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		if (this.casterUuid != null)
			compound.func_186854_a("OwnerUUID", this.casterUuid);
	}
}
