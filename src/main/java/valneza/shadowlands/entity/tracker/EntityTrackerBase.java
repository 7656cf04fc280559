package valneza.shadowlands.entity.tracker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A thrown structure tracker: like an eye of ender it flies towards the target given by
 * moveTowards, then after 80 ticks either drops its tracker item again (4 times in 5) or breaks.
 */
public abstract class EntityTrackerBase extends Entity
{
	private double targetX;
	private double targetY;
	private double targetZ;
	private int despawnTimer;
	private boolean shatterOrDrop;

	public EntityTrackerBase(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityTrackerBase(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		this.despawnTimer = 0;
		this.func_70107_b(x, y, z);
	}

	/**
	 * The item dropped when the tracker does not break.
	 */
	protected abstract Item getTrackerItem();

	/**
	 * Sets the point to fly to: the structure itself when it is within 12 blocks horizontally,
	 * else a point 12 blocks towards it and 8 blocks up.
	 */
	public void moveTowards(BlockPos pos)
	{
		double d0 = (double) pos.func_177958_n();
		int i = pos.func_177956_o();
		double d1 = (double) pos.func_177952_p();
		double d2 = d0 - this.field_70165_t;
		double d3 = d1 - this.field_70161_v;
		float f = MathHelper.func_76133_a(d2 * d2 + d3 * d3);

		if (f > 12.0F)
		{
			this.targetX = this.field_70165_t + d2 / (double) f * 12.0D;
			this.targetZ = this.field_70161_v + d3 / (double) f * 12.0D;
			this.targetY = this.field_70163_u + 8.0D;
		}
		else
		{
			this.targetX = d0;
			this.targetY = (double) i;
			this.targetZ = d1;
		}

		this.despawnTimer = 0;
		this.shatterOrDrop = this.field_70146_Z.nextInt(5) > 0;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70177_z = (float) (MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
		this.field_70125_A = (float) (MathHelper.func_181159_b(this.field_70181_x, (double) f) * (180D / Math.PI));

		if (!this.field_70170_p.field_72995_K)
		{
			// Turns towards the target and speeds up slowly; within 1 block it slows down.
			double d0 = this.targetX - this.field_70165_t;
			double d1 = this.targetZ - this.field_70161_v;
			float f1 = (float) Math.sqrt(d0 * d0 + d1 * d1);
			float f2 = (float) MathHelper.func_181159_b(d1, d0);
			double d2 = (double) f + (double) (f1 - f) * 0.0025D;

			if (f1 < 1.0F)
			{
				d2 *= 0.8D;
				this.field_70181_x *= 0.8D;
			}

			this.field_70159_w = Math.cos((double) f2) * d2;
			this.field_70179_y = Math.sin((double) f2) * d2;

			if (this.field_70163_u < this.targetY)
			{
				this.field_70181_x += (1.0D - this.field_70181_x) * 0.014999999664723873D;
			}
			else
			{
				this.field_70181_x += (-1.0D - this.field_70181_x) * 0.014999999664723873D;
			}

			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			++this.despawnTimer;

			if (this.despawnTimer > 80)
			{
				this.func_70106_y();

				if (this.shatterOrDrop)
				{
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(this.getTrackerItem())));
				}
				else
				{
					// 2003 is the breaking eye of ender effect.
					this.field_70170_p.func_180498_a(null, 2003, new BlockPos(this), 0);
				}
			}
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
	}
}
