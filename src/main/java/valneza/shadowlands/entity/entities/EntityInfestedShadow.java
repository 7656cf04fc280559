/*
 * Defines a hostile shadow mob that fights in melee with a weapon drawn from a weighted table,
 * speeds up after its first landed hit, and on each later hit throws a lingering potion, applies a
 * shadow effect or deals extra shadow damage. The potion sits in the off hand and is tracked by
 * carriesPotion and potionRefillCooldown. Throwing empties the hand and starts a 15-second
 * cooldown, the living update counts it down and refills the hand, and loading from NBT rebuilds
 * the off-hand stack from the saved flag. On the server it also sometimes turns the block under it
 * into infested sand or infested water.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.blocks.BlockInfestedSand;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.WeightedRandomWeapon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Can infest blocks, and throw potions.
 *
 */
public class EntityInfestedShadow extends EntityShadowBase {

	/**
	 * Set on the first successful melee hit and never cleared afterwards; getSpeed uses it to pick
	 * the faster of its two movement speeds.
	 */
	private boolean speed;
	/**
	 * Starts true, but onEntitySpawn sets it false, so a freshly spawned mob gets its first potion
	 * only when the spawn cooldown runs out.
	 */
	private boolean carriesPotion = true;
	/**
	 * Ticks left before the off-hand potion is refilled; the living update lowers it by one each
	 * tick and stops at zero.
	 */
	private int potionRefillCooldown;
	/**
	 * The weights sum to 36, so the shadow sword is picked 20 times in 36 and each weight-1 entry
	 * once in 36.
	 */
	private static final List<WeightedRandomWeapon> weaponsInf = Arrays.asList(
			new WeightedRandomWeapon(ModItems.SHADOW_SWORD, 20),
			new WeightedRandomWeapon(ModItems.DD_GREATSWORD, 8),
			new WeightedRandomWeapon(ModItems.DD_SWORD, 3),
			new WeightedRandomWeapon(ModItems.DD_AXE, 1),
			new WeightedRandomWeapon(ModItems.SHADOW_AXE, 3),
			new WeightedRandomWeapon(ModItems.SCEPTER_SHD1, 1)
	);

