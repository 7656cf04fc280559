/*
 * A star-firing shade whose ranged attacks come through the EntityAIDualAttack task into
 * func_82196_d, which takes one projectile from getArrow, aims it and spawns it. It reports 11
 * shadow energy.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityUnrealShadow extends EntityUnrealBase implements IRangedAttackMob {

	public EntityUnrealShadow(World worldIn) {
		super(worldIn);
		this.field_70728_aV = 2;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.5D);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Compared with the golem's 1.5D and 12.0F, this uses 1.0D and 13.0F. Leaping is
		// registered ahead of it at priority 1.
		this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0D, 20, 40, 13.0F, 1.1F));
		this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.8F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Both targeting tasks share priority 1.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.UNREAL_SHADOW;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] {ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D};
	}


	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		this.func_184609_a(EnumHand.MAIN_HAND);
		// The projectile is created before aiming because d1 is measured from its own
		// field_70163_u, not from this entity's.
		EntityBaseProjectile entityarrow = this.getArrow(distanceFactor);
		double d0 = target.field_70165_t - this.field_70165_t;
		// Aims at one third of the target's height above the bottom of its box.
		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
		double d2 = target.field_70161_v - this.field_70161_v;
		double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		// The lift grows with horizontal distance: d3 of 10 adds 2.0 to d1; 1.6F and 1.0F set the
		// shot.
		entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, 1.0F);
		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		this.field_70170_p.func_72838_d(entityarrow);
	}

	/**
	 * func_82196_d gets its projectile only from here, so an override changes what is fired while
	 * the aiming stays the same; the star gets damage 3 and effects from distanceFactor.
	 */
	protected EntityBaseProjectile getArrow(float distanceFactor) {
		EntityStarUnreal projectile = new EntityStarUnreal(this.field_70170_p, this);
		projectile.setEnchantmentEffectsFromEntity(this, distanceFactor);
		projectile.setDamage(3D);
		return projectile;
	}
	
	public void func_184724_a(boolean swingingArms) {
		
	}
	
	@Override
	public int getShadowEnergy() {
		return 11;
	}

	
}
