/*
 * Defines a tamable shadow executor built on EntityTCChestGOLEM, which drives taming, sitting and
 * the chest through the hook methods overridden here. Energy soup tames it at once and is used up;
 * the owner's sneaking right-click toggles sitting, while a plain one mounts it. While ridden,
 * func_191986_a copies the rider's rotation and input before the parent moves it, and
 * controllerRightclick opens its inventory. It cannot breed and drops from the third executor loot
 * table.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.base.EntityTCChestGOLEM;
import valneza.shadowlands.entity.base.IControllableGolem;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The executor made at the altar. An energy soup tames it; then it follows and defends its owner,
 * carries a chest and golem armor, and the owner can ride and steer it. While riding, the owner's
 * controller right-click opens its inventory.
 */
public class EntityShadowExecutorTamed extends EntityTCChestGOLEM implements IControllableGolem
{
	public EntityShadowExecutorTamed(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.4F, 2.9F);
		this.regenerationtime = 100;
		this.regenerationamount = 1.0F;
		this.field_70728_aV = 5;
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r()
	{
		// The sit goal is kept in field_70911_d so func_184645_a can stand the executor up before
		// mounting.
		this.field_70911_d = new EntityAISit(this);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new EntityAIMeleeTimed(this, 1.0D, true, 0.9F, 30));
		// Starts following when the owner is more than 10 blocks away and stops within 2.
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Target order: whoever hurt the owner, then whoever the owner attacked, then whoever hurt
		// the executor.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Base values 100, 0.28, 10 and 8, set after super so they replace the parent's defaults.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
	}

	@Override
	protected SoundEvent[] getEntitySounds()
	{
		return new SoundEvent[] {ModSounds.STEP_DOUBLE, ModSounds.TITAN_HURT_SHORT1, ModSounds.TITAN_HURT_SHORT3};
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J()
	{
		return LootTablesSHD.SHADOW_EXECUTOR[2];
	}

	@Override
	protected boolean isTameItem(ItemStack stack)
	{
		// Only SOUP_ENERGY counts; the stack's count and damage are not checked.
		return stack.func_77973_b() == ModItems.SOUP_ENERGY;
	}

	/**
	 * Sitting is toggled by the owner's sneaking right-click; a plain one mounts the executor.
	 */
	@Override
	protected boolean canBeSetSitting(EntityPlayer player, EnumHand hand)
	{
		// Only a sneaking click qualifies, so a plain owner click falls through to mounting in
		// func_184645_a.
		return player.func_70093_af();
	}

	@Override
	protected void onSetSitting(EntityPlayer player, EnumHand hand)
	{
	}

	@Override
	protected void onGivenTameItem(ItemStack tameItem, EntityPlayer player, EnumHand hand)
	{
	}

	@Override
	protected boolean shouldBeTamed(EntityPlayer player, EnumHand hand)
	{
		// Every soup tames, with no random chance.
		return true;
	}

	@Override
	protected void afterTaming(EntityPlayer player, EnumHand hand)
	{
	}

	@Override
	protected boolean consumeTameItem()
	{
		// true, so the soup is used up on taming.
		return true;
	}

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		// Mounting needs all four: tamed, clicked by the owner, not sneaking and no rider yet; any
		// other click goes to the parent's taming and sitting handling.
		if (this.func_70909_n() && this.func_152114_e(player) && !player.func_70093_af() && !this.func_184207_aI())
		{
			// The sit goal is cleared before mounting so a sitting executor can move under its
			// rider; only the server does this, but both sides return true so the click is taken.
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70911_d.func_75270_a(false);
				player.func_184220_m(this);
			}
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	@Override
	public void controllerRightclick(EntityPlayer player, EnumHand hand)
	{
		// Reached through IControllableGolem while the player rides with a controller item.
		this.openGUI(player);
	}

	/**
	 * While a player rides it, the executor walks where the player steers; backwards at a quarter
	 * of the speed.
	 */
	@Override
	public void func_191986_a(float strafe, float vertical, float forward)
	{
		Entity passenger = this.func_184179_bs();
		if (this.func_184207_aI() && passenger instanceof EntityLivingBase)
		{
			EntityLivingBase rider = (EntityLivingBase) passenger;
			this.field_70177_z = rider.field_70177_z;
			this.field_70125_A = rider.field_70125_A * 0.5F;
			this.field_70761_aq = this.field_70177_z;
			// Sideways input is halved, and forward input of zero or less is cut to a quarter, so
			// backing off at -0.98 becomes -0.245.
			strafe = rider.field_70702_br * 0.5F;
			forward = rider.field_191988_bg;

			if (forward <= 0.0F)
			{
				forward *= 0.25F;
			}

			// The speed comes from the attribute, 0.28 base, so ridden movement follows any
			// changes to it.
			this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		}
		super.func_191986_a(strafe, vertical, forward);
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public boolean func_70877_b(ItemStack stack)
	{
		// No item starts breeding, so the executor never enters love mode.
		return false;
	}

	@Override
	public boolean func_70878_b(EntityAnimal otherAnimal)
	{
		return false;
	}

	@Override
	@Nullable
	public EntityAgeable func_90011_a(EntityAgeable ageable)
	{
		// No child is made; breeding is also blocked by func_70878_b returning false.
		return null;
	}
}
