/*
 * Gives each golem a random projectile type of 0, 1 or 2 when it spawns. The type is kept in
 * projectileType, copied into the synced PROJECTILE_TYPE parameter and saved under
 * ProjectileTypeDP so it survives reloads. The type then decides the loot table index, the shadow
 * energy, how many shots an attack fires, and which branch of shootProjectilesAt runs: stars,
 * unreal fireballs or lightning. Type 1 also sets field_70178_ae. Type 2 adds an
 * EntityAiAttackSurrounding task, whose targets reach attackSurrounding, and each of them gets
 * struck through shootLightningAt.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityUnrealFloating;
import valneza.shadowlands.entity.eprojectile.EntityFireballUnreal;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.EntityUtil;

import java.util.List;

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
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/*
 * Picks one of three ranged attack types on spawn: stars, fireballs or lightning.
 */
public class EntityUnrealGolem extends EntityUnrealFloating implements IRangedAttackMob, IAttackSurrounding, IRecipeEntity {

	/**
	 * Has no initializer, so it reads 0 until onEntitySpawn or func_70037_a assigns it; anything
	 * that checks it before then sees type 0.
	 */
	private int projectileType;
	/**
	 * Integer parameter registered against this class; func_70088_a seeds it with projectileType,
	 * and onEntitySpawn and func_70037_a push each new value so getProjectileTypeClient can read
	 * it on the client.
	 */
	private static final DataParameter<Integer> PROJECTILE_TYPE = EntityDataManager.<Integer>func_187226_a(EntityUnrealGolem.class, DataSerializers.field_187192_b);

