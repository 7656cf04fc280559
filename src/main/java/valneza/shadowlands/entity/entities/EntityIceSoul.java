/*
 * Defines a floating ranged ice mob that splits off weaker copies, called reflections, when it
 * takes damage or fires a summoning shot. isReflection holds the variant and is mirrored into the
 * synced IS_REFLECTION value; setReflection is the path that changes it and reapplies health,
 * attack, field_70728_aV and regenerationtime through setVariantAttributes. Splitting is gated by
 * canSummonReflection: at most three copies per soul, with a cooldown of 80 counted down once per
 * func_70636_d call. The variant, count and cooldown are saved to and restored from NBT, and a
 * reality-bound potion turns a reflection into a full original.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityIceSoul extends EntityIceBase implements IRangedAttackMob
{
	/**
	 * Countdown and threshold for the rise check in func_70619_bc; the threshold is re-rolled
	 * whenever the countdown runs out.
	 */
	private int heightOffsetUpdateTime;
	private float heightOffset = 0.5F;
	/**
	 * Change this only through setReflection so the synced value and the stats follow it.
	 */
	private boolean isReflection;
	private static final DataParameter<Boolean> IS_REFLECTION = EntityDataManager.func_187226_a(EntityIceSoul.class, DataSerializers.field_187198_h);
	private int reflectionCount;
	private static final int MAX_REFLECTIONS = 3;
	/**
	 * Number of func_70636_d calls left before another reflection may spawn; 0 means ready.
	 */
	private int reflectionCooldown;
	
	public EntityIceSoul(World worldIn)
	{
		super(worldIn);
		this.regenerationtime = 40;
	}
	
	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0D, 20, 40, 17.0F, 1.1F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// The only targeting behavior registered here is retaliation, so the soul picks a target
		// after being hurt.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}
	
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        // Variant-dependent values come after the shared ones, so they decide max health, attack
        // and field_70728_aV.
        setVariantAttributes();
    }
    
    private void setVariantAttributes() {
        if (isReflection) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
            this.field_70728_aV = 0;
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
            this.field_70728_aV = 2;
        }
        // Lowering the maximum can leave current health above it, so health is clamped: a
        // 40-health original turned reflection drops to 8.
        if (this.func_110143_aJ() > this.func_110138_aP()) {
            this.func_70606_j(this.func_110138_aP());
        }
    }
    
    @Nullable
    protected ResourceLocation func_184647_J() {
        // Reflections drop nothing, so splitting cannot multiply loot.
        return this.isReflection ? null : LootTablesSHD.ICE_SOUL;
    }
    
    protected void func_70619_bc() {
        // Every 100 calls the threshold is re-rolled as 0.5 plus a Gaussian times 3, so it can go
        // negative; with -1 the soul rises even toward a target up to 1 block below its own level.
        this.heightOffsetUpdateTime--;
        if (this.heightOffsetUpdateTime <= 0) {
          this.heightOffsetUpdateTime = 100;
          this.heightOffset = (0.5F + (float)this.field_70146_Z.nextGaussian() * 3.0F);
        }
        EntityLivingBase target = func_70638_az();
        if ((target != null) && (target.field_70163_u + target.func_70047_e() > this.field_70163_u + func_70047_e() + this.heightOffset))
        {
          // Eases field_70181_x 30 percent of the way toward 0.3 on each call: from 0 it goes to
          // 0.09, then 0.153, closing in on 0.3.
          this.field_70181_x += (0.30000001192092896D - this.field_70181_x) * 0.30000001192092896D;
          this.field_70160_al = true;
        }
        super.func_70619_bc();
    }
    
    public void func_70636_d() {
    	// A negative field_70181_x grows by a fifth while field_70122_E is false, e.g. -0.1
    	// becomes -0.12, so a descent speeds up with each call.
    	if (!this.field_70122_E && this.field_70181_x < 0.0D) {
          this.field_70181_x *= 1.2D;
        }
    	if (reflectionCooldown > 0) {
    		reflectionCooldown--;
    	}
    	super.func_70636_d();
    }
    
    public boolean func_70097_a(DamageSource source, float amount) {
    	// Damage caused by any ice soul, original or reflection, is refused, so copies cannot hurt
    	// each other or the soul that made them.
    	if (source.func_76346_g() instanceof EntityIceSoul) return false;
    	boolean flag = super.func_70097_a(source, amount);
    	// A copy is made only when the damage actually landed; it appears at a random x and z
    	// offset from EntityUtil.randomPos and half a block up, takes this soul's current target,
    	// and one slot plus the cooldown are charged.
    	if (flag && canSummonReflection()) {
    		EntityIceSoul iceSoul = new EntityIceSoul(this.field_70170_p);
    		EntityUtil.spawnDefenseEntity(iceSoul, this.field_70165_t + EntityUtil.randomPos(2, this.field_70146_Z), this.field_70163_u + 0.5D, this.field_70161_v + EntityUtil.randomPos(2, this.field_70146_Z), this.field_70146_Z, this);
    		// The variant is set after spawning; setReflection then reapplies the reflection stats
    		// and clamps its health to 8.
    		iceSoul.setReflection(true);
    		if (this.func_70638_az() != null) {
    			iceSoul.func_70604_c(this.func_70638_az());
    		}
    		setReflectionCooldown();
    	}
    	return flag;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean isReflectionClient() {
        // Client code reads the synced flag, since isReflection is only updated where
        // setReflection runs.
        return this.field_70180_af.func_187225_a(IS_REFLECTION).booleanValue();
    }

    public void setReflection(boolean reflection) {
        this.isReflection = reflection;
        // The data manager write keeps clients in step; regenerationtime becomes -1 for
        // reflections and 60 otherwise, which replaces the constructor's 40 once this runs.
        this.field_70180_af.func_187227_b(IS_REFLECTION, Boolean.valueOf(this.isReflection));
        if (reflection) {
            this.regenerationtime = -1;
        } else {
            this.regenerationtime = 60;
        }
        this.setVariantAttributes();
    }
    
    @Override
    public void func_70014_b(NBTTagCompound compound) {
    	super.func_70014_b(compound);
    	compound.func_74757_a("IsReflectionSHD", isReflection);
    	compound.func_74768_a("ReflectionCountSHD", reflectionCount);
    	compound.func_74768_a("ReflectionCooldownSHD", reflectionCooldown);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound compound) {
    	super.func_70037_a(compound);
    	// The variant goes through setReflection so stats and synced data match the saved state
    	// before the count and cooldown are restored.
    	this.setReflection(compound.func_74767_n("IsReflectionSHD"));
    	this.reflectionCount = compound.func_74762_e("ReflectionCountSHD");
    	this.reflectionCooldown = compound.func_74762_e("ReflectionCooldownSHD");
    }
    
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        // A fresh spawn starts as a full original with no reflections used and no cooldown.
        this.setReflection(false);
        this.reflectionCount = 0;
        this.reflectionCooldown = 0;
    }
    
    protected void func_70088_a() {
    	super.func_70088_a();
    	// Registers the synced flag from the field's current value, which is false on a new
    	// instance.
    	this.field_70180_af.func_187214_a(IS_REFLECTION, Boolean.valueOf(this.isReflection));
    }
    
    private void setReflectionCooldown() {
    	// Both splitting paths call this, so each reflection, direct or by projectile, uses one of
    	// the three slots and restarts the countdown at 80.
    	this.reflectionCooldown = 80;
    	this.reflectionCount++;
    }
    
    private boolean canSummonReflection() {
    	// Reflections never split, an original stops after three, and the cooldown must have
    	// reached exactly 0.
    	return !this.isReflection && this.reflectionCount < MAX_REFLECTIONS && this.reflectionCooldown == 0;
    }
    
	protected EntityBaseProjectile getArrow(float power, EntityLivingBase target)
	{
		// When splitting is allowed, one shot in four becomes a summoning projectile carrying the
		// ice soul id, and its slot and cooldown are charged at firing, not on impact; otherwise a
		// ghost projectile deals 3 up to just under 4 damage.
		if (canSummonReflection() && this.field_70146_Z.nextInt(4) == 0) 
    	{
			EntitySummoningProjectile summon = new EntitySummoningProjectile(this.field_70170_p, this, "shadowlands:ice_soul");
			summon.setEnchantmentEffectsFromEntity(this, power);
			summon.pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
			setReflectionCooldown();
			return summon;
    	} else {
    		EntityIceGhostProjectile ghost = new EntityIceGhostProjectile(this.field_70170_p, this);  
    		ghost.setEnchantmentEffectsFromEntity(this, power);
    		ghost.setDamage(3.0D + this.field_70146_Z.nextDouble());
    		return ghost;
    	}
	}
	
    @Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		this.func_184609_a(EnumHand.MAIN_HAND);
		EntityBaseProjectile entityArrow = getArrow(distanceFactor, target);
		double d5 = target.field_70165_t - this.field_70165_t;
		// The vertical aim runs from the projectile's own y to a third of the target's
		// field_70131_O above the base of its box, then is lifted by 0.2 times the horizontal
		// distance d8 to arc: a target 10 blocks away adds 2.
		double d6 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - entityArrow.field_70163_u;
		double d7 = target.field_70161_v - this.field_70161_v;
		double d8 = MathHelper.func_76133_a(d5 * d5 + d7 * d7);
        entityArrow.func_70186_c(d5, d6 + d8 * 0.20000000298023224D, d7, 1.6F, 2F);
        EntityUtil.playSound(this, SoundEvents.field_187866_fi);
		// The projectile enters the world only after it has been aimed.
		this.field_70170_p.func_72838_d(entityArrow);
	}
    
    /**
     * Overridden with an empty body, so calls to it change nothing.
     */
    public void func_184724_a(boolean swingingArms) {}

	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[]{ ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D };
	}
	
	public void func_70690_d(PotionEffect potioneffectIn)
	{
		super.func_70690_d(potioneffectIn);
		// super runs first, so the effect is applied before the check; a reality-bound potion on a
		// reflection restores full stats, loot and regeneration and makes it eligible to split
		// under the usual count and cooldown.
		if (this.isReflection && potioneffectIn.func_188419_a() == ModPotions.POTION_REALITY_BOUND) {
			this.setReflection(false);
		}
	}
	
}
