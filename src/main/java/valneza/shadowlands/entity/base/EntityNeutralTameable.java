package valneza.shadowlands.entity.base;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A Shadowlands creature that leaves players alone until provoked and that a player tames by
 * right-clicking it with one of its tame items. Subclasses decide through the hooks below what
 * taming and sitting need and do.
 */
public abstract class EntityNeutralTameable extends EntityTameable implements IAttackTimer
{
	/**
	 * Interval for regeneration; zero or less turns it off.
	 */
	protected int regenerationtime = -1;
	protected float regenerationamount = 1.00F;
	protected int attackTimer2;

	public EntityNeutralTameable(World worldIn)
	{
		super(worldIn);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/**
	 * return a soundEvent array. array length should be 3 Contains in following order:
	 * living, hurt, death
	 */
	protected abstract SoundEvent[] getEntitySounds();

	/**
	 * Whether the owner's right-click with this hand toggles sitting.
	 */
	protected abstract boolean canBeSetSitting(EntityPlayer player, EnumHand hand);

	/**
	 * Called on both sides after the owner toggled sitting.
	 */
	protected abstract void onSetSitting(EntityPlayer player, EnumHand hand);

	/**
	 * Called on both sides when an untamed creature is given a tame item, before the taming roll.
	 */
	protected abstract void onGivenTameItem(ItemStack tameItem, EntityPlayer player, EnumHand hand);

	/**
	 * Server only: whether this try tames the creature.
	 */
	protected abstract boolean shouldBeTamed(EntityPlayer player, EnumHand hand);

	/**
	 * Server only: called once the creature was tamed.
	 */
	protected abstract void afterTaming(EntityPlayer player, EnumHand hand);

	/**
	 * Whether a try uses up one tame item; creative players never lose it.
	 */
	protected abstract boolean consumeTameItem();

	protected abstract boolean isTameItem(ItemStack stack);

	/**
	 * Whether the creature is removed on peaceful difficulty; by default only untamed ones are.
	 */
	public boolean despawnAtPeaceful()
	{
		return !this.func_70909_n();
	}

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (this.func_70909_n())
		{
			if (this.func_152114_e(player) && this.canBeSetSitting(player, hand))
			{
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70911_d.func_75270_a(!this.func_70906_o());
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
				}
				this.onSetSitting(player, hand);
				return true;
			}
		}
		else if (this.isTameItem(stack))
		{
			if (this.consumeTameItem() && !player.func_184812_l_())
			{
				stack.func_190918_g(1);
			}
			this.onGivenTameItem(stack, player, hand);

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.shouldBeTamed(player, hand))
				{
					// A freshly tamed creature sits, at full health, and forgets its target.
					this.func_70903_f(true);
					this.func_184754_b(player.func_110124_au());
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
					this.field_70911_d.func_75270_a(true);
					this.func_70606_j(this.func_110138_aP());
					// 7 shows the hearts of a tamed animal on the client, 6 the smoke of a failed try.
					this.field_70170_p.func_72960_a(this, (byte) 7);
					this.afterTaming(player, hand);
				}
				else
				{
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
			}
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL && this.despawnAtPeaceful())
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Heals regenerationamount once every regenerationtime ticks while hurt.
		if (regenerationtime > 0 && func_110143_aJ() < func_110138_aP() && field_70173_aa % regenerationtime == 0)
		{
			func_70691_i(regenerationamount);
		}

		if (attackTimer2 > 0)
		{
			--attackTimer2;
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Byte 4 sets the same swing timer on the client.
		this.attackTimer2 = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		if (flag)
		{
			this.func_174815_a(this, entityIn);
		}
		return flag;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 4)
		{
			this.attackTimer2 = 10;
		}
		else
		{
			super.func_70103_a(id);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int getAttackTimer2()
	{
		return attackTimer2;
	}

	/**
	 * Indices follow getEntitySounds: 0 living, 1 hurt, 2 death.
	 */
	@Override
	@Nullable
	protected SoundEvent func_184639_G()
	{
		return getEntitySounds()[0];
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return getEntitySounds()[1];
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return getEntitySounds()[2];
	}
}
