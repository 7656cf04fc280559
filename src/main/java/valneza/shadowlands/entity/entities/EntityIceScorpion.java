/*
 * Defines an ice-based melee mob that can climb walls, prefers water, and may confuse and poison
 * whatever it hits. The constructor sets its size and timers, func_184651_r wires its movement and
 * targeting behaviors, and func_110147_ax fixes its base stats. Climbing works through a synced
 * byte flag: the server writes bit 0 on each func_70071_h_ call from field_70123_F, func_70617_f_
 * reads it back, and PathNavigateClimber lets paths use vertical surfaces.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateClimber;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityIceScorpion extends EntityIceBase
{
    /**
     * Synced byte whose bit 0 records whether the mob is beside a climbable surface; the setter
     * changes only that bit and leaves any others as they were.
     */
    private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(EntityIceScorpion.class, DataSerializers.field_187191_a);
	public EntityIceScorpion(World worldIn)
	{
		super(worldIn);
		this.field_70728_aV = 5;
		this.regenerationtime = 160;
		this.func_70105_a(1.5F, 0.9F);
	}

    protected void func_184651_r() {
        // Lower numbers take precedence in this list; water preference and the melee attack share
        // priority 2, and the leap at 3 ranks just below them.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIPreferWater(this, 1.1D, 0.00010000001F));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Targeting ranks retaliation first, players second and ice pigs last, so a scorpion that
        // has been hit turns on its attacker before any nearby player or pig.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityIcePig.class, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ SoundEvents.field_187817_fK, SoundEvents.field_187821_fM, SoundEvents.field_187819_fL };
      }

    public boolean func_70648_aU() {
        return true;
    }

    protected float func_189749_co() {
        return 0.95F;
    }
	
	public boolean func_70652_k(Entity entityIn)
  {
    // Extra effects apply only when the inherited hit succeeded and the victim is a living entity,
    // and the hit's result is returned unchanged either way.
    boolean flag = super.func_70652_k(entityIn);
    if ((flag) && ((entityIn instanceof EntityLivingBase)))
    {
      // Draws a value from 0 up to 100, so the check below gives a 37 percent chance per
      // successful hit, and effects are only applied while the world's field_72995_K is false.
      float action = this.field_70146_Z.nextFloat() * 100.0F;
      // Each effect rolls its own duration as (5 + nextInt(12)) * 20, so 100 to 320 ticks, e.g. a
      // roll of 7 gives 240; mind confusion gets amplifier 0 to 2 and the MobEffects effect 0 to
      // 1.
      if ((action < 37.0F) && (!this.field_70170_p.field_72995_K))
      {
        ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, (5 + this.field_70146_Z.nextInt(12)) * 20, this.field_70146_Z.nextInt(3)));
        ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, (5 + this.field_70146_Z.nextInt(12)) * 20, this.field_70146_Z.nextInt(2)));
      }
    }
    return flag;
  }
	
	  protected void func_110147_ax()
	  {
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.352D);
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.45D);
	    this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14.0D);
	    
	  }
	  
	  protected ResourceLocation func_184647_J()
	  {
	    return LootTablesSHD.ICE_SCORPION;
	  }
	  
  	/**
  	 * Overridden with an empty body, so whatever the parent does in this method never runs for
  	 * this mob.
  	 */
  	@Override
  	public void func_70110_aj(){}
  	
  	@Override
  	public EnumCreatureAttribute func_70668_bt()
  	{
  		return EnumCreatureAttribute.ARTHROPOD;
  	}
  	
  	/**
  	 * Climber navigation lets paths run up walls, which pairs with the climbing flag that
  	 * func_70617_f_ reports.
  	 */
  	protected PathNavigate func_175447_b(World worldIn)
  	{
  		return new PathNavigateClimber(this, worldIn);
  	}

  	@Override
  	protected void func_70088_a() {
  		super.func_70088_a();
  		// Starts with every bit clear, so a new scorpion is not climbing until the first
  		// qualifying tick sets the flag.
  		this.field_70180_af.func_187214_a(CLIMBING, Byte.valueOf((byte) 0));
  	}

  	@Override
  	public void func_70071_h_() {
  		super.func_70071_h_();

  		// Only the side where field_72995_K is false decides the flag; the other side receives it
  		// through the synced data.
  		if (!this.field_70170_p.field_72995_K)
  		{
  			this.setBesideClimbableBlock(this.field_70123_F);
  		}
  	}

  	@Override
  	public boolean func_70617_f_() {
  		return this.isBesideClimbableBlock();
  	}

  	public boolean isBesideClimbableBlock() {
  		// Masks bit 0 alone, so a stored value of 3 still reads as climbing and 2 does not.
  		return (this.field_70180_af.func_187225_a(CLIMBING).byteValue() & 1) != 0;
  	}

  	public void setBesideClimbableBlock(boolean climbing)
  	{
  		byte flags = this.field_70180_af.func_187225_a(CLIMBING).byteValue();
  		if (climbing) {
  			flags = (byte)(flags | 1);
  		} else {
  			// ANDing with -2, every bit except the lowest, clears bit 0 while keeping the rest,
  			// e.g. 5 becomes 4.
  			flags = (byte)(flags & -2);
  		}
  		// Writing back through the data manager is what carries the change to clients.
  		this.field_70180_af.func_187227_b(CLIMBING, Byte.valueOf(flags));
  	}
  	
  	@Override
  	public float func_70047_e()
  	{
  		return 0.65F;
  	}

}
