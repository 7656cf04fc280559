package valneza.shadowlands.entity.ai.mage_guard;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.MathHelper;

/**
 * Move helper of hovering mobs: it adds motion straight towards the move target each tick and
 * slows down once there. It does not turn the mob; AIBatLookAround does that.
 */
public class BatMoveHelper extends EntityMoveHelper
{
	private final EntityLiving parentEntity;

	public BatMoveHelper(EntityLiving entity)
	{
		super(entity);
		this.parentEntity = entity;
	}

	@Override
	public void func_75641_c()
	{
		if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
		{
			double d0 = this.field_75646_b - this.parentEntity.field_70165_t;
			double d1 = this.field_75647_c - this.parentEntity.field_70163_u;
			double d2 = this.field_75644_d - this.parentEntity.field_70161_v;
			double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

			// Within its own width of the target it stops and halves its motion.
			if (d3 < (double) this.parentEntity.field_70130_N)
			{
				this.field_188491_h = EntityMoveHelper.Action.WAIT;
				this.parentEntity.field_70159_w *= 0.5D;
				this.parentEntity.field_70181_x *= 0.5D;
				this.parentEntity.field_70179_y *= 0.5D;
			}
			else
			{
				// d0 / d3 etc. form a unit vector; at speed 1 each tick adds 0.05 of motion.
				this.parentEntity.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
				this.parentEntity.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
				this.parentEntity.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;
			}
		}
	}
}