	public EntityUnrealGolem(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.6F, 2.3F);
		knockbackresist = 4.0f;
		knockbacky = 0.9f;
		regenerationtime = 200;
		regenerationamount = 1.0f;
		this.field_70728_aV = 20;
		this.field_70138_W = 3.0f;
		// onEntitySpawn and func_70037_a repeat this check once the type is actually chosen or
		// loaded.
		if (projectileType==1) {
			this.field_70178_ae = true;
		}
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();		
		field_70180_af.func_187214_a(PROJECTILE_TYPE, projectileType);
	}
	
	@SideOnly(Side.CLIENT)
	public int getProjectileTypeClient() {
		return this.field_70180_af.func_187225_a(PROJECTILE_TYPE).intValue();
	}
	
	@Override
	protected void onEntitySpawn() {
		
		super.onEntitySpawn();
		
		// nextInt(3) yields 0, 1 or 2, the same three values the attack switch and the
		// UNREAL_GOLEM loot array are indexed by.
		projectileType = field_70146_Z.nextInt(3);
		field_70180_af.func_187227_b(PROJECTILE_TYPE, projectileType);
		
		if (projectileType==1) {
			this.field_70178_ae = true;
		} else if (projectileType==2) {
			// Lightning golems get the surrounding-strike task here at priority 2 with 10D and 50,
			// unlike the priority 1 task with 12 that func_184651_r adds when the type is already
			// 2 there.
			this.field_70714_bg.func_75776_a(2, new EntityAiAttackSurrounding(this, 10D, 50));
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("ProjectileTypeDP", projectileType);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Remembering the previous type means a golem whose field was already 2 is not given a
		// second surrounding task on load, while one switching to 2 gets it.
		int oldType = projectileType;
		projectileType = compound.func_74762_e("ProjectileTypeDP");
		field_70180_af.func_187227_b(PROJECTILE_TYPE, projectileType);
		if (projectileType==1) {
			this.field_70178_ae = true;
		} else if (projectileType==2 && oldType != 2) {
			this.field_70714_bg.func_75776_a(2, new EntityAiAttackSurrounding(this, 10D, 50));
		}
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Only sees the type as it stands when this runs; types chosen later get their surrounding
		// task in onEntitySpawn or func_70037_a instead.
		if (projectileType==2) { //Lightning
			this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10D, 12));
		}
		this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.5D, 20, 40, 12.0F, 1.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.8F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true, true));
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		// Indexed directly by projectileType, so the array needs an entry for each of 0, 1 and 2
		// and the saved type must stay in that range.
		return LootTablesSHD.UNREAL_GOLEM[projectileType];
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] {ModSounds.HIT_LIGHTNING_DOUBLE, ModSounds.TITAN_HURT_ELECTRO, ModSounds.SHADOW_HURT_DOUBLE};
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
	}

	private void shootLightningAt(EntityLivingBase target) {
		// Nothing happens, not even damage, unless func_70685_l(target) holds and field_72995_K is
		// false.
		if (this.func_70685_l(target) && !this.field_70170_p.field_72995_K)
		{
			EntityUtil.addLightningBoltRngPos(field_70170_p, target.func_180425_c(), true, field_70146_Z, 2);
			// Damage is a flat 2.0 of the ModDamage unreal kind, whatever the distance or count.
			target.func_70097_a(ModDamage.causeUnrealDamage(this), 2.0F);
			if (target instanceof EntityShadowExecutor) {
 				((EntityShadowExecutor)target).setWasHitByFire(true);
 			}
		}
	}

	private void shootProjectilesAt(EntityLivingBase target, int projectileCount, float distanceFactor) {
		
		// d0, d1 and d2 are the offsets from this golem to the target; d1 compares the two
		// vertical midpoints built from each field_70131_O, and f1 (half of func_76129_c of the
		// distance) scales the scatter of the extra shots.
		float fb_distance = target.func_70032_d(this);
		double d0 = target.field_70165_t - this.field_70165_t;
		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
		double d2 = target.field_70161_v - this.field_70161_v;
		float f1 = MathHelper.func_76129_c(fb_distance) * 0.5F;

		for (int i=0; i<projectileCount;i++) {
			switch (projectileType) {
			case 0:
				//Star		
				EntityStarUnreal starUnreal = new EntityStarUnreal(this.field_70170_p, this);
				starUnreal.setDamage(3D);
				starUnreal.setEnchantmentEffectsFromEntity(this, distanceFactor);
				// The first shot goes straight at the offsets with 1.45F and 1.0F; each later one
				// gets Gaussian jitter times f1 on x and z only, with 1.25F and 8.0F.
				if (i==0) {
					starUnreal.func_70186_c(d0, d1, d2, 1.45F, 1.0F);
				} else {
					starUnreal.func_70186_c(d0 + this.field_70146_Z.nextGaussian() * (double)f1, d1, d2 + this.field_70146_Z.nextGaussian() * (double)f1, 1.25F, 8.0F);
				}			
				EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
				this.field_70170_p.func_72838_d(starUnreal);
				break;
			case 1:
				//Fireball
				EntityFireballUnreal fireball;
				if (i==0) {
					fireball = new EntityFireballUnreal(this.field_70170_p, this, d0, d1, d2);
				} else {
					fireball = new EntityFireballUnreal(this.field_70170_p, this, d0 + this.field_70146_Z.nextGaussian() * (double)f1, d1, d2 + this.field_70146_Z.nextGaussian() * (double)f1);
				}
				// The fireball's y is reset to 0.5 above this golem's midpoint whatever the
				// constructor set.
				fireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;			
				EntityUtil.playSound(this, SoundEvents.field_187606_E);
				this.field_70170_p.func_72838_d(fireball);
				break;
			case 2:
				//lightning
				shootLightningAt(target);
				break;
			}
		}
	}


	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		// The timer and the byte 4 sent through func_72960_a are set before any shot is made, for
		// every projectile type.
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte)4);

		int projCount = 1;
		if (projectileType==2) {
			//leave it at 1
		} else {
			// Worked counts: type 0 gives 1 + nextInt(2), so 1 or 2 stars; type 1 gives 1 +
			// nextInt(3), so 1 to 3 fireballs.
			projCount = 1 + field_70146_Z.nextInt(projectileType == 1? 3 : 2);
		}	

		shootProjectilesAt(target, projCount, distanceFactor);
	}

	public void func_184724_a(boolean swingingArms) {
		
	}

	@Override
	public void attackSurrounding(List<EntityLivingBase> entities) {
		// used only for Lightning Bursts
		int count = 0;
		for (EntityLivingBase e : entities) {
			// The check runs before each strike, so counts 0 through 9 strike and the eleventh
			// entity and later ones are skipped, capping a burst at 10.
			if (count > 9) {
				break;
			}
			shootLightningAt(e);
			count++;
		}
	}

	@Override
	public boolean shouldAttackSurrounding() {
		return true;
	}
	
	@Override
	public int getShadowEnergy() {
		// Lightning golems give 30, star and fireball golems 25.
		return projectileType == 2 ? 30 : 25;
	}
	
	@Override
	public boolean isUseable() {
		return true;
	}
	
	@Override
	public void whenUsing(BlockPos altarPos) {
		if (!this.field_70170_p.field_72995_K) {
			// The effect is only added when absent, so repeated use does not renew the 100-tick
			// duration.
			if (!this.func_70644_a(MobEffects.field_76424_c)) {
				this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100));
			}
		}
	}
	
}
