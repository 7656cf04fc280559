/*
 * Defines a passive animal that panics at 1.25 speed, wanders while avoiding water and watches
 * players within 6 blocks. It has base values of 10 and 0.25 for two attributes, three vanilla
 * sound events and its own loot table, and breeding makes another EntityIcePig.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.init.LootTablesSHD;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Passive pig of the icy peaks, hunted by ice spiders and scorpions.
 */
public class EntityIcePig extends EntityAnimal
{
	public EntityIcePig(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.9F, 0.9F);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Panic ranks right after swimming, so fleeing overrides wandering, watching and idle
		// looking.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.25D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Set after super so these replace the animal defaults.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.ICE_PIG;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_187697_dL;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187703_dN;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187700_dM;
	}

	@Override
	public EntityIcePig func_90011_a(EntityAgeable ageable)
	{
		// The child is a plain new EntityIcePig in the same world; the partner passed in is not
		// read.
		return new EntityIcePig(this.field_70170_p);
	}
}
