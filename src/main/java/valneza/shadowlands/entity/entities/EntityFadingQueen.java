/*
 * Defines the partner boss to the king: it alternates scepter shots with thrown potions picked by
 * the target's state, teleports away from direct hits, and can teleport its target away. Like the
 * king, it sets stats, gear and AI through EntityFadingShadow overrides. It swaps places through
 * the king's static attemptSwap, searching for an EntityFadingKing. Its boss bar turns yellow and
 * tracks health in the same per-player way.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttackTeleport;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.Arrays;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityFadingQueen extends EntityFadingShadow implements IDropEssence, IRangedAttackMob {

	/**
	 * The reverse of the king's test: only direct sources that report neither func_82725_o nor
	 * func_76352_a match. A melee hit qualifies; an arrow, which is indirect, does not.
	 */
	Predicate<DamageSource> shouldTpAway = s -> !(s instanceof EntityDamageSourceIndirect) && !s.func_82725_o() && !s.func_76352_a();
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);

	public EntityFadingQueen(World worldIn) {
		super(worldIn);
		this.knockbackresist = 1;
		this.field_70728_aV = 90;
	}
	
	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120D);  // Health
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);  // Movement speed
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);  // Attack strength
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1); // Armor
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(120D);
	}

	
	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.FADED_QUEEN;
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttackTeleport(this, this, 1D, 50, 100, 50F, 1.2F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));

	}
	
	@Override
	protected void initEquipment() {
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_SHD3));
		this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.ENERGY_HELMET));
		this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.ENERGY_CHESTPLATE));
		this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.ENERGY_LEGGINGS));
		this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.ENERGY_BOOTS));
		this.isArmored = true;
		Arrays.fill(this.field_184655_bs, -1.0F);
		Arrays.fill(this.field_82174_bp, -1.0F);
	}
	
	@Override
	protected boolean chanceToTpFromAttack(DamageSource source) {
		// nextInt(15) must not be 0, so 14 of 15 qualifying hits teleport her.
		return this.shouldTpAway.test(source) && field_70146_Z.nextInt(15) != 0;
	}

	@Override
	protected boolean chanceToSwap(DamageSource source) {
		return field_70146_Z.nextInt(7) == 0;
	}
	
	@Override
	protected boolean chanceToTpTargetAway() {
		// 1 in 11 chance per check, where the king never does this.
		return field_70146_Z.nextInt(11) == 0;
	}

    @Override
    protected void setTeleportDelayAttack() {
        // 200 to 250 ticks in steps of 10, shorter than the king's 240 to 290.
        this.teleportDelayAttack = 200 + field_70146_Z.nextInt(6)*10;
    }

    @Override
    public void setTeleportDelay() {
        this.teleportDelayRandom = 200 + field_70146_Z.nextInt(6)*10;
    }
	
	@Override
	protected boolean executeSwap(DamageSource source, float damage) {
		// Searches for a king in the 250-block box; the king's own swap looks for a queen.
		return EntityFadingKing.attemptSwap(field_70170_p, this.func_174813_aQ(), this, EntityFadingKing.class);
	}

	@Override
	protected boolean func_70692_ba(){ return false;  }

	@Override
	public boolean func_184222_aU(){ return false; }

	@Override
	protected double getTpDistance() {
		return 26D;
	}
	
	@Override
	public ItemStack getDroppedBottle() {
		return new ItemStack(ModItems.FADED_ESSENCE);
	}
	
	@Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Recoloured yellow on each update, replacing the initial white.
        this.bossInfo.func_186745_a(BossInfo.Color.YELLOW);
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
	
	@Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

	@Override
	public void func_82196_d(EntityLivingBase target, final float distanceFactor) {
		this.func_184609_a(EnumHand.OFF_HAND);

		// One roll: 66% scepter shot, otherwise a potion, with no third branch.
		if (this.field_70146_Z.nextFloat() < 0.66f) {
			attackSkeletonProj(target, distanceFactor);

		} else {
			attackWithPotion(target);
		}
	}

	private void attackSkeletonProj(EntityLivingBase target, final float distanceFactor) {
		double d1 = target.field_70165_t - this.field_70165_t;
		double d2 = target.field_70163_u - this.field_70163_u;
		double d3 = target.field_70161_v - this.field_70161_v;

		EntityScepterShotShd1 entityarrow = new EntityScepterShotShd1(field_70170_p, this);
		entityarrow.setEnchantmentEffectsFromEntity(this, distanceFactor);
		entityarrow.setDamage(3D);
		entityarrow.func_70186_c(d1, d2, d3, 1.8F, 1.0F);

		EntityUtil.playSound(this,  ModSounds.SCEPTER_SHOT_BASE);
		this.field_70170_p.func_72838_d(entityarrow);
	}

	private void attackWithPotion(EntityLivingBase target) {
		// Aims 1.1 below the target's eye height.
		double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.100000023841858D;
		// Adds the target's current x and z motion once, leading a moving target by one tick's
		// travel.
		double d1 = target.field_70165_t + target.field_70159_w - this.field_70165_t;
		double d2 = d0 - this.field_70163_u;
		double d3 = target.field_70161_v + target.field_70179_y - this.field_70161_v;
		float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3);
		// The default potion, replaced when either condition below holds.
		PotionType potiontype = PotionTypes.field_185252_x;
		// A target at 8 or more health without the shadow effect always gets the shadow potion.
		// Otherwise, within 3 blocks and lacking effect field_76437_t, there is a 25% chance of
		// the other type; a target at 6 health 2 blocks away gets it one time in four.
		if (target.func_110143_aJ() >= 8.0F && !target.func_70644_a(ModPotions.POTION_SHADOW_LOW)) {
			potiontype = ModPotions.PT_SHDLOW_SHORT;
		} else if (f <= 3.0F && !target.func_70644_a(MobEffects.field_76437_t) && this.field_70146_Z.nextFloat() < 0.25F) {
			potiontype = PotionTypes.field_185226_I;
		}
		EntityPotion entitypotion = new EntityPotion(this.field_70170_p, this, PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potiontype));
		// Subtracting -20 adds 20 degrees to the potion's pitch.
		entitypotion.field_70125_A -= -20.0F;
		// Lifts the aim by 0.2 per block of horizontal distance; speed 0.75 and spread 8 make the
		// throw slow and loose.
		entitypotion.func_70186_c(d1, d2 + (double)(f * 0.2F), d3, 0.75F, 8.0F);
		// Plays the throw sound with pitch spread 0.8 to 1.2.
		this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
		this.field_70170_p.func_72838_d(entitypotion);
	}

	@Override
	public void func_184724_a(final boolean swingingArms) { }

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// Places the queen's own loot chest or drops faded essence after the normal death
		// handling.
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_FADED_QUEEN, ModItems.FADED_ESSENCE);
	}


}
