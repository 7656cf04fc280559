/*
 * Defines a golem of the energy mobs that attacks any living target with a charged beam run by
 * EntityAIEnergyGolemAttack. The target's entity id is kept in the synced TARGET_ENTITY entry:
 * setTargetedEntity writes it, hasTargetedEntity treats 0 as none, and getTargetedEntity resolves
 * the id through the world, so either side can find the target. getAttackDuration fixes the charge
 * at 40 ticks, and a kill grants 10 living energy.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIEnergyGolemAttack;
import valneza.shadowlands.entity.base.EntityEnergyBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Golem of the energy titan. It stands still and charges a beam at its target for
 * getAttackDuration ticks (EntityAIEnergyGolemAttack); the targeted entity id is synced so the
 * beam can be drawn.
 */
public class EntityEnergyGolem extends EntityEnergyBase
{
	/**
	 * Entity id of the beam's target; 0 means none.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.<Integer>func_187226_a(EntityEnergyGolem.class, DataSerializers.field_187192_b);

	public EntityEnergyGolem(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 1.9F);
		this.field_70728_aV = 10;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Registered with 0 so a new golem starts with no beam target; super runs first so the
		// parent's entries exist too.
		this.field_70180_af.func_187214_a(TARGET_ENTITY, Integer.valueOf(0));
	}

	@Override
	protected void func_184651_r()
	{
		// The beam goal is the only attack goal, ranked before wandering and looking.
		this.field_70714_bg.func_75776_a(4, new EntityAIEnergyGolemAttack(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// The class filter is EntityLivingBase, so candidates are not limited to players as with
		// the shadow mobs.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values 40, 0.28, 6 and 4, plus a fifth attribute set to 24 that no other mob here
		// changes.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
	}

	/**
	 * Ticks the beam charges before it hits.
	 */
	public int getAttackDuration()
	{
		// 40 ticks, two seconds at 20 ticks a second.
		return 40;
	}

	public void setTargetedEntity(int entityId)
	{
		// Passing 0 clears the target, since hasTargetedEntity reads 0 as none.
		this.field_70180_af.func_187227_b(TARGET_ENTITY, Integer.valueOf(entityId));
	}

	public boolean hasTargetedEntity()
	{
		return this.field_70180_af.func_187225_a(TARGET_ENTITY).intValue() != 0;
	}

	/**
	 * The beam's target, or null when there is none or it is not loaded.
	 */
	@Nullable
	public EntityLivingBase getTargetedEntity()
	{
		if (!this.hasTargetedEntity())
		{
			return null;
		}
		// The lookup can give null or a non-living entity; both end as null, so callers must
		// check.
		Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY).intValue());
		return entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.ENERGY_GOLEM;
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.DCP_ELECTRO, ModSounds.HIT_BUMP, ModSounds.TITAN_HURT2};
	}

	@Override
	public int getShadowEnergy()
	{
		// Living energy granted to the killer.
		return 10;
	}
}
