/*
 * Implements a shadow mob that takes on the stats, gear and size of a living entity that hits it,
 * or of the first entity it hits. setAttributesFromEntity is the hub: func_70097_a sends attackers
 * into it and func_70652_k sends victims into it, and its result decides how much damage the
 * reflection takes. A reflection level is rolled on spawn, and it scales the copied stats, the
 * model size, the loot and the shadow energy. Scale, size, level and frozen ticks are mirrored
 * into the data manager, so the client-side getters and the resize in func_70636_d see the server
 * values. If the source wears the light amulet, the reflection is frozen for 100 ticks instead of
 * copying it.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAiMeleeReach;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.eprojectile.IConstantFreezable;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.util.LangFile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityShadowReflection extends EntityShadowBase implements IConstantFreezable{

	/** Ticks left while this reflection is frozen */
	private int frozenTime;
	/**
	 * Ticks before another copy may happen. It is set to 200 after each successful copy and
	 * counted down once per func_70636_d call; while it is nonzero, setAttributesFromEntity
	 * returns false.
	 */
	private int changeCooldown;
	/**
	 * When true, setAttributesFromEntity refuses every source, including re-copying the equipment
	 * of the entity already reflected. It is saved to NBT and is changed only through
	 * setPermanentTarget.
	 */
	private boolean permanentTarget;
	
	/**
	 * Index from 0 to 2 into levelMultipliers, levelNames and the loot table array. onEntitySpawn
	 * rolls it uniformly and NBT loading restores it.
	 */
	private int reflectionLevel;
	/**
	 * Per-level factor applied to copied stats and to model scale. For example, level 2 turns a
	 * copied 20 max health into 30.
	 */
	private static final double[] levelMultipliers = new double[]{0.80D, 1.0D, 1.5D};
	private static final String[] levelNames = new String[]{"Gamma", "Beta", "Alpha"};
	
	/** ID of entity currently reflecting. 0 = no reflected ID. */
	private int reflectedID;
	
	/**
	 * Source height divided by 1.8, times the level multiplier; it is 1.0 until something is
	 * reflected.
	 */
	private float modelScale;
	/**
	 * Hitbox width and height, derived as 0.6 and 1.8 times modelScale and synced so the client
	 * can resize.
	 */
	private float nbtWidth;
	private float nbtHeight;
	
	/**
	 * Data-manager keys that carry server values to clients. The frozen key holds the raw tick
	 * count, and isFrozenClient only tests whether it is above zero.
	 */
	private static final DataParameter<Float> REFLECTION_SCALE = EntityDataManager.func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> SHD_WIDTH = EntityDataManager.func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> SHD_HEIGHT = EntityDataManager.func_187226_a(EntityShadowReflection.class, DataSerializers.field_187193_c);
	private static final DataParameter<Integer> REFLECTION_LEVEL = EntityDataManager.func_187226_a(EntityShadowReflection.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> REFLECITON_FROZEN = EntityDataManager.func_187226_a(EntityShadowReflection.class, DataSerializers.field_187192_b);
	
	/**
	 * Serves as both the set of attributes copied from a source and the ceiling each copied value
	 * may reach. Source attributes that are not keys here are ignored during a copy.
	 */
	private static final Map<IAttribute, Double> ATTRIBUTE_LIMITS = new HashMap<IAttribute, Double>(){
		{
			put(SharedMonsterAttributes.field_188791_g/*ARMOR*/, 40D);
			put(SharedMonsterAttributes.field_189429_h/*ARMOR_TOUGHNESS*/, 10D);
			put(SharedMonsterAttributes.field_111264_e/*ATTACK_DAMAGE*/, 40D);
			put(SharedMonsterAttributes.field_111267_a/*MAX_HEALTH*/, 200D);
			put(SharedMonsterAttributes.field_111263_d/*MOVEMENT_SPEED*/, 0.5D);
		}
	};
	
	public EntityShadowReflection(World worldIn) {
		super(worldIn);
        this.field_70728_aV = 10;
	}

	/**
	 * Set the level of this reflection.
	 */
	public void setReflectionLevel(int level){
		// Writes the field and the synced key together, so the client's getShadowLevel follows.
		// Callers must pass 0 to 2, because the value indexes fixed three-entry arrays.
		reflectionLevel = level;
		this.field_70180_af.func_187227_b(REFLECTION_LEVEL, reflectionLevel);
	}
	
	/**
	 * @return The current level of this reflection.
	 */
	public int getReflectionLevel(){
		return reflectionLevel;
	}
	
	/**
	 * @return The ticks this reflection stays frozen. 0 means they are active.
	 */
	public int getFrozenTime(){
		return frozenTime;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean isFrozenClient(){
		// Reads the synced tick count, so it reflects the server's freeze on the client; server
		// code uses isFrozen.
		return this.field_70180_af.func_187225_a(REFLECITON_FROZEN) > 0;
	}
	
	/**
	 * @return If this reflection is currently untouchable.
	 */
	public boolean isFrozen(){
		return frozenTime > 0;
	}
	
	/**
	 * @return The scale of this entity's model. (Client)
	 */
	@SideOnly(Side.CLIENT)
	public float getModelScaleClient(){
		return this.field_70180_af.func_187225_a(REFLECTION_SCALE).floatValue();
	}
	
	/**
	 * @return The level of this shadow. (Client)
	 */
	@SideOnly(Side.CLIENT)
	public int getShadowLevel(){
		return this.field_70180_af.func_187225_a(REFLECTION_LEVEL).intValue();
	}
	
	/**
	 * @return If this reflection is currently reflecting something
	 */
	private boolean isReflectingAnything(){
		return reflectedID != 0;
	}
	
	@Override
	protected void func_184651_r(){
        // Melee reach task at priority 2. Retaliation against attackers is the first targeting
        // task, and any living entity as well as players can be chosen as a target.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAiMeleeReach(this, 1.0D, false, 3.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	}
	
	protected void copyEquipment(EntityLivingBase source){
		// A frozen reflection keeps its current gear. Each slot gets a copy of the source's stack,
		// so later changes to the source's items do not reach the reflection.
		if(getFrozenTime() > 0) return;
		
		for(EntityEquipmentSlot slot : EntityEquipmentSlot.values()){
			this.func_184201_a(slot, source.func_184582_a(slot).func_77946_l());
		}
	}
	
	protected double getValueForAttribute(IAttributeInstance attributeInstance,  boolean sourceIsBoss, boolean sourceIsPlayer){

		// Scales the source's base value by the level multiplier, quarters it for bosses, then
		// caps it by ATTRIBUTE_LIMITS. Example: a boss with 300 base max health copied by an Alpha
		// gives 300 × 1.5 × 0.25 = 112.5, under the 200 cap; a Gamma copying 60 attack damage
		// gives 48, which is capped to 40. The map lookup needs the attribute to be a key, which
		// setAttributesFromEntity checks before calling.
		double value = Math.min((attributeInstance.func_111125_b()) * getLevelMultiplier() * (sourceIsBoss ? 0.25D : 1D), ATTRIBUTE_LIMITS.get(attributeInstance.func_111123_a()).doubleValue());
		
		/** Attack damage never drops below 1. */
		if(attributeInstance.func_111123_a() == SharedMonsterAttributes.field_111264_e && value < 1D){
			return 1D;
		}
		// Any player source yields a fixed 0.27 movement speed, ignoring both the level and the
		// cap.
		if(attributeInstance.func_111123_a() == SharedMonsterAttributes.field_111263_d && sourceIsPlayer){
			return 0.27D;
		}
		return value;
	}
	
	/** Returns if new attributes were actually set */
	public boolean setAttributesFromEntity(EntityLivingBase sourceEntity){
		// The checks run in a fixed order: permanent target, same source, frozen, cooldown, client
		// side, then amulet. The method returns true after a real copy, or on the client once the
		// gates are passed, and func_70097_a uses that result to cut incoming damage.
		if(isPermanentTarget()) return false;
		/** Already reflecting this, cancel setting new attributes, but still trigger a copy of the equipment */
		if(reflectedID == sourceEntity.func_145782_y()){
			copyEquipment(sourceEntity);
			return false;
		}
		
		if (getFrozenTime() > 0) return false;
		if(this.changeCooldown > 0) return false;
		
		// On the client the method stops here and reports true, so func_70097_a reduces damage
		// there as the server does for a successful copy. Every state change below runs only on
		// the server.
		if(this.field_70170_p.field_72995_K) return true;
		
		// If the source wears the light amulet, this reflection is frozen for 100 ticks instead of
		// copying it. The freeze then blocks further copies and equipment updates until it runs
		// out.
		if(checkCharm(sourceEntity)){
			setFrozenTime(100);
			return false;
		}
		
		// Health is kept as a fraction across the max-health change: 10 of 20 health, followed by
		// a new max of 30, leaves 15.
		float healthPercentage = func_110143_aJ() / func_110138_aP();
		
		// Empties this entity's attribute collection before the source's attributes are
		// registered. func_110148_a below relies on the register call just before it.
		func_110140_aT().func_111146_a().clear();
		for(IAttributeInstance attributeInstance : sourceEntity.func_110140_aT().func_111146_a()){
			if(ATTRIBUTE_LIMITS.containsKey(attributeInstance.func_111123_a()))
			{
			
				this.func_110140_aT().func_111150_b(attributeInstance.func_111123_a());
				// The boss flag is the negation of the source's func_184222_aU. The player flag
				// selects the fixed movement speed.
				this.func_110148_a(attributeInstance.func_111123_a()).func_111128_a(getValueForAttribute(attributeInstance, !sourceEntity.func_184222_aU(), sourceEntity instanceof EntityPlayer));
			}
		}
		
		func_70606_j(func_110138_aP() * healthPercentage);
		
		copyEquipment(sourceEntity);
		
		if(ConfigSHD.output.showReflectionNameTag){
			this.func_96094_a(getReflectionName(sourceEntity));
			this.func_174805_g(true);
		}
		
		// Stored after the copy, so the next hit from the same source only refreshes equipment.
		reflectedID = sourceEntity.func_145782_y();
		
		// Example: a player 1.8 tall copied by an Alpha gives scale 1.5, width 0.9 and height 2.7.
		// A source 0.9 tall copied by a Gamma gives 0.4, 0.24 and 0.72.
		modelScale = sourceEntity.field_70131_O / 1.8F;
		modelScale = (float)(modelScale * getLevelMultiplier());
        this.field_70180_af.func_187227_b(REFLECTION_SCALE, modelScale);
        
        nbtWidth = 0.6F;
        nbtHeight = 1.8F;
		nbtWidth = nbtWidth * modelScale;
		nbtHeight = nbtHeight * modelScale;
        
        this.field_70180_af.func_187227_b(SHD_WIDTH, nbtWidth);
        this.field_70180_af.func_187227_b(SHD_HEIGHT, nbtHeight);
        
		// 200 ticks must pass before a different source can be copied.
		changeCooldown = 200;
		
		return true;
	}
	
	/**
	 * Checks if the source entity wears the light amulet while this reflection is not frozen
	 */
	protected boolean checkCharm(EntityLivingBase sourceEntity) {
		return !this.isFrozen() && BaublesHandlerSHD.hasBauble(sourceEntity, ModItems.AMULET_LIGHT, true);
	}

	public String getReflectionName(EntityLivingBase sourceEntity) {
		// Combines the level name and the source's name through the entity_msg.reflection language
		// entry; reflectionLevel must be 0 to 2.
		return LangFile.format("entity_msg.reflection", levelNames[reflectionLevel], sourceEntity.func_70005_c_());
	}
	
	public double getLevelMultiplier(){
		return levelMultipliers[reflectionLevel];
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
    {
    	boolean hit = super.func_70652_k(entityIn);
    	// Copies the victim only after a landed hit, and only while nothing is reflected yet, so
    	// the first entity struck defines the reflection. Later changes come only through being
    	// damaged.
    	if(hit && !isReflectingAnything() && entityIn instanceof EntityLivingBase){
    		setAttributesFromEntity((EntityLivingBase)entityIn);
    	}
    	return hit;
    }
	
    /**
     * Overridden with an empty body, so the inherited behaviour of this hook does not run for
     * reflections.
     */
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier){}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These are the defaults before any copy. This runs from the superclass constructor while
        // reflectionLevel is still 0, so attack damage uses the 0.8 multiplier: 7.0 × 0.8 = 5.6.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0 * this.getLevelMultiplier());
    }
	
	@Override
    protected ResourceLocation func_184647_J()
    {
		// Picks the loot table per level, indexed directly by reflectionLevel.
		return LootTablesSHD.SHADOW_REFLECTIONS[this.reflectionLevel];
    }
	
	@Override
	protected boolean func_70692_ba(){
		return true;
	}
	
	@Override
	protected SoundEvent[] getEntitySounds(){
		// The first entry is null and the other two reuse vanilla sounds.
		return new SoundEvent[]{null, SoundEvents.field_187800_eb, SoundEvents.field_187798_ea};
	}
	
	@Override
	protected void onEntitySpawn(){
		// Resets the reflection state and rolls the level from 0 to 2. It then pushes every synced
		// value, so clients start with a scale of 1.0 and a size of 0.6 by 1.8.
		reflectedID = 0;
		frozenTime = 0;
		modelScale = 1.0F;
		nbtWidth = 0.6F;
		nbtHeight = 1.8F;
		
		setReflectionLevel(field_70146_Z.nextInt(levelMultipliers.length));
		
        this.field_70180_af.func_187227_b(REFLECTION_SCALE, modelScale);
        this.field_70180_af.func_187227_b(SHD_WIDTH, nbtWidth);
        this.field_70180_af.func_187227_b(SHD_HEIGHT, nbtHeight);
        this.field_70180_af.func_187227_b(REFLECITON_FROZEN, frozenTime);
	}
	
	@Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
        // Registers each key with the current field values. During construction these are still
        // zero; onEntitySpawn and NBT loading later set the real values.
        this.field_70180_af.func_187214_a(REFLECTION_SCALE, modelScale);
        this.field_70180_af.func_187214_a(REFLECTION_LEVEL, reflectionLevel);
        this.field_70180_af.func_187214_a(SHD_WIDTH, nbtWidth);
        this.field_70180_af.func_187214_a(SHD_HEIGHT, nbtHeight);
        this.field_70180_af.func_187214_a(REFLECITON_FROZEN, frozenTime);
    }
	
	@Override
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
		compound.func_74768_a("ReflectedIDDP", reflectedID);
		compound.func_74776_a("ModelScaleDP", modelScale);
		compound.func_74776_a("NbtWidthDP", nbtWidth);
		compound.func_74776_a("NbtHeightDP", nbtHeight);
		compound.func_74768_a("ReflectionLevelDP", reflectionLevel);
		compound.func_74768_a("FrozenTimeDP", frozenTime);
		compound.func_74768_a("ChangeCooldownDP", changeCooldown);
		compound.func_74757_a("PermanentTargetDP", this.permanentTarget);
	}
	
	@Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Restores the saved state and re-syncs it. setReflectionLevel updates the level key, and
        // the frozen tick count is pushed directly.
        reflectedID = compound.func_74762_e("ReflectedIDDP");
		modelScale = compound.func_74760_g("ModelScaleDP");
		nbtWidth = compound.func_74760_g("NbtWidthDP");
		nbtHeight = compound.func_74760_g("NbtHeightDP");
        setReflectionLevel(compound.func_74762_e("ReflectionLevelDP"));
        frozenTime = compound.func_74762_e("FrozenTimeDP");
        changeCooldown = compound.func_74762_e("ChangeCooldownDP");
        permanentTarget = compound.func_74767_n("PermanentTargetDP");
        this.field_70180_af.func_187227_b(REFLECITON_FROZEN, frozenTime);
        this.field_70180_af.func_187227_b(REFLECTION_SCALE, modelScale);
        this.field_70180_af.func_187227_b(SHD_WIDTH, nbtWidth);
        this.field_70180_af.func_187227_b(SHD_HEIGHT, nbtHeight);
    }
	
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	boolean damage;
    	// Living attackers go through setAttributesFromEntity: if a new copy happens, the hit is
    	// cut to 7.5%; otherwise full damage applies. Sources with no living entity deal 10% and
    	// skip the second cut. Example: 10 damage becomes 0.75 from a newly copied attacker and
    	// 1.0 from a non-living source.
    	if(source.func_76346_g() instanceof EntityLivingBase){
    		damage = !setAttributesFromEntity(((EntityLivingBase)source.func_76346_g()));
    	} else {
        	damage = true;
    		amount = amount * 0.1F;
    	}
    	if(!damage) amount = amount * 0.075F;
    	return super.func_70097_a(source, amount);
    }
	
    public void func_70636_d()
    {
    	super.func_70636_d();
    	
    	// Counts both timers down once per update. Frozen time goes through setFrozenTime, so the
    	// client flag clears when it reaches 0.
    	if(this.getFrozenTime() > 0) setFrozenTime(getFrozenTime()-1);
    	if(changeCooldown > 0) changeCooldown--;
    	
        // On the client only, adopts the synced hitbox size whenever the current width or height
        // differs from it.
        if (this.field_70170_p.field_72995_K && (this.field_70130_N != this.field_70180_af.func_187225_a(SHD_WIDTH).floatValue() || this.field_70131_O != this.field_70180_af.func_187225_a(SHD_HEIGHT).floatValue()))
        {
            this.func_70105_a(this.field_70180_af.func_187225_a(SHD_WIDTH).floatValue(), this.field_70180_af.func_187225_a(SHD_HEIGHT).floatValue());
        }
    }

	@Override
	public void setFrozenTime(int frozenTime) {
		// Sets the field and the synced tick count together. The amulet check and the per-tick
		// countdown both go through this setter.
		this.frozenTime = frozenTime;

        this.field_70180_af.func_187227_b(REFLECITON_FROZEN, frozenTime);}

	@Override
	public int getShadowEnergy() {
		// Energy per level is 6, 10 and 16; any other level value also gives 6.
		switch(reflectionLevel){
			case 1:
				return 10;
			case 2:
				return 16;
			case 0:
			default:
				return 6;
		}
	}

	public boolean isPermanentTarget() {
		return permanentTarget;
	}

	public void setPermanentTarget(boolean permanentTarget) {
		this.permanentTarget = permanentTarget;
	}

}
