/*
 * Defines a large, slow shadow golem that spawns only off peaceful difficulty, chases players with
 * a timed melee goal and lifts the targets it hits. The constructor sets its size and the
 * knockback and 100-tick regeneration fields kept by EntityShadowBase; func_110147_ax then sets
 * four base attribute values after the parent's. Attacks go through the parent first, and only a
 * landed one adds upward motion to the target.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Slow, heavy golem of the dark depths; its blows throw the target upwards.
 */
public class EntityDepthsGolem extends EntityShadowBase
{
	public EntityDepthsGolem(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.4F, 2.7F);
		this.knockbackresist = 6.0F;
		this.knockbacky = 0.6F;
		this.regenerationtime = 100;
		this.field_70728_aV = 12;
		this.field_70138_W = 1.0F;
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
		// The timed melee goal takes 1.0F and 25 here, where the executors pass 0.9F and 30.
		this.field_70714_bg.func_75776_a(2, new EntityAIMeleeTimed(this, 1.0D, false, 1.0F, 25));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// Retaliation comes first among target goals; otherwise the nearest player is chosen.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values 70, 0.22, 8 and 12, set after super so they replace the parent's defaults.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(70.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12.0D);
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The lift depends on the parent's result, so a blow that does not land leaves the
		// target's motion alone.
		boolean hit = super.func_70652_k(entityIn);
		if (hit)
		{
			// Each landed blow adds 0.4 of upward motion.
			entityIn.field_70181_x += 0.4D;
		}
		return hit;
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.DEPTHS_GOLEM;
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		// Three mod sounds in the same three-slot order the other mobs here use.
		return new SoundEvent[] {ModSounds.DPGOLEM_STEP, ModSounds.DPGOLEM_HURT, ModSounds.DPGOLEM_DEATH};
	}

	@Override
	public int getShadowEnergy()
	{
		// Living energy granted to the killer.
		return 8;
	}
}
