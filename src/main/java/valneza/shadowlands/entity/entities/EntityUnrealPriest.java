/*
 * A trading priest that also fights at range: EntityAIAttackRanged calls func_82196_d, which
 * measures the horizontal distance to the target's position offset by its field_70159_w and
 * field_70179_y. Within 3 it punches. Otherwise it picks at random among a star, an unreal
 * fireball or a thrown potion, each built by its own private helper. The potion helper uses the
 * shadow potion only on targets with at least 8 health that don't already carry it. When used at
 * an altar it gives 12 shadow energy and takes a 100-tick effect.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAILookAtTradePlayer2;
import valneza.shadowlands.entity.ai.EntityAITradePlayer2;
import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityFireballUnreal;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityUnrealPriest extends EntityUnrealMerchant implements IRangedAttackMob, IRecipeEntity {

	public EntityUnrealPriest(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 2.2F);
		regenerationtime = 160;
		this.field_70728_aV = 3;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	protected void func_184651_r()
	{
		// Swimming, trading and looking at the trade player all share priority 1, and watching and
		// idle looking share 3.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAITempt(this, 1.1D, ModItems.UNREAL_METAL, false));
		
		this.field_70714_bg.func_75776_a(1, new EntityAITradePlayer2(this, this));
		this.field_70714_bg.func_75776_a(1, new EntityAILookAtTradePlayer2(this, this));
		
		// Drives func_82196_d with 60 and 10.0F.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 60, 10.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		// The only targeting task registered here, so the priest picks targets only among those
		// that hurt it.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
	}


	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.UNREAL_PRIEST;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] {SoundEvents.field_187920_gt, ModSounds.SCEPTER_SHOT_BASE, SoundEvents.field_187921_gu};
	}
	
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
        // d0 is the target's func_70047_e height above its y minus 1.1, and d2 is that height
        // relative to this priest; d1 and d3 add field_70159_w and field_70179_y to the target's x
        // and z before subtracting this priest's; f is func_76133_a of d1² + d3².
        double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.1F;
        double d1 = target.field_70165_t + target.field_70159_w - this.field_70165_t;
        double d2 = d0 - this.field_70163_u;
        double d3 = target.field_70161_v + target.field_70179_y - this.field_70161_v;
        float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3);

		// Beyond 3 the odds work out as 1/3 star, then 2/3 × 1/4 = 1/6 fireball, and the remaining
		// 1/2 potion.
		if (f<=3f) {
			attackWithPunch(d1, d2, d3, f);
		} else if (field_70146_Z.nextInt(3) == 0) {
			//star
			attackWithUnrealProj(target, distanceFactor);
		} else if (field_70146_Z.nextInt(4) == 0) {
			//fireball
			attackWithFireballUnreal(target);
		} else {
			//potion
			attackWithPotion(target, d1, d2, d3, f);
		}
	}

	private void attackWithPotion(EntityLivingBase target, double d1, double d2, double d3, float f) {
		// Targets with at least 8 health that aren't already affected get the shadow potion
		PotionType potiontype = PotionTypes.field_185253_y;
		// Targets below 8 health, or already under POTION_SHADOW_LOW, keep field_185253_y instead.
		if (target.func_110143_aJ()>=8.0F && !target.func_70644_a(ModPotions.POTION_SHADOW_LOW)) {
			potiontype = ModPotions.PT_SHDLOW_SHORT;
		}
		
        EntityPotion entitypotion = new EntityPotion(this.field_70170_p, this, PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potiontype));
        // Subtracting -20 adds 20 to field_70125_A.
        entitypotion.field_70125_A -= -20.0F;
        // The aim is raised by f × 0.2, so a target 10 away horizontally adds 2.0 to d2.
        entitypotion.func_70186_c(d1, d2 + (double)(f * 0.2F), d3, 0.75F, 8.0F);
        // Pitch is 0.8 plus nextFloat × 0.4, a range of 0.8 to 1.2.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
        this.field_70170_p.func_72838_d(entitypotion);
	}

	private void attackWithFireballUnreal(EntityLivingBase target) {

		// Unlike the punch and potion, this aims at the target's current position without the
		// motion offset, using the vertical midpoints of both bodies.
		double d0 = target.field_70165_t - this.field_70165_t;
		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
		double d2 = target.field_70161_v - this.field_70161_v;
		EntityFireballUnreal fireball = new EntityFireballUnreal(this.field_70170_p, this, d0, d1, d2);
		// y is moved to 0.5 above this priest's midpoint after construction.
		fireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
		EntityUtil.playSound(this, SoundEvents.field_187606_E);
		this.field_70170_p.func_72838_d(fireball);
	}

	private void attackWithUnrealProj(EntityLivingBase target, float distanceFactor) {
		
		double d0 = target.field_70165_t - this.field_70165_t;
		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
		double d2 = target.field_70161_v - this.field_70161_v;
		EntityStarUnreal starUnreal = new EntityStarUnreal(this.field_70170_p, this);
		// One star of damage 3, aimed straight with 1.45F and 1.0F and no scatter.
		starUnreal.setDamage(3D);
		starUnreal.setEnchantmentEffectsFromEntity(this, distanceFactor);
		starUnreal.func_70186_c(d0, d1, d2, 1.45F, 1.0F);
		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		this.field_70170_p.func_72838_d(starUnreal);
	}

	private void attackWithPunch(double d1, double d2, double d3, float f) {
		EntityBaseProjectile entityArrow = new EntityStarPunch(this.field_70170_p, this);
		// Punch damage is 4, using the same lifted aim as the potion.
		entityArrow.setDamage(4D);
		entityArrow.func_70186_c(d1, d2 + (double)(f * 0.2F), d3, 0.75F, 8.0F);
		EntityUtil.playSound(this, SoundEvents.field_187866_fi);
		this.field_70170_p.func_72838_d(entityArrow);
	}

	public void func_184724_a(boolean swingingArms) {
		
	}
	
	@Override
	public boolean isUseable() {
		return true;
	}
	
	@Override
	public void whenUsing(BlockPos altarPos) {
		if (!this.field_70170_p.field_72995_K) {
			// Only added when absent, so a running effect is not renewed.
			if (!this.func_70644_a(MobEffects.field_76437_t)) {
				this.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100));
			}
		}
	}

	@Override
	public int getShadowEnergy() {
		return 12;
	}



}
