/*
 * Defines a floating boss with a health bar that sends a random share of the damage it takes back
 * at living attackers and uses a quarter of the parent's damage multiplier. realityBoundTime
 * counts consecutive seconds under the reality-bound effect. Each such second costs it 25 unreal
 * damage, and once the count passes 15 it removes itself and spawns an EntityBragadonth nearby.
 * setRealityBoundTime mirrors the counter into the data manager so clients can read it, and NBT
 * saves it under its own key. As an altar recipe entity it is always usable and gains a short
 * effect while in use.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityUnrealFloating;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.machine.altar.IRecipeEntity;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A floating boss that reflects part of the damage it takes back at its attacker. Kept reality bound long enough,
 *  it turns back into the mage boss.
 *
 */
public class EntityLastShadow extends EntityUnrealFloating implements IRecipeEntity {

	/**
	 * Server-side boss bar titled with the entity's display name; its fill is updated every AI
	 * tick, and players are added and removed as they start and stop tracking the entity.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
	private int realityBoundTime;
	/**
	 * Synced copy of realityBoundTime; it must be registered in entityInit before
	 * setRealityBoundTime can write to it.
	 */
	private static final DataParameter<Integer> REALITY_BOUND_TIME = EntityDataManager.func_187226_a(EntityLastShadow.class, DataSerializers.field_187192_b);

	public EntityLastShadow(World worldIn) {
		super(worldIn);
		this.knockbacky = 0.7f;
		this.knockbackresist = 8.5f;
		// Hitbox is 1.4 wide and 2.5 tall; it drops 50 experience and is immune to fire.
		this.func_70105_a(1.4f, 2.5f);
		this.regenerationtime = 40;
		this.regenerationamount = 2;
		this.field_70728_aV = 50;
		this.field_70178_ae = true;
	}

	/**
	 * No melee or nearest-player task is added; its only target task picks whoever hurt it.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.37D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Runs once every 20 ticks, so the counter measures seconds; any second without the effect
		// resets it, so only an unbroken run counts.
		if(this.field_70173_aa % 20 == 0) {
			if (this.func_70644_a(ModPotions.POTION_REALITY_BOUND)) {
				setRealityBoundTime(this.realityBoundTime + 1);
				this.func_70097_a(ModDamage.causeUnrealDamage(null), 25);
			}
			else if (this.realityBoundTime > 0)
				setRealityBoundTime(0);
		}

		// The mage appears on the 16th consecutive bound second, and the reset that follows keeps
		// the count from triggering again.
		if(this.realityBoundTime > 15) {
			respawnMage();
			setRealityBoundTime(0);
		}

	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount){

		boolean b = super.func_70097_a(source, amount);

		// Only damage that landed and has a living true source is reflected, as thorns damage
		// equal to the amount times a factor in [0.1, 1.1); a 10-point hit reflects between 1 and
		// just under 11.
		if(b && source.func_76346_g() instanceof EntityLivingBase)
			source.func_76346_g().func_70097_a(DamageSource.func_92087_a(this), amount*(this.field_70146_Z.nextFloat()+0.1f));

		return b;

	}

	/**
	 * Removes this entity, then spawns the mage at a random x and z offset from
	 * EntityUtil.randomPos with argument 2, half a block higher; BlockPos rounds the coordinates
	 * down to whole blocks.
	 */
	public void respawnMage() {
		this.func_70106_y();

		EntityBragadonth lastShadow = new EntityBragadonth(this.field_70170_p);
		BlockPos lastShdLocation = new BlockPos(this.field_70165_t + EntityUtil.randomPos(2, this.field_70146_Z), this.field_70163_u + 0.5, this.field_70161_v + EntityUtil.randomPos(2, this.field_70146_Z));
		EntityUtil.spawnEntityAndInit(lastShadow, lastShdLocation);

		ShdLogger.logger.info("Respawned Mage Boss by applying reality bound");
	}

	@Override
	protected float getDmgMultiplier(DamageSource source) {
		// Scales the parent's multiplier to a quarter, so 1.0 becomes 0.25.
		return super.getDmgMultiplier(source)*0.25f;
	}

	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.LAST_SHADOW;
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[]{
				ModSounds.DCP_HEAL_SPAM2,
				ModSounds.DCP_HIT_SHORT,
				ModSounds.TITAN_FIRE
		};
	}

	@Override
	public int getShadowEnergy() {
		return 10;
	}

	@Override
	protected void onEntitySpawn() {
		super.onEntitySpawn();

		this.realityBoundTime = 0;
	}

	@SideOnly(Side.CLIENT)
	public int getRealityBoundTimeClient() {
		return this.field_70180_af.func_187225_a(REALITY_BOUND_TIME);
	}

	public int getRealityBoundTime() {
		return realityBoundTime;
	}

	/**
	 * Writes both the field and the synced parameter; setting the field alone would leave clients
	 * with a stale count.
	 */
	public void setRealityBoundTime(int realityBoundTime) {
		this.realityBoundTime = realityBoundTime;
		this.field_70180_af.func_187227_b(REALITY_BOUND_TIME, realityBoundTime);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(REALITY_BOUND_TIME, this.realityBoundTime);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("RealityBoundTimeDP", this.realityBoundTime);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Goes through the setter so the loaded count also reaches the synced parameter.
		setRealityBoundTime(compound.func_74762_e("RealityBoundTimeDP"));
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// The bar shows health over max health; for example, 150 of 200 gives 0.75.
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

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * Returning false marks it as a boss for vanilla checks that treat bosses differently.
	 */
	@Override
	public boolean func_184222_aU() {
		return false;
	}

	public boolean isUseable() {
		return true;
	}

	/**
	 * Applies the effect only on the server and only when it is absent, so repeated calls don't
	 * extend its 40-tick duration.
	 */
	public void whenUsing(BlockPos altarPos) {
		if(!this.field_70170_p.field_72995_K && !this.func_70644_a(MobEffects.field_188423_x))
			this.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 40));
	}

}
