/*
 * Shared base for hostile mobs that adds tunable knockback, optional timed regeneration, a kin
 * filter on targeting, opt-in loot drops, a synced attack timer and a fixed sound lookup. Loot is
 * enabled in the initial-spawn hook and saved with the entity. The attack timer is set on the
 * server, mirrored to clients by status byte 4 and counted down each tick. Subclasses supply the
 * AI, loot table, sounds and kin test.
 */
package valneza.shadowlands.entity.base;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityMobBase extends EntityMob implements IAttackTimer
{
	/**
	 * Divides the horizontal knockback push: 2.0 halves it, and values below 1 strengthen it.
	 */
	protected float knockbackresist = 1.00F;
	/**
	 * Multiplies the vertical knockback lift; only at exactly 1.0 is the lift capped at 0.4.
	 */
	protected float knockbacky = 1.00F;
	/**
	 * Ticks between heals; zero or below turns regeneration off.
	 */
	protected int regenerationtime = -1;
	/**
	 * Health restored on each regeneration tick.
	 */
	protected float regenerationamount = 1.00F;

	public EntityMobBase(World worldIn)
	{
		super(worldIn);
	}

	/**
	 * Subclasses set up their AI tasks here.
	 */
	protected abstract void func_184651_r();

	/**
	 * Stays false until the initial-spawn hook or setDropLoot sets it, so an entity that never
	 * went through that hook drops no loot.
	 */
	private boolean dropLoot;
	/**
	 * Attack countdown, set to 10 on each melee hit and lowered by one per tick.
	 */
	protected int attackTimer2;

	public void setDropLoot(boolean drop)
	{
		dropLoot = drop;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Raises the follow range to 48 blocks.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
	}

	/**
	 * Loot table for the vanilla drop routine, which runs only once dropLoot is true; it may be
	 * null.
	 */
	@Nullable
	protected abstract ResourceLocation func_184647_J();

	/**
	 * return a soundEvent array. array length should be 3 Contains in following order:
	 * living, hurt, death
	 */
	protected abstract SoundEvent[] getEntitySounds();

	protected void onEntitySpawn()
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Saved under DropLootDP so loot stays enabled after a reload; a save without the key
		// reads back false.
		compound.func_74757_a("DropLootDP", dropLoot);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		dropLoot = compound.func_74767_n("DropLootDP");
	}

	@Override
	protected void func_184610_a(boolean playerKill, int lootLevel, DamageSource source)
	{
		// Every vanilla loot drop is skipped unless loot was enabled.
		if (dropLoot)
		{
			super.func_184610_a(playerKill, lootLevel, source);
		}
	}

	protected SoundEvent func_184639_G()
	{
		// getEntitySounds must return at least three entries, or these lookups throw.
		return getEntitySounds()[0];
	}

	protected SoundEvent func_184601_bQ(DamageSource par1DamageSource)
	{
		return getEntitySounds()[1];
	}

	protected SoundEvent func_184615_bR()
	{
		return getEntitySounds()[2];
	}

	@Override
	public void func_70624_b(EntityLivingBase entitylivingbaseIn)
	{
		// Clearing the target, or targeting the entity that last hurt this mob, is always allowed.
		// Any other kin target is refused, and the old target stays.
		boolean canAttack = entitylivingbaseIn == null || entitylivingbaseIn == this.func_70643_av() || !hasSameBaseClass(entitylivingbaseIn);
		if (canAttack)
			super.func_70624_b(entitylivingbaseIn);
	}

	public abstract boolean hasSameBaseClass(EntityLivingBase entityLivingBase);

	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
	{
		// Forge may cancel the knockback or change its strength and direction, so the event's
		// values replace the arguments.
		LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, entityIn, strength,
				xRatio, zRatio);
		if (event.isCanceled())
			return;
		strength = event.getStrength();
		xRatio = event.getRatioX();
		zRatio = event.getRatioZ();

		// The roll lies in [0,1), so a knockback resistance of 1 blocks all knockback and 0 never
		// blocks it.
		if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
		{
			this.field_70160_al = true;
			float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
			f *= knockbackresist / 1.00F;

			// The current horizontal motion is halved before the push is applied.
			this.field_70159_w /= 2.0D;
			this.field_70179_y /= 2.0D;
			this.field_70159_w -= xRatio / f * strength;
			this.field_70179_y -= zRatio / f * strength;

			// Lift is added only on the ground. For example, with motion 0 and strength 0.4,
			// knockbacky 2 gives 0.8 with no cap, while 1.0 gives 0.4.
			if (this.field_70122_E)
			{
				this.field_70181_x /= 2.0D;

				this.field_70181_x += strength;
				this.field_70181_x *= knockbacky / 1.00F;
				if (knockbacky == 1.00F && this.field_70181_x > 0.4000000059604645D)
				{
					this.field_70181_x = 0.4000000059604645D;
				}
			}

		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Heals only while wounded and only on ticks where the age divides evenly. For example,
		// with 20 and 1 the mob heals 1 health every 20 ticks.
		if (regenerationtime > 0 && func_110143_aJ() < func_110138_aP() && field_70173_aa % regenerationtime == 0)
		{
			func_70691_i(regenerationamount);
		}

		if (attackTimer2 > 0)
		{
			--attackTimer2;
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Status byte 4 tells clients to start the same timer; the client handler below catches
		// it.
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		return super.func_70652_k(entityIn);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		// Byte 4 is reserved for the attack timer; every other status goes to the vanilla
		// handling.
		if (id == 4)
		{
			this.attackTimer2 = 10;
		}
		else
		{
			super.func_70103_a(id);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int getAttackTimer2()
	{
		return attackTimer2;
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
	{
		// Loot is enabled and the subclass hook runs before the vanilla initial-spawn logic.
		this.setDropLoot(true);
		this.onEntitySpawn();
		return super.func_180482_a(difficulty, livingdata);
	}
}
