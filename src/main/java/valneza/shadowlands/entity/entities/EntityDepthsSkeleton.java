/*
 * Defines a human-sized shadow skeleton that spawns only off peaceful difficulty, fights players
 * with the standard melee goal and is armed when it spawns. Base attributes are set after the
 * parent's, its loot comes from its own table, and a kill grants 4 living energy. Its knockback
 * and experience fields are set in the constructor for EntityShadowBase to use.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Skeleton of the dark depths, found in the Shadowlands and the Nether; it fights with a dark
 * depths sword or, one time in three, a dark depths axe.
 */
public class EntityDepthsSkeleton extends EntityShadowBase
{
	public EntityDepthsSkeleton(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 1.99F);
		this.knockbacky = 0.9F;
		this.field_70728_aV = 8;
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
		// Chases at 1.1 times its movement speed, faster than the golems' 1.0.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.1D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// The true flag, unlike the golems' false, lets the skeleton call others to help against
		// whoever hurt it.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values 30, 0.27, 3.5 and 6, set after super so they replace the parent's defaults.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.5D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0D);
	}

	@Override
	protected void onEntitySpawn()
	{
		// nextInt(3) yields 0, 1 or 2, so the axe goes in the main hand one time in three and the
		// sword otherwise.
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(this.field_70146_Z.nextInt(3) == 0 ? ModItems.DD_AXE : ModItems.DD_SWORD));
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.DEPTHS_SKELETON;
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		// Two vanilla sounds around the mod's hurt sound, in the same three-slot order as the
		// other mobs.
		return new SoundEvent[] {SoundEvents.field_187868_fj, ModSounds.KRSKELETON_HURT, SoundEvents.field_187856_fd};
	}

	@Override
	public int getShadowEnergy()
	{
		// Living energy granted to the killer.
		return 4;
	}
}
