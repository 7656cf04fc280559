/*
 * Defines a large shadow golem with a normal and an alpha form and a regeneration that a fire hit
 * turns off. The alpha flag lives in both the field alpha and the synced ALPHA entry; setAlpha
 * changes size and attributes together, and func_184206_a resizes the entity when the synced flag
 * changes so the client matches. func_70097_a marks the first landed fire-type hit, after which
 * regenerationtime stays -1. Loot, energy and attributes branch on the field, and both flags are
 * saved under AlphaDP and HitByFireDP.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Heavy shadow golem that heals fast until fire or lightning has hit it once. The alpha variant,
 * made by its spawner, is bigger and twice as strong.
 */
public class EntityShadowExecutor extends EntityShadowBase
{
	/**
	 * Synced copy of alpha, read by isAlpha so the client knows which size to use.
	 */
	private static final DataParameter<Boolean> ALPHA = EntityDataManager.<Boolean>func_187226_a(EntityShadowExecutor.class, DataSerializers.field_187198_h);
	private boolean alpha;
	/**
	 * Once set, regeneration stays off for good.
	 */
	private boolean wasHitByFire;

	public EntityShadowExecutor(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.4F, 2.9F);
		this.knockbackresist = 3.0F;
		this.knockbacky = 0.8F;
		this.regenerationtime = 40;
		this.regenerationamount = 1.0F;
		this.field_70728_aV = 15;
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registered from the field, which is still false at this point, so the entry starts
		// false.
		this.field_70180_af.func_187214_a(ALPHA, Boolean.valueOf(this.alpha));
	}

	@Override
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 30));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
		// The parent registers the attributes first; health and damage then follow the current
		// alpha flag.
		this.setAlphaAttributes();
	}

	/**
	 * The alpha has 160 health and 14 attack damage against 80 and 9.
	 */
	private void setAlphaAttributes()
	{
		// Both values switch on the field, not the synced entry, so they reflect setAlpha calls on
		// this side.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.alpha ? 160.0D : 80.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.alpha ? 14.0D : 9.0D);
	}

	/**
	 * @param keepHealth false sets the health to the new maximum, true leaves it as it is (used
	 *        when loading)
	 */
	public void setAlpha(boolean alpha, boolean keepHealth)
	{
		this.alpha = alpha;
		this.field_70180_af.func_187227_b(ALPHA, Boolean.valueOf(alpha));
		// The alpha box is 1.8 by 3.7 against 1.4 by 2.9; func_184206_a uses the same pairs so the
		// client sizes match.
		this.func_70105_a(alpha ? 1.8F : 1.4F, alpha ? 3.7F : 2.9F);
		this.setAlphaAttributes();
		if (!keepHealth)
		{
			// With keepHealth false the health is set to the new maximum, 160 for an alpha and 80
			// otherwise.
			this.func_70606_j(this.func_110138_aP());
		}
	}

	/**
	 * Reads the synced flag, so it also holds on the client.
	 */
	public boolean isAlpha()
	{
		return this.field_70180_af.func_187225_a(ALPHA).booleanValue();
	}

	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		if (ALPHA.equals(key))
		{
			boolean isAlpha = this.isAlpha();
			this.func_70105_a(isAlpha ? 1.8F : 1.4F, isAlpha ? 3.7F : 2.9F);
		}
		// super still runs so the parent can react to its own keys.
		super.func_184206_a(key);
	}

	/**
	 * Fire and lightning stop the regeneration; it never comes back.
	 */
	public void setWasHitByFire(boolean wasHitByFire)
	{
		this.wasHitByFire = wasHitByFire;
		if (wasHitByFire)
		{
			// Passing false only clears the flag and leaves regenerationtime as it is, so after a
			// fire hit it stays -1.
			this.regenerationtime = -1;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		boolean hit = super.func_70097_a(source, amount);
		// Only hits that landed count, and only sources whose fire check is true; the parent has
		// already applied the damage.
		if (hit && source.func_76347_k())
		{
			this.setWasHitByFire(true);
		}
		return hit;
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		// Index 1 holds the alpha table and 0 the normal one; the tamed executor uses index 2.
		return LootTablesSHD.SHADOW_EXECUTOR[this.alpha ? 1 : 0];
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.STEP_DOUBLE, ModSounds.TITAN_HURT_SHORT1, ModSounds.TITAN_HURT_SHORT3};
	}

	@Override
	public int getShadowEnergy()
	{
		// An alpha grants three times the energy, 60 against 20.
		return this.alpha ? 60 : 20;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Both flags are saved so an alpha reloads at its size and a fire-hit executor stays
		// without regeneration.
		compound.func_74757_a("AlphaDP", this.alpha);
		compound.func_74757_a("HitByFireDP", this.wasHitByFire);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		// Set before the health is read, so the alpha's health is not cut to the normal maximum.
		this.setAlpha(compound.func_74767_n("AlphaDP"), true);
		super.func_70037_a(compound);
		// Applied after the parent's read, so a saved fire hit switches regeneration off again on
		// load.
		this.setWasHitByFire(compound.func_74767_n("HitByFireDP"));
	}
}
