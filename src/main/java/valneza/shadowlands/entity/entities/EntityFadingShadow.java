/*
 * Defines a teleporting shadow mob that rolls a weighted weapon and chance-based armor on spawn,
 * keeps two tick countdowns that gate some of its teleports, and reacts to hits by blinking away,
 * swapping places with its attacker or jumping next to it. onEntitySpawn seeds both countdowns and
 * the equipment, and func_70636_d counts them down. func_70097_a, func_70652_k and canTeleport
 * read the countdowns and restart them after a teleport succeeds. The countdowns and the armored
 * flag are written to NBT and read back from it, and the flag also picks which loot table entry is
 * returned.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAiAttackMeleeAndTeleport;
import valneza.shadowlands.entity.ai.EntityAiTeleportRandomly;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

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
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;

public class EntityFadingShadow extends EntityShadowBase implements ITeleportAI {

	/**
	 * The weights total 31, so SCEPTER_SHD2 comes up about 10 times in 31 draws and each weight-1
	 * entry about once in 31.
	 */
	private static final List<WeightedRandomWeapon> weaponList = Arrays.asList(
			new WeightedRandomWeapon(Items.field_151040_l, 4),
			new WeightedRandomWeapon(Items.field_151048_u, 4),
			new WeightedRandomWeapon(ModItems.ENERGY_SWORD, 2),
			new WeightedRandomWeapon(Items.field_151010_B, 1),
			new WeightedRandomWeapon(ModItems.DD_SWORD, 4),
			new WeightedRandomWeapon(ModItems.SHADOW_SWORD, 5),
			new WeightedRandomWeapon(ModItems.SCEPTER_SHD2, 10),
			new WeightedRandomWeapon(ModItems.DD_GREATSWORD, 1)
			);
	
    /**
     * Ticks until the teleport after a hit in func_70097_a and the portal placement in
     * func_70652_k may fire again; both fire only at exactly 0.
     */
    protected int teleportDelayAttack;
    /**
     * Ticks until canTeleport can return true; it is counted down in func_70636_d and restarted
     * through setTeleportDelay.
     */
    protected int teleportDelayRandom;
    /**
     * True when armor was rolled at spawn or added by setArmorSpawnedByKing; it selects loot index
     * 1 and stops setArmorSpawnedByKing from adding a second set.
     */
    protected boolean isArmored;

	public EntityFadingShadow(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
		knockbackresist = 2f;
		regenerationtime = 160;
	}
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }
	
	@Override
	protected void func_184651_r()
    {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Both teleport goals get this entity as their ITeleportAI argument, and they share
        // priority 1.
        this.field_70714_bg.func_75776_a(1, new EntityAiAttackMeleeAndTeleport(this, 1.0D, false, 2f, 5, this));
        this.field_70714_bg.func_75776_a(1, new EntityAiTeleportRandomly(this, this, 40));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // The target can be any EntityLivingBase, not only players.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }
	
	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.FADING_SHADOW[isArmored ? 1 : 0];
    }
	
	@Override
	protected SoundEvent[] getEntitySounds()
    {
        return new SoundEvent[]{
        		ModSounds.DCP_HEAL_SPAM, 
        		ModSounds.DCP_HIT_SHORT, 
        		ModSounds.SCEPTER_SHOT_BASE, 
        		};
    }
	
	@Override
	protected void onEntitySpawn()
	{
		super.onEntitySpawn();
		// The delay-gated teleports stay blocked for at least 120 ticks (after hits) and 160 ticks
		// (random) after spawn.
		this.setTeleportDelayAttack();
		this.setTeleportDelay();
		this.initEquipment();
	}

	/**
	 * Picks a weapon by drawing nextInt(totalWeight) and letting WeightedRandom map that number to
	 * an entry. It then rolls armorChance in [0,100): up to 8.7 gives the full shadow set, above
	 * 8.7 up to 10 gives each piece on its own coin flip, and above 10 gives no armor. For
	 * example, 9.3 takes the coin-flip branch, which can give no pieces while isArmored is still
	 * true.
	 */
	protected void initEquipment() {
		int totalWeight = WeightedRandom.func_76272_a(weaponList);
		Item weapon = WeightedRandom.func_180166_a(weaponList, this.field_70146_Z.nextInt(totalWeight)).getWeapon();
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
		if (weapon == ModItems.SHADOW_SWORD || weapon == ModItems.SCEPTER_SHD2) {
			// Any other weapon leaves this main-hand entry at the value the base class set.
			this.field_82174_bp[EntityEquipmentSlot.MAINHAND.func_188454_b()] = -1.0F;
		}
		double armorChance = this.field_70146_Z.nextDouble() * 100.0D;
		if (armorChance <= 10.0D) {
			isArmored = true;
			if (armorChance <= 8.7D){
				this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET));
				this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE));
				this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS));
				this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS));
			} else {
				if (this.field_70146_Z.nextBoolean()) this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET));
				if (this.field_70146_Z.nextBoolean()) this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE));
				if (this.field_70146_Z.nextBoolean()) this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS));
				if (this.field_70146_Z.nextBoolean()) this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS));
			}
			// Every entry is set to -1 whenever the armor roll passed, even if the coin flips gave
			// no pieces.
			Arrays.fill(field_184655_bs, -1.0F);
		} else {
			isArmored = false;
		}
	}
	
	protected void setTeleportDelayAttack()
	{
		// nextInt(6) gives 0 to 5, so the delay is one of 120, 130, …, 170 ticks.
		this.teleportDelayAttack = 120 + this.field_70146_Z.nextInt(6) * 10;
	}
	
	@Override
	public void setTeleportDelay()
	{
		// Same method as above, but on a 160 to 210 tick range.
		this.teleportDelayRandom = 160 + this.field_70146_Z.nextInt(6) * 10;
	}
	
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // These key strings must match the ones read back in func_70037_a.
        compound.func_74768_a("TeleportingDelayAttackDP", this.teleportDelayAttack);
        compound.func_74768_a("TeleportingDelayRandomDP", this.teleportDelayRandom);
        compound.func_74757_a("IsArmoredDP", this.isArmored);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.teleportDelayAttack = compound.func_74762_e("TeleportingDelayAttackDP");
        this.teleportDelayRandom = compound.func_74762_e("TeleportingDelayRandomDP");
        this.isArmored = compound.func_74767_n("IsArmoredDP");
    }

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// A non-null result means the shadow dodged, so the inherited handling is skipped and that
		// Boolean is returned. Null falls through to the normal handling.
		Boolean x = this.teleportFromAttack(source, amount);
		if (x != null) return x;
		
		boolean flag = super.func_70097_a(source, amount);
		// The restart happens only when the teleport succeeds, so a failed attempt is tried again
		// on the next accepted hit.
		if (flag && this.teleportDelayAttack == 0) {
			if (source.func_76346_g() instanceof EntityLivingBase) {
				if (ShadowTeleporting.GROUND_TP.teleportToEntity(this, source.func_76346_g(), true)) {
					this.setTeleportDelayAttack();
				}
			}
		}
		return flag;
	}

	/**
	 * Neither roll checks the countdowns. An indirect source escapes 3 times in 4 with up to 64
	 * random teleport attempts, returning true on the first success or false if all fail.
	 * Otherwise a 1-in-10 roll makes up to 64 swap attempts. Null means no roll fired or every
	 * swap failed.
	 */
	protected Boolean teleportFromAttack(DamageSource source, float amount) {
		if (chanceToTpFromAttack(source)) {
			for(int i = 0; i < 64; i++)
	        {
	            if (ShadowTeleporting.GROUND_TP.teleportRandomly(this, getTpDistance())) return true;
	        }
			return false;
		}
		if (chanceToSwap(source)) {
			for (int i = 0; i < 64; i++) {
				if (executeSwap(source, amount)) return true;
			}
		}
		return null;
	}

	/**
	 * This is the range passed to the random escape teleport; subclasses can change it.
	 */
	protected double getTpDistance() {
		return 48.0D;
	}

	/**
	 * Only a living attacker can be swapped. After a successful swap it gets the same source at
	 * 1.2 times the amount (10 becomes 12), and on the server it also gets field_76431_k for 60
	 * ticks.
	 */
	protected boolean executeSwap(DamageSource source, float amount) {
		if (source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase swapTarget = (EntityLivingBase) source.func_76346_g();
			if (ShadowTeleporting.GROUND_TP.swapEntities(this, swapTarget)) {
				EntityUtil.playSound(this, ModSounds.TITAN_LAUGH);
				swapTarget.func_70097_a(source, amount * 1.2f);
				if (!field_70170_p.field_72995_K) {
					swapTarget.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
				}
				return true;
			}
		}
		return false;
	}
	
	protected boolean chanceToSwap(DamageSource source) {
		// The roll applies only when func_76352_a is true for the source, and then passes 1 time
		// in 10.
		return source.func_76352_a() && field_70146_Z.nextInt(10) == 0;
	}
	
	protected boolean chanceToTpFromAttack(DamageSource source)
	{
		// nextInt(4) is nonzero for 1, 2 and 3, so an indirect source escapes 3 times in 4.
		return source instanceof EntityDamageSourceIndirect && field_70146_Z.nextInt(4) != 0;
	}
	
	@Override
	public void func_70636_d()
    {
        super.func_70636_d();
        // Both countdowns stop at 0 and never go negative, because every check compares them with
        // exactly 0.
        if (this.teleportDelayAttack > 0) 
        {
            this.teleportDelayAttack--;
        }
        if (this.teleportDelayRandom > 0)
        {
        	this.teleportDelayRandom--;
        }

    }
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean flag = super.func_70652_k(entityIn);
		// The func_70652_k call with SHADOW_PORTAL at the target's position comes last in the &&
		// chain. So it runs only after the hit landed, the countdown is 0, the target is living
		// and the 1-in-5 roll passed. The countdown restarts and the debuff is applied only if
		// that call returns true.
		if (flag && this.teleportDelayAttack == 0 && entityIn instanceof EntityLivingBase && this.chanceToTpTargetAway()
				&& field_70170_p.func_175656_a(entityIn.func_180425_c(), ModBlocks.SHADOW_PORTAL.func_176223_P())) {
			this.setTeleportDelayAttack();
	    	if (!field_70170_p.field_72995_K) ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 100, 0));
		}
		return flag;
	}
	
	protected boolean chanceToTpTargetAway()
	{ return field_70146_Z.nextInt(5) == 0; }

	/**
	 * With noTarget only teleportDelayRandom must be 0; otherwise func_70638_az() must also return
	 * null.
	 */
	@Override
	public boolean canTeleport(boolean noTarget) {
		if (noTarget) {
			return this.teleportDelayRandom == 0;
		}
		return this.teleportDelayRandom == 0 && this.func_70638_az() == null;
	}

	@Override
	public int getShadowEnergy() { return 15; }
	
	/**
	 * Does nothing if the shadow is already armored, so armor from spawn is never replaced.
	 * Otherwise 1 time in 4 it gives the full ICE set and otherwise the full DPM set. Unlike
	 * initEquipment, it leaves field_184655_bs unchanged.
	 */
	public void setArmorSpawnedByKing() {
		if (!isArmored) {
			isArmored = true;
			if (field_70146_Z.nextInt(4) == 0) {
				this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.ICE_HELMET));
				this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.ICE_CHESTPLATE));
				this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.ICE_LEGGINGS));
				this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.ICE_BOOTS));
			} else {
				this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.DPM_HELMET));
				this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.DPM_CHESTPLATE));
				this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.DPM_LEGGINGS));
				this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.DPM_BOOTS));
			}
		}
	}

}