	public EntityInfestedShadow(World worldIn) {
		super(worldIn);
		// Drops 18 experience on death; the off hand stays empty until a potion is refilled.
		this.field_70728_aV = 18;
		this.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);

	}

	/**
	 * Replaces the parent's spawn check entirely: the only condition is a difficulty other than
	 * peaceful.
	 */
	@Override
	public boolean func_70601_bi() {
		return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
	}

	/**
	 * The melee attack runs at 1.1 times base speed; retaliation against whoever hurt it has
	 * priority 1, above targeting the nearest player.
	 */
	protected void func_184651_r() {

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.1D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// Reads the speed flag, so before any hit the base speed is 0.34; health 60, attack damage
		// 2 and armor 30 follow.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getSpeed());
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30D);
	}

	private double getSpeed(){
		return this.speed?0.39D:0.34D;
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return LootTablesSHD.INFESTED_SHADOW;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {

		super.func_70014_b(compound);

		compound.func_74757_a("SpeedSHD", this.speed);
		compound.func_74757_a("HasPotionSHD", this.carriesPotion);
		compound.func_74768_a("PotionRefillCooldownSHD", this.potionRefillCooldown);


	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {

		super.func_70037_a(compound);

		this.speed = compound.func_74767_n("SpeedSHD");
		this.carriesPotion = compound.func_74767_n("HasPotionSHD");
		this.potionRefillCooldown = compound.func_74762_e("PotionRefillCooldownSHD");

		if(this.carriesPotion)
			refillPotion();

	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean flag = super.func_70652_k(entityIn);

		if (flag) {

			// Only the first landed hit raises the base speed, to 0.39; later hits skip the
			// attribute write.
			if(!this.speed){
				this.speed = true;
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(getSpeed());
			}

			if (entityIn instanceof EntityLivingBase) {

				// With a potion in hand the rolls give a 1/2 chance to throw, else 1/8 for the
				// effect and 3/8 for extra damage; without one it is 1/4 effect and 3/4 damage.
				if(this.carriesPotion && this.field_70146_Z.nextInt(2) == 0){
					throwLingeringPotion();
				}
				else if (this.field_70146_Z.nextInt(4) == 0) {

					// The effect is added only on the server and lasts 160 ticks at amplifier 1.
					if (!field_70170_p.field_72995_K){
						((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 80 * 2, 1));
					}

				} else
					entityIn.func_70097_a(ModDamage.causeShadowDamage(this), 1.5f);
			}
		}

		return flag;
	}

	private void throwLingeringPotion(){
		// Copies the off-hand stack so the thrown entity keeps its own potion after the hand is
		// cleared below.
		ItemStack potion = this.func_184586_b(EnumHand.OFF_HAND).func_77946_l();
		EntityPotion entitypotion = new EntityPotion(this.field_70170_p, this, potion);
		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and 0.5.
		this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187756_df, SoundCategory.HOSTILE, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		// Aims along the mob's facing, 20 degrees upward, with velocity 0.5 and inaccuracy 1.
		entitypotion.func_184538_a(this, this.field_70125_A, this.field_70177_z, -20.0F, 0.5F, 1.0F);
		this.field_70170_p.func_72838_d(entitypotion);
		// Clearing the hand and starting the cooldown together keep carriesPotion false until the
		// living update refills it.
		this.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		initPotionCooldown();
		this.func_184609_a(EnumHand.OFF_HAND);
	}

	private void initPotionCooldown(){
		this.carriesPotion = false;
		// At 20 ticks per second this gives 300 ticks before the next refill.
		this.potionRefillCooldown = 20 * 15;
	}

	@Override
	protected void onEntitySpawn() {
		// Resets the state set at construction: no speed boost, no potion, and a 20-tick wait
		// before the first refill.
		this.speed = false;
		this.carriesPotion = false;
		this.potionRefillCooldown = 20;

		int totalWeight = WeightedRandom.func_76272_a(weaponsInf);
		// The weighted pick walks the list and subtracts each weight, so a roll of 25 passes the
		// sword (leaving 5), and 5 minus 8 goes negative, which picks the greatsword.
		Item weapon = WeightedRandom.func_180166_a(weaponsInf, this.field_70146_Z.nextInt(totalWeight)).getWeapon();

		//held items never drop
		Arrays.fill(this.field_82174_bp, -1.0f);

		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weapon));
	}

	@Override
	protected SoundEvent[] getEntitySounds() {
		return new SoundEvent[]{SoundEvents.field_187594_A, ModSounds.SHADOW_HURT_DOUBLE, ModSounds.SHADOW_HURT_DOUBLE};
	}

	@Override
	public int getShadowEnergy() {
		return 2;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		if(this.potionRefillCooldown > 0)
			this.potionRefillCooldown--;
		// A refill needs both a cooldown of zero and an empty hand, so it happens once per throw.
		if(this.potionRefillCooldown == 0 && !this.carriesPotion)
			refillPotion();

		// Every 80 ticks the server rolls a one-in-three chance, so an attempt happens on average
		// once per 240 ticks.
		if(!this.field_70170_p.field_72995_K && this.field_70173_aa % 80 == 0 && this.field_70146_Z.nextInt(3) == 0)
			infestBlockStandingOn();
	}

	/**
	 * Returns false when the mob-griefing rule, the destroyability check, the block itself or the
	 * Forge destroy event refuses; returns true once the block is infested.
	 */
	private boolean infestBlockStandingOn(){

		if (!ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this))
			return false;

		BlockPos postToInf = this.func_180425_c().func_177977_b();
		IBlockState state = this.field_70170_p.func_180495_p(postToInf);
		Block block = state.func_177230_c();

		// Infested sand that is already below counts as done, and the block is not set again.
		if(block instanceof BlockInfestedSand)
			return true;

		if(!EntityUtil.isBlockDestroyable(this.field_70170_p, state, postToInf, 15f, true))
			return false;

		if (!block.canEntityDestroy(state, this.field_70170_p, postToInf, this))
			return false;

		if (!ForgeEventFactory.onEntityDestroyBlock(this, postToInf, state))
			return false;
		else{

			// Reads the block state again after the destroy event: a liquid material becomes
			// infested water and anything else becomes infested sand.
			if(this.field_70170_p.func_180495_p(postToInf).func_185904_a().func_76224_d())
				this.field_70170_p.func_175656_a(postToInf, ModBlocks.INFESTED_WATER.func_176223_P());
			else
				this.field_70170_p.func_175656_a(postToInf, ModBlocks.INFESTED_SAND.func_176223_P());

			return true;
		}

	}

	/**
	 * Keeps the flag and the off-hand stack in step; it is called from the living update and from
	 * NBT load when the saved flag is true.
	 */
	private void refillPotion(){
		this.carriesPotion = true;
		this.func_184611_a(EnumHand.OFF_HAND, createPotionStack());
	}

	/**
	 * Builds a lingering potion stack that carries the shadow-spread potion type.
	 */
	private static ItemStack createPotionStack(){
		ItemStack potion = new ItemStack(Items.field_185156_bI);
		PotionUtils.func_185188_a(potion, ModPotions.PT_SHDSPREAD_SHORT);
		return potion;
	}

	/**
	 * Returning false stops natural despawning, so the mob stays until it is killed.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

}
