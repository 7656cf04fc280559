/*
 * Sets up a large melee mob on the unreal base class. It chases any living entity and turns on
 * whatever hurt it. The constructor sets its size and the inherited knockback and regeneration
 * fields. func_184651_r fills both AI task lists and func_110147_ax sets attribute bases. The hit
 * and contact overrides add their extra effects after the inherited logic has run. Loot table,
 * sounds and a shadow energy of 40 are returned as fixed values.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.world.World;

/**
 * Giant of Unreality. Its punches throw the target up and it crushes smaller entities it walks
 * into; the unreal boss calls it to its defence.
 */
public class EntityUnrealTitan extends EntityUnrealBase
{
	public EntityUnrealTitan(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(2.4F, 5.2F);
		// These knockback and regeneration values go into fields inherited from EntityUnrealBase,
		// so what they do is defined there.
		this.knockbackresist = 12.0F;
		this.knockbacky = 0.5F;
		this.regenerationtime = 200;
		this.regenerationamount = 5.0F;
		this.field_70728_aV = 40;
		this.field_70138_W = 2.0F;
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Priority 2 sits above wandering (5) and idle looking (7), and lower numbers win in this
		// task system, so a melee chase replaces roaming whenever there is a target.
		this.field_70714_bg.func_75776_a(2, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 35));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// Retaliation at priority 1 is checked before the nearest-living-entity search, so an
		// attacker takes precedence over a closer bystander.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
	}

	@Override
	protected void func_110147_ax()
	{
		// super runs first, so these bases overwrite whatever the parent set rather than being
		// overwritten by it.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Only a hit that the inherited attack reports as landed gets the push. The same boolean
		// is returned, so callers see the unchanged result.
		boolean hit = super.func_70652_k(entityIn);
		if (hit)
		{
			// Each landed punch adds 0.6 of upward motion.
			entityIn.field_70181_x += 0.6D;
		}
		return hit;
	}

	@Override
	protected void func_82167_n(Entity entityIn)
	{
		super.func_82167_n(entityIn);
		// Contact damage of 3.0 is attempted each time the inherited collision runs; ModDamage
		// decides whether it applies to that entity.
		ModDamage.causeCollisionDamageIfPossible(this, entityIn, 3.0F);
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.UNREAL_TITAN;
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.STEP_DOUBLE, ModSounds.TITAN_HURT1, ModSounds.TITAN_HURT2};
	}

	@Override
	public int getShadowEnergy()
	{
		return 40;
	}
}
