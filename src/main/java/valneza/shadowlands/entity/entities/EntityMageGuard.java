/*
 * Runs a hovering ranged guard that defends an EntityBragadonth boss. The owner's UUID travels in
 * the synced data manager and is saved through writeOwnerToNbt. The live owner reference is looked
 * up again once after loading, on the next func_70636_d. Boss-aware target tasks and
 * EntityAIFollowBoss keep it near the owner, and it tells the owner when it dies. Combat fires
 * EntityStarPunch projectiles, and a separate teleport cooldown, shared with the AI through
 * ITeleportCooldown, limits how often the func_70097_a handler relocates it.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtByTarget;
import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtTarget;
import valneza.shadowlands.entity.ai.boss.EntityAIFollowBoss;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.ai.boss.IDefendedBoss;
import valneza.shadowlands.entity.ai.mage_guard.AIBatLookAround;
import valneza.shadowlands.entity.ai.mage_guard.AIBatRangedAttackWithTeleport;
import valneza.shadowlands.entity.ai.mage_guard.BatMoveHelper;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarPunch;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;

import com.google.common.base.Optional;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityMageGuard extends EntityShadowBase implements IRangedAttackMob, IBossDefender<EntityBragadonth>, ITeleportCooldown {
	public static final double GUARD_HP = 400;
	/**
	 * Stored as an Optional so that an absent owner can be synced; it is registered in
	 * func_70088_a with absent as the default.
	 */
	private static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(EntityMageGuard.class, DataSerializers.field_187203_m);
	/**
	 * Live owner reference, not saved to NBT; after loading it is rebuilt from the UUID.
	 */
	private EntityBragadonth ownerEntity;
	/**
	 * Set when NBT is read so the owner lookup runs once, in the next func_70636_d rather than
	 * during the read.
	 */
	private boolean loadOwner;
	/**
	 * Ticks left before the func_70097_a handler may relocate the guard again; 0 means ready.
	 */
	private int teleportCooldown;

	public EntityMageGuard(World worldIn) {
		super(worldIn);
		func_70105_a(1.5F, 1.5F);
		field_70178_ae = true;
		field_70728_aV = 1;
		field_70765_h = new BatMoveHelper(this);
		regenerationtime = 300;
	}

	protected boolean func_70692_ba() {
		// Returns the negation of hasOwner(), so only a guard with an owner is excluded from what
		// func_70692_ba controls.
		return !hasOwner();
	}

	@Override
	@Nullable
	public EntityBragadonth getOwner() {
		return this.ownerEntity;
	}

	@Override
	public void setOwner(EntityBragadonth owner) {
		// The owner must be non-null because its func_110124_au is called; the UUID is written
		// first so that the synced value and the reference agree.
		this.setOwnerUniqueId(owner.func_110124_au());
		this.ownerEntity = owner;
	}

	@Override
	@Nullable
	public UUID getOwnerUniqueId() {
		// Reads the synced Optional and turns absent into null.
		return (UUID) ((Optional<?>) this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID)).orNull();
	}

	@Override
	public void setOwnerUniqueId(@Nullable UUID uniqueId) {
		this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(uniqueId));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registration has to happen here, before getOwnerUniqueId or setOwnerUniqueId touch the
		// parameter.
		this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
	}

	@Override
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
		writeOwnerToNbt(compound);
		compound.func_74768_a("TeleportCooldownDP", teleportCooldown);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
		loadOwnerUUID(compound);
		// Only the UUID is restored here; the entity reference is filled in by tryLoadOwner on the
		// next tick.
		loadOwner = true;
		this.teleportCooldown = compound.func_74762_e("TeleportCooldownDP");
	}

	@Override
	protected void func_184651_r() {
		// Tasks are added out of order, but the priority numbers decide: the teleporting ranged
		// attack (1) outranks plain ranged attack (2), following the boss (3) and looking around
		// (7).
		field_70714_bg.func_75776_a(3, new EntityAIFollowBoss(this, this, 1.0D, 8.0F, 4.0F));
		field_70714_bg.func_75776_a(7, new AIBatLookAround(this));
		field_70714_bg.func_75776_a(1, new AIBatRangedAttackWithTeleport(this, this));
		field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1D, 80, 15F));
		// Targets the boss's attackers first, then what the boss attacks, and only then the
		// guard's own attacker.
		field_70715_bh.func_75776_a(1, new EntityAIBossHurtByTarget(this));
		field_70715_bh.func_75776_a(2, new EntityAIBossHurtTarget(this));
		field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Block clearing inside the guard's bounding box runs only on the server side.
		if (!field_70170_p.field_72995_K)
			EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 100);
		if(teleportCooldown > 0)
			teleportCooldown--;
		// The lookup is attempted once; the flag is cleared whether or not an owner was found.
		if(loadOwner){
			tryLoadOwner(field_70170_p, EntityBragadonth.class);
			loadOwner = false;
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(GUARD_HP);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100);
		func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20d);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// When func_180431_b matches the source, the method returns before any relocation or
		// damage change.
		if (func_180431_b(source))
			return false;
		// For this one damage source, the guard moves to the position from func_175672_r at its
		// column, raised by func_177984_a; if GROUND_TP fails it causes an explosion of 3f
		// instead. Either way the 100-tick cooldown starts, limiting this to once per 100 ticks.
		if(source == DamageSource.field_76368_d && teleportCooldown == 0){
			BlockPos moveTo = field_70170_p.func_175672_r(func_180425_c()).func_177984_a();
            if(!ShadowTeleporting.GROUND_TP.teleportTo(this, moveTo))
                EntityUtil.createExplosion(this, func_180425_c(), field_70170_p, 3f, false, true);
			teleportCooldown = 100;
        }
		// Hits by an EntityMageProjectile ignore the incoming amount and deal 50 to 99.
		if (source.func_76364_f() instanceof EntityMageProjectile)
			amount = 50 + field_70146_Z.nextInt(50);
		// The flag read by func_184202_aL is cleared before the damage is passed on.
		if (func_184202_aL())
			func_184195_f(false);
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// The cast requires the owner class to implement IDefendedBoss; the owner is told only if
		// it was linked.
		if (getOwner() != null)
			((IDefendedBoss) getOwner()).notifyDefenderDied(this);
	}

	@Nullable
	@Override
	protected ResourceLocation func_184647_J(){
		return LootTablesSHD.MAGE_GUARD;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] { SoundEvents.field_187551_bH, SoundEvents.field_187555_bJ, SoundEvents.field_187553_bI };
	}

	/**
	 * Empty override: the parent behaviour for this call never runs.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * Also empty, so the parent handling with these arguments is skipped.
	 */
	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	}

	/**
	 * In water, velocity is scaled by 0.8 each call; in lava the factor is 0.5, with the same
	 * small input factor of 0.02 in both.
	 */
	public void func_191986_a(float strafe, float vertical, float forward) {
		if (func_70090_H()) {
			func_191958_b(strafe, vertical, forward, 0.02F);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.800000011920929D;
			field_70181_x *= 0.800000011920929D;
			field_70179_y *= 0.800000011920929D;
		}
		else if (func_180799_ab()) {
			func_191958_b(strafe, vertical, forward, 0.02F);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.5D;
			field_70181_x *= 0.5D;
			field_70179_y *= 0.5D;
		}
		else {
			// On the ground, friction is the block's slipperiness times 0.91. For a slipperiness
			// of 0.6, f2 = 0.546 and f3 = 0.16277136 / 0.546³ ≈ 1, so ground input is 0.1; in the
			// air input is 0.02 and f2 stays 0.91.
			float f2 = 0.91F;
			if (field_70122_E) {
				BlockPos underPos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v));
				IBlockState underState = field_70170_p.func_180495_p(underPos);
				f2 = underState.func_177230_c().getSlipperiness(underState, field_70170_p, underPos, this) * 0.91F;
			}
			float f3 = 0.16277136F / (f2 * f2 * f2);
			func_191958_b(strafe, vertical, forward, field_70122_E ? 0.1F * f3 : 0.02F);
			// Friction is read again after input is applied, and the velocity decays by that value
			// after the move.
			f2 = 0.91F;
			if (field_70122_E) {
				BlockPos underPos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v));
				IBlockState underState = field_70170_p.func_180495_p(underPos);
				f2 = underState.func_177230_c().getSlipperiness(underState, field_70170_p, underPos, this) * 0.91F;
			}
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= f2;
			field_70181_x *= f2;
			field_70179_y *= f2;
		}
		// Limb swing eases 40% of the way toward four times the horizontal distance moved, capped
		// at 1; e.g. 0.1 blocks gives a target of 0.4.
		field_184618_aE = field_70721_aZ;
		double d1 = field_70165_t - field_70169_q;
		double d0 = field_70161_v - field_70166_s;
		float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
		if (f4 > 1.0F)
			f4 = 1.0F;
		field_70721_aZ += (f4 - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
	}

	public boolean func_70617_f_() {
		return false;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityBaseProjectile projectile = this.getArrow(distanceFactor);
		double d0 = target.field_70165_t - this.field_70165_t;
		// The aim point is one third of the way up the target, measured from the projectile's own
		// height.
		double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3F - projectile.field_70163_u;
		double d2 = target.field_70161_v - this.field_70161_v;
		double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		// Adds 0.2 lift per block of horizontal distance, so a target 10 blocks away gets 2 extra
		// units of rise to offset drop; 1.6F and 1.0F are passed on to func_70186_c.
		projectile.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, 1.0F);
		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		field_70170_p.func_72838_d(projectile);
	}

	protected EntityBaseProjectile getArrow(float distanceFactor) {
		EntityStarPunch arrow = new EntityStarPunch(this.field_70170_p, this);
		// Each shot carries 16 damage before setEnchantmentEffectsFromEntity adjusts it with the
		// distance factor.
		arrow.setDamage(16);
		arrow.setEnchantmentEffectsFromEntity(this, distanceFactor);
		return arrow;
	}

	/**
	 * Empty, so there is no arm pose change.
	 */
	public void func_184724_a(boolean swingingArms) {
	}

	@Override
	public int getShadowEnergy() {
		return 70;
	}

	@Override
	public int getCooldown() {
		return teleportCooldown;
	}

	@Override
	public void setCooldown(int value) {
		this.teleportCooldown = value;
	}

	@Override
	public void setDropLoot(boolean dropLoot) {
		// Ignores its argument and always passes true, so loot drops cannot be turned off through
		// this method.
		super.setDropLoot(true);
	}
}
