/*
 * Defines a large boss mob that shoots projectiles at its target and, through the
 * surrounding-attack interface, at many nearby living entities at once, and that carries a
 * destruction countdown. The countdown is -1 while inactive. A random roll during a surrounding
 * attack, or a lightning strike, can set it to 200. Each update then lowers it by one, and on
 * reaching 0 it resets to -1 and sets off a large explosion. The value is mirrored into a synced
 * data parameter for the client-only getter and saved under one compound key, and incoming damage
 * is halved while it runs.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.base.EntityEnergyBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityEnergyTitan extends EntityEnergyBase implements IRangedAttackMob, IAttackSurrounding {

	/**
	 * Passed to the summoning projectile in getArrow, so roughly one shot in five carries this
	 * identifier.
	 */
	public static final String DEFENDER_ID = "shadowlands:energy_golem";

	/**
	 * Boss bar whose progress is set in func_70619_bc from the ratio func_110143_aJ() /
	 * func_110138_aP(); players are added in func_184178_b and removed in func_184203_c.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

	public int getDestructionCountdown() {
		return destructionCountdown;
	}

	/**
	 * Writes both the field and the synced parameter; the methods here change the countdown only
	 * through this setter, so the two copies stay equal.
	 */
	public void setDestructionCountdown(int destructionCountdown) {
		this.destructionCountdown = destructionCountdown;
		this.field_70180_af.func_187227_b(DESTRUCTION_COUNTDOWN, this.destructionCountdown);
	}

	/**
	 * Reads the synced copy rather than the field, so on the client it shows the value last pushed
	 * by setDestructionCountdown, widened from int to float.
	 */
	@SideOnly(Side.CLIENT)
	public float getDestructionCountdownRender() {
		return this.field_70180_af.func_187225_a(DESTRUCTION_COUNTDOWN);
	}

	/**
	 * -1 means inactive, a positive value is updates remaining, and 0 triggers destructTheWorld
	 * within the same func_70636_d call that reaches it.
	 */
	private int destructionCountdown = -1;
	private static final DataParameter<Integer> DESTRUCTION_COUNTDOWN = EntityDataManager.func_187226_a(EntityEnergyTitan.class, DataSerializers.field_187192_b);

	public EntityEnergyTitan(World worldIn) {
		super(worldIn);
		knockbackresist = 60.0F;
		knockbacky = 0.08f;
		regenerationtime = 200;
		regenerationamount = 20.0F;
		field_70178_ae = true;
		field_70728_aV = 50_0;
		field_70138_W = 5f;

		func_70105_a(5.5f, 12.4f);
	}

	@Override
	public float func_70047_e() {
		return 10.440001f;
	}

	@Override
	public float func_180484_a(BlockPos pos) {
		return field_70170_p.func_175724_o(pos) - 0.5F;
	}

	@Override
	protected void func_184651_r() {
		// The surrounding attack at priority 1 is weighed ahead of the dual attack at priority 2,
		// since lower numbers take precedence in the task list.
		field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.0, 40, 80, 30f, 1.0f));
		field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10d, 100));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
		field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, true, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(25D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(34D);
	}

	@Override
	protected void func_82167_n(Entity entityIn) {
		super.func_82167_n(entityIn);
		ModDamage.causeCollisionDamageIfPossible(this, entityIn, 6.0F);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.ENERGY_TITAN;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[]{ModSounds.DCP_STEP, ModSounds.DCP_HIT_SHORT, ModSounds.TITAN_DEATH};
	}

	@Override
	public void func_70110_aj() {
		this.field_70143_R = 0.0F;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Block destruction is guarded by field_72995_K, but the countdown steps below are not, so
		// they run on whichever side calls this.
		if (!this.field_70170_p.field_72995_K)
			EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 40f);

		// The countdown is decremented and then tested in the same call. A countdown of 200
		// reaches 0 and explodes on the 200th call, while -1 matches neither branch and stays put.
		if (destructionCountdown > 0)
			this.setDestructionCountdown(destructionCountdown - 1);

		if (destructionCountdown == 0)
			destructTheWorld();
	}

	private void destructTheWorld() {
		// Resetting to -1 first makes the explosion fire once and lets a later roll start a new
		// countdown.
		this.setDestructionCountdown(-1);
		float power = 30f;
		this.field_70181_x += 1.5;
		// The origin is raised by field_70131_O / 16 truncated to int, so any value below 16 adds
		// nothing; for example, 12.4 gives 0.
		EntityUtil.createExplosion(this, this.func_180425_c().func_177981_b((int) (this.field_70131_O / 16)), field_70170_p, power, false, false);
		func_184185_a(ModSounds.TITAN_PUNCH_LONG, 2.0F, 1.0F);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		this.bossInfo.func_186735_a(func_110143_aJ() / func_110138_aP());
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

	protected EntityBaseProjectile getArrow(float power) {
		// One nextInt(5) roll decides the type. On 0 (1 in 5) it returns a summoning projectile
		// using power; otherwise it returns an overcharged shot with damage fixed at 35, and power
		// is unused.
		if (field_70146_Z.nextInt(5) == 0) {
			EntitySummoningProjectile projectile = new EntitySummoningProjectile(this.field_70170_p, this, DEFENDER_ID);
			projectile.setEnchantmentEffectsFromEntity(this, power);
			return projectile;
		} else {
			EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(this.field_70170_p, this);
			projectile.setDamage(35D);
			return projectile;
		}
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityBaseProjectile projectile = this.getArrow(distanceFactor);
		// Horizontal offsets are measured from the titan, but the vertical one from the
		// projectile's own y, aiming a third of the target's field_70131_O above its box's
		// field_72338_b.
		double dx = target.field_70165_t - this.field_70165_t;
		double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - projectile.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
		// Aim is lifted by 0.2 per block of horizontal distance to arc the shot; a target 10
		// blocks away gets dy raised by 2.
		projectile.func_70186_c(dx, dy + horizontal * 0.20000000298023224D, dz, 1.66F, 1.0F);
		this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, ModSounds.TITAN_FIRE, this.func_184176_by(), 1.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.4F);
		this.field_70170_p.func_72838_d(projectile);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	public void attackSurrounding(List<EntityLivingBase> entities) {

		// A 1 in 6 roll starts the 200-step countdown, and only if none is running.
		if (this.field_70146_Z.nextInt(6) == 0 && this.getDestructionCountdown() < 0)
			this.setDestructionCountdown(200);

		int count = 0;
		for (EntityLivingBase e : entities) {
			// Skipped entities do not raise count, and the check runs before each shot, so up to
			// 17 entities are fired at (count 0 through 16).
			if (count > 16) break;
			// Players for which func_184812_l_ is true, and Bragadonth, unreal and energy
			// entities, are never shot.
			if (e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_() || e instanceof EntityBragadonth || e instanceof EntityUnrealBase || e instanceof EntityEnergyBase)
				continue;
			this.func_82196_d(e, 0.5F);
			count++;
		}

		// The upward push and sound happen once per call, and only if at least one shot was fired.
		if (count > 0) {
			this.field_70181_x += 1.0;
			this.func_184185_a(ModSounds.TITAN_FIRE, 1.4f, 1.0f);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage whose source entity is the titan itself is dropped but still reported as handled.
		if (source.func_76346_g() == this)
			return true;
		// The reductions stack with the halving below. For example, 100 meteor damage during a
		// countdown becomes 100 × 0.66 × 0.5 = 33, while DamageSource.field_76379_h becomes 0.
		if (source.func_82725_o() || ModDamage.isMeteorDamage(source) || ModDamage.isUnrealDamage(source)) {
			amount *= 0.66f;
		} else if (source == DamageSource.field_76379_h) {
			amount = 0;
		}

		if (this.getDestructionCountdown() >= 0)
			amount *= 0.5f;

		return super.func_70097_a(source, amount);
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		// Only a successful hit can spawn a golem, with a 1 in 15 chance. It is placed half a
		// block above the hit entity, offset on x and z by EntityUtil.randomPos(12, ...).
		if (hit && this.field_70146_Z.nextInt(15) == 0) {
			EntityEnergyGolem golem = new EntityEnergyGolem(this.field_70170_p);
			EntityUtil.spawnDefenseEntity(golem, entityIn.field_70165_t + EntityUtil.randomPos(12, field_70146_Z), entityIn.field_70163_u + 0.5, entityIn.field_70161_v + EntityUtil.randomPos(12, field_70146_Z), field_70146_Z, this);
		}
		return hit;
	}

	@Override
	public boolean shouldAttackSurrounding() {
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// This key is read back in func_70037_a, whose setter call also refreshes the synced
		// parameter.
		compound.func_74768_a("DestructionCountdownTitan", this.getDestructionCountdown());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setDestructionCountdown(compound.func_74762_e("DestructionCountdownTitan"));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the synced parameter with -1 so the client starts from the same inactive value
		// as the field.
		this.field_70180_af.func_187214_a(DESTRUCTION_COUNTDOWN, -1);
	}

	@Override
	public void func_70077_a(EntityLightningBolt lightningBolt) {
		super.func_70077_a(lightningBolt);
		// A running countdown is never restarted by lightning; otherwise each strike has a 1 in 4
		// chance to start one.
		if (this.getDestructionCountdown() < 0 && this.field_70146_Z.nextInt(4) == 0) {
			ShdLogger.logger.info("Energy-Titan initialized destruction of the world");
			this.setDestructionCountdown(200);
		}
	}

	@Override
	public int getShadowEnergy() {
		return 500;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);

		// Runs after the superclass handling and passes both the chest loot table and the sword to
		// the helper.
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_ENERGY_TITAN, ModItems.TITAN_SWORD);
	}
}
