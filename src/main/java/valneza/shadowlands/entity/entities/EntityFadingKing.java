/*
 * Defines a ranged boss mob that chooses among three projectile attacks, teleports away when hit
 * by indirect or projectile damage, and can trade places with a nearby EntityFadingQueen. Its
 * stats, loot, AI tasks and gear are set through overrides of EntityFadingShadow. The chance,
 * delay and swap methods are that class's hooks, tuned here with fixed odds and timings. A server
 * boss bar follows health and is shown or hidden per player as tracking starts and stops. The
 * static attemptSwap is shared with the queen, which calls it to swap back with this class.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttackTeleport;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.entity.eprojectile.EntityFireballUnreal;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotShd1;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShadowTeleporting;

import java.util.Arrays;
import java.util.List;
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
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityFadingKing extends EntityFadingShadow implements IDropEssence, IRangedAttackMob {

	/**
	 * Matches damage that arrives through an indirect entity source or reports func_76352_a();
	 * chanceToTpFromAttack combines it with a random roll.
	 */
	Predicate<DamageSource> shouldTpAway = s -> s instanceof EntityDamageSourceIndirect || s.func_76352_a();

	/**
	 * Starts white, but func_70619_bc sets it to red on every call, so white is only seen before
	 * the first update.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);


	public EntityFadingKing(World worldIn) {
		super(worldIn);
		this.knockbackresist = 1;
		this.field_70728_aV = 80;
	}
	
	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120D); // Health
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D); // Movement speed
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1); // Attack strength
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1); // Armor
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(120D);
	}
	
	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.FADED_KING;
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // This entity fills both the mob and the IRangedAttackMob roles, which lets the task reach
        // func_82196_d; the queen passes the same numbers.
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttackTeleport(this, this, 1D, 50, 100, 50F, 1.2F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Retaliation against whoever hurt it outranks picking the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));

	}
	
	@Override
	protected void initEquipment() {
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SHADOW_GREATSWORD));
		this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET));
		this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE));
		this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS));
		this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS));
		this.isArmored = true;
		// Every hand and armor slot gets -1, so the shadow gear set above is not dropped with the
		// vanilla equipment drop.
		Arrays.fill(this.field_184655_bs, -1.0F);
		Arrays.fill(this.field_82174_bp, -1.0F);
	}
	
	@Override
	protected boolean chanceToTpFromAttack(DamageSource source) {		
		// Only matching sources qualify, and then nextInt(20) must not be 0, so 19 of 20 such hits
		// teleport it.
		return this.shouldTpAway.test(source) && field_70146_Z.nextInt(20) != 0;
	}
	
	@Override
	protected boolean chanceToSwap(DamageSource source) {
		// The source is ignored: any hit has a 1 in 7 chance.
		return field_70146_Z.nextInt(7) == 0;
	}

    @Override
    protected void setTeleportDelayAttack() {
        // nextInt(6) gives 0 to 5, so the delay is 240 to 290 in steps of 10; a roll of 3 gives
        // 270.
        this.teleportDelayAttack = 240 + field_70146_Z.nextInt(6)*10;
    }

    @Override
    public void setTeleportDelay() {
        this.teleportDelayRandom = 240 + field_70146_Z.nextInt(6)*10;
    }

    @Override
	protected boolean chanceToTpTargetAway() {
		// The king never sends its target away; only the queen does.
		return false;
	}
	
	@Override
	protected boolean executeSwap(DamageSource source, float damage) {
		return attemptSwap(field_70170_p, this.func_174813_aQ(), this, EntityFadingQueen.class);
	}

	/**
	 * Searches a box around bb, grown by 250 on every side, for entities of tClass and tries to
	 * swap places with the first one found via ShadowTeleporting.FLYING. On success it plays the
	 * laugh at mob and, server side only, gives the partner two timed effects (100 ticks at
	 * amplifier 1, 60 ticks at amplifier 2). It returns true only when a candidate exists and the
	 * swap succeeds; with an empty list or a failed swap it plays nothing and returns false.
	 */
	public static <T extends EntityFadingShadow> boolean attemptSwap(World world, AxisAlignedBB bb, EntityLivingBase mob, Class<T> tClass) {
		// The filter accepts every entity, so which one is used depends only on the order of the
		// returned list.
		List<T> source = world.func_175647_a(tClass, bb.func_186662_g(250), o -> true);

		if (!source.isEmpty()) {
			T o = source.get(0);
			if (ShadowTeleporting.FLYING.swapEntities(mob, o)) {
				EntityUtil.playSound(mob, ModSounds.TITAN_LAUGH);

				// field_72995_K is the client flag, so the effects are added only on the logical
				// server.
				if (!world.field_72995_K) {
					o.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 100, 1));
					o.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 2));
				}

				return true;
			}
		}
		return false;
	}
	
	@Override
	protected boolean func_70692_ba(){
	    // Returning false keeps the boss from despawning.
	    return false;
	}
	
	@Override
	public boolean func_184222_aU(){
	    return false;
	}
	
	@Override
	protected double getTpDistance() { return 20d;  }
	
	@Override
	public ItemStack getDroppedBottle() {
		return new ItemStack(ModItems.FADED_ESSENCE);
	}
	
	@Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        this.bossInfo.func_186745_a(BossInfo.Color.RED);
        // Progress is the current-to-max health fraction, e.g. 60 of 120 gives a half-full bar.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
	
	@Override
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // Players see the bar only while they track this entity; the override below takes it away
        // again.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }


	@Override
	public void func_82196_d(EntityLivingBase target, final float distanceFactor) {
		// The off hand swings before every attack, whichever projectile follows.
		this.func_184609_a(EnumHand.OFF_HAND);


		// Two separate rolls: 60% scepter shot; otherwise a second roll under 0.74 gives a
		// summoning shot (0.4 × 0.74 = 29.6%), leaving 10.4% for the fireball.
		if (this.field_70146_Z.nextFloat() < 0.6f) { // 0.60
			attackSkeletonProj(target, distanceFactor);

		} else if (this.field_70146_Z.nextFloat() < 0.74f) {
			attackSummoningProj(target, distanceFactor);

		} else {
			attackWithFireball(target);

		}

	}

	/**
	 * Aims straight at the target's feet position, with no lead or arc.
	 */
	private void attackSkeletonProj(EntityLivingBase target, final float distanceFactor) {
		double d1 = target.field_70165_t - field_70165_t;
		double d2 = target.field_70163_u - field_70163_u;
		double d3 = target.field_70161_v - field_70161_v;

		EntityScepterShotShd1 entityarrow = new EntityScepterShotShd1(field_70170_p, this);
		entityarrow.setEnchantmentEffectsFromEntity(this, distanceFactor);
		// The king's shot does 3.5 damage at speed 1.75, against the queen's 3 damage at 1.8.
		entityarrow.setDamage(3.5D);
		entityarrow.func_70186_c(d1, d2, d3, 1.75f, 1.0F);

		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		field_70170_p.func_72838_d(entityarrow);
	}

	private void attackSummoningProj(EntityLivingBase target, final float distanceFactor) {
		// Entity id passed to the projectile, which stores it as what to summon.
		String s = "shadowlands:fading_shadow";
		final EntitySummoningProjectile proj = new EntitySummoningProjectile(field_70170_p, this, s);
		proj.setEnchantmentEffectsFromEntity(this, distanceFactor);

		double d0 = target.field_70165_t - field_70165_t;
		// Aims a third of the way up the target's height, measured from the projectile's own y
		// rather than this mob's.
		double d1 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3f) - proj.field_70163_u;
		double d2 = target.field_70161_v - field_70161_v;
		double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		// Adds lift of 0.2 per block of horizontal distance to make an arc: a target 10 blocks
		// away gets +2.
		proj.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.66f, 1);

		EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
		field_70170_p.func_72838_d(proj);
	}

	private void attackWithFireball(EntityLivingBase target) {
		double dx = target.field_70165_t - field_70165_t;
		// Aims from this mob's mid-height to the target's mid-height.
		double dy = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 2.0F) - (field_70163_u + (field_70131_O / 2.0F));
		double dz = target.field_70161_v - field_70161_v;


		final EntityFireballUnreal fireball = new EntityFireballUnreal(field_70170_p, this, dx, dy, dz);
		// After construction, moves the fireball up to mid-height plus 0.5 before it is spawned.
		fireball.field_70163_u = field_70163_u + (field_70131_O / 2.0F) + 0.5D;
		EntityUtil.playSound(this, SoundEvents.field_187606_E);
		field_70170_p.func_72838_d(fireball);
	}

	@Override
	public void func_184724_a(final boolean swingingArms) { }

	@Override
	public void func_70645_a(final DamageSource cause) {
		super.func_70645_a(cause);
		// Runs after the normal death handling, placing the king's loot chest or dropping faded
		// essence.
		EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_FADED_KING, ModItems.FADED_ESSENCE);
	}
}
