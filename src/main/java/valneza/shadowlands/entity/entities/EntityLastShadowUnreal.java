/*
 * Runs a flying boss mob that fights in melee, teleports to whoever damages it and sends infested
 * shadows after targets. Two tick counters, teleportDelay and summonDelay, are shared by the
 * damage handler, the AI callbacks (canTeleport, shouldAttackSurrounding, setTeleportDelay) and
 * func_70636_d: a value of 0 means the ability is ready, and a positive value counts down once per
 * tick. A server-side boss bar follows the mob's health for the players it is shown to. On death
 * it hands a loot table and an essence item to EntityUtil.placeChestWithLootOrDrop.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAiAttackMeleeAndTeleport;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.EntityUnrealFlying;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityLastShadowUnreal extends EntityUnrealFlying implements IAttackSurrounding, ITeleportAI, IDropEssence {
	/**
	 * The bar's title comes from func_145748_c_ once, at construction; its progress and viewers
	 * are updated in the overrides below.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_10);
	/**
	 * -1 is neither above nor equal to 0, so neither ability runs or counts down until
	 * onEntitySpawn or an NBT read sets a real value.
	 */
	private int teleportDelay = -1, summonDelay = -1;

	public EntityLastShadowUnreal(World worldIn) {
		super(worldIn);
		knockbacky = 0.7f;
		knockbackresist = 8.5f;
		func_70105_a(1.4f, 2.5f);
		regenerationtime = 40;
		regenerationamount = 2f;
		field_70728_aV = 550;
		field_70178_ae = true;
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers win when tasks conflict, so swimming comes first and the surrounding
		// attack and the melee-teleport attack share priority 1.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10d, 100));
		field_70714_bg.func_75776_a(1, new EntityAiAttackMeleeAndTeleport(this, 1D, true, 1.6f, 4, this).setFlyingMode(true));
		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1D));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Priority 2 accepts any EntityLivingBase, not only players, once no attacker has been
		// picked by priority 1.
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6d);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4d);
	}

	@Override
	protected float getDmgMultiplier(DamageSource source) {
		// Shadow damage gets a flat 0.1 factor; any other source keeps a third of the parent
		// factor, e.g. a parent factor of 1.0 becomes 0.33.
		if (ModDamage.isShadowDamage(source))
			return 0.1f;
		return super.getDmgMultiplier(source) * 0.33f;
	}

	@Nullable
	@Override
	protected ResourceLocation func_184647_J(){
		return LootTablesSHD.LAST_SHADOW_UNREAL;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[] { ModSounds.DCP_HEAL_SPAM2, ModSounds.DCP_HIT_SHORT, ModSounds.TITAN_FIRE };
	}

	@Override
	public int getShadowEnergy() {
		return 750;
	}

	@Override
	protected void onEntitySpawn() {
		super.onEntitySpawn();
		// Both cooldowns start on spawn, so a fresh mob waits at least 200 ticks to teleport and
		// 600 to summon.
		setTeleportDelay();
		setSummonDelay();
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.CROSS_SHD));
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_LAST_SHD_UNR,	ModItems.LAST_SHADOW_ESSENCE);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// These keys must match the ones read back in func_70037_a; a key missing on read gives 0,
		// which makes both abilities ready at once.
		compound.func_74768_a("TeleportDelayDP", teleportDelay);
		compound.func_74768_a("SummonDelayDP", summonDelay);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.teleportDelay = compound.func_74762_e("TeleportDelayDP");
		this.summonDelay = compound.func_74762_e("SummonDelayDP");
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Bar progress is the ratio of func_110143_aJ to func_110138_aP, e.g. 100 of 200 gives
		// 0.5.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	@Override
	public void func_184178_b(EntityPlayerMP player) {
		super.func_184178_b(player);
		// The bar's viewer set is kept in step with these two callbacks.
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(EntityPlayerMP player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		boolean damaged = super.func_70097_a(source, amount);
		if (damaged) {
			// Teleporting takes precedence: when both counters are 0, a hit leads to a teleport
			// and no summon. The delay resets only if the teleport succeeds, so a failed attempt
			// is retried on the next hit.
			if (teleportDelay == 0 && source.func_76346_g() instanceof EntityLivingBase) {
				if (ShadowTeleporting.FLYING.teleportToEntity(this, source.func_76346_g(), true))
					setTeleportDelay();
			}
			else if (summonDelay == 0 && source.func_76346_g() instanceof EntityLivingBase) {
				// Reached when the teleport counter is still running; the summon cooldown resets
				// whenever this branch runs.
				attackWithInfestedShadow((EntityLivingBase) source.func_76346_g());
				setSummonDelay();
			}
		}
		return damaged;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean hit = super.func_70652_k(entityIn);
		if (hit && entityIn instanceof EntityLivingBase && !field_70170_p.field_72995_K) {
			// On a server-side hit there is a 1 in 6 chance of the shadow effect (120 ticks,
			// amplifier 2); otherwise a further 1 in 5, so 5/6 × 1/5 = 1/6 overall, for anti-fly
			// (80 ticks).
			if (field_70146_Z.nextInt(6) == 0)
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 120, 2));
			else if (field_70146_Z.nextInt(5) == 0)
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 80, 2));
		}
		return hit;
	}

	@Override
	public void attackSurrounding(List<EntityLivingBase> entities) {
		int count = 0;
		for (EntityLivingBase eTarget : entities) {
			// count > 10 lets up to 11 targets through. Unreal and shadow entities are skipped
			// and the loop goes on to the targets after them.
			if (count > 10)
				break;
			if (eTarget instanceof EntityUnrealBase || eTarget instanceof EntityShadowBase)
				continue;
			attackWithInfestedShadow(eTarget);
			count++;
		}
		// The sound plays once per call and only if at least one target was attacked.
		if (count > 0)
			func_184185_a(ModSounds.TITAN_PUNCH_LONG, 1.5f, 1.0f);
	}

	private void attackWithInfestedShadow(EntityLivingBase eTarget) {
		EntityInfestedShadow entityInfestedShadow = new EntityInfestedShadow(field_70170_p);
		// The shadow appears near the target, offset horizontally by EntityUtil.randomPos(2, ...)
		// on x and z, and half a block above its feet; it is then aimed at the target, and the
		// target gets anti-fly for 120 ticks.
		EntityUtil.spawnDefenseEntity(entityInfestedShadow, eTarget.field_70165_t + EntityUtil.randomPos(2, field_70146_Z),
				eTarget.field_70163_u + .5d, eTarget.field_70161_v + EntityUtil.randomPos(2, field_70146_Z), field_70146_Z, this);
		entityInfestedShadow.func_70624_b(eTarget);
		eTarget.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 120, 2));
	}

	@Override
	public boolean func_70687_e(PotionEffect potioneffectIn) {
		// Both shadow effects are refused outright; every other effect is left to the parent
		// check.
		return potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_LOW && potioneffectIn.func_188419_a() != ModPotions.POTION_SHADOW_SPREAD && super.func_70687_e(potioneffectIn);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return ModEntities.ATTR_SHADOW;
	}

	@Override
	public boolean shouldAttackSurrounding() {
		// Ready exactly when the summon counter has reached 0.
		return summonDelay == 0;
	}

	@Override
	public boolean canTeleport(boolean noTarget) {
		// With noTarget set, only the cooldown matters; otherwise the mob must also have no
		// current target from func_70638_az.
		if (noTarget)
			return teleportDelay == 0;
		return teleportDelay == 0 && func_70638_az() == null;
	}

	@Override
	public void setTeleportDelay() {
		// Gives 200, 220, 240, 260 or 280 ticks.
		teleportDelay = 200 + field_70146_Z.nextInt(5) * 20;
	}

	private void setSummonDelay() {
		// Gives 600 to 820 ticks in steps of 20.
		summonDelay = 600 + field_70146_Z.nextInt(12) * 20;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Counters stop at 0 and stay there until reset, so the ready state persists until an
		// ability is used.
		if (teleportDelay > 0)
			teleportDelay--;
		if (summonDelay > 0)
			summonDelay--;
	}

	@Override
	public ItemStack getDroppedBottle() {
		return new ItemStack(ModItems.LAST_SHADOW_ESSENCE);
	}
}
