/*
 * Implements a ranged shadow skeleton that holds a scepter and fires one or two scepter shots at
 * its target. The ranged AI task calls func_82196_d, which swings the main hand and then hands off
 * to shootProjectiles. Its armor value is rolled once, stored in NBT and applied as the armor
 * attribute, and explosion damage to it is halved.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityShadowSkeleton extends EntityShadowBase implements IRangedAttackMob
{
	/** Value between 4 and 11, rolled when attributes are applied if not yet set */
	private int armor;

	public EntityShadowSkeleton(World worldIn) {
		super(worldIn);
		this.knockbacky = 0.9F;
		this.regenerationtime = 260;
		this.regenerationamount = 2F;
        this.field_70728_aV = 6;
        // The scepter is placed in the main hand at construction, not on spawn.
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_SHD1));
 	}
	
	@Override
	protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
	    // Ranged attack at speed 1.5, firing every 25 to 50 ticks within 15 blocks. Any living
	    // entity can be targeted, with retaliation on attackers checked first.
	    this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.5D, 25, 50, 15.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
	}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.275D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.75D);
        // Rolls 4 plus 0 to 7, giving 4 to 11, but only while armor is 0. This runs from the
        // superclass constructor, where the field is always still 0, so every new skeleton rolls
        // once.
        if(armor == 0) armor = 4 + field_70146_Z.nextInt(8);
        func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(armor);
    }
	
	@Override
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.SHADOW_SKELETON;
    }
	
	@Override
	protected SoundEvent[] getEntitySounds(){
		return new SoundEvent[]{SoundEvents.field_187868_fj, SoundEvents.field_187864_fh, SoundEvents.field_187856_fd};
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
        compound.func_74768_a("SkeletonArmorDP", armor);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
        // Restores the rolled value; a missing key reads as 0.
        armor = compound.func_74762_e("SkeletonArmorDP");
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		func_184609_a(EnumHand.MAIN_HAND);
		this.shootProjectiles(target, distanceFactor);
	}
	
	/**
	 * Empty override; no arm-swing state is tracked.
	 */
	public void func_184724_a(boolean swingingArms)
	{
	}
	
    private void shootProjectiles(EntityLivingBase target, float distanceFactor)
    {
		// Offsets from this skeleton's position to the target's position.
		double dtarget = this.func_70068_e(target);
		double xtarget = target.field_70165_t - this.field_70165_t;
		double ytarget = target.field_70163_u - this.field_70163_u;
		double ztarget = target.field_70161_v - this.field_70161_v;

		// Spread grows with the square root of the distance. func_70068_e gives the squared
		// distance, so two square roots apply: at a squared distance of 64, f = √8 × 0.5 ≈ 1.41.
		float f = MathHelper.func_76129_c(MathHelper.func_76133_a(dtarget)) * 0.5F;
		// The bound is re-rolled on each pass. The first shot always fires, the second fires only
		// if the new roll allows 2, and no third is possible.
		for(int i = 0; i < field_70170_p.field_73012_v.nextInt(2)+1; i++)
		{
			EntityScepterShotShd1 entityscepter = new EntityScepterShotShd1(this.field_70170_p, this);
			entityscepter.setEnchantmentEffectsFromEntity(this, distanceFactor);
	        entityscepter.setDamage(2.5D);
			// The first shot aims straight at the target with 1.8F. The second adds Gaussian x and
			// z offsets scaled by f and uses 1.3F.
			if(i == 0)
				entityscepter.func_70186_c(xtarget, ytarget, ztarget, 1.8F, 1F);
			else
				entityscepter.func_70186_c(xtarget + this.func_70681_au().nextGaussian()*f, ytarget, ztarget + this.func_70681_au().nextGaussian()*f, 1.3F, 1F);
			EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
			this.field_70170_p.func_72838_d(entityscepter);
		}
    }
    
	@Override
	public int getShadowEnergy() {
		return 10;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Explosion damage is halved before the base handling.
		if(source.func_94541_c()) amount = amount * 0.5F;
		
		return super.func_70097_a(source, amount);
	}
}
