/*
 * Gives a flying mob movement with no fall handling and no ladder climbing, and builds a
 * PathNavigateFlying for its paths. The movement method func_191986_a pushes the input vector into
 * the motion fields, moves the entity, damps the motion by a factor chosen per branch, and then
 * updates two animation values. UnrealFlyMoveHelper is installed in the constructor and adds
 * velocity toward its MOVE_TO target every few updates; it switches to WAIT when a swept bounding
 * box would hit terrain. AIRandomFly gives the helper a new random target when it has none, or
 * when the current one is within 1 block or beyond 60 blocks.
 */
package valneza.shadowlands.entity.base;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityUnrealFlying extends EntityUnrealBase {
	
	public EntityUnrealFlying(World worldIn) {
		super(worldIn);
		// Assigns an UnrealFlyMoveHelper built on this entity, so that helper's update steers the
		// motion fields toward targets.
		this.field_70765_h = new UnrealFlyMoveHelper(this);
	}
	
	@Override
	protected PathNavigate func_175447_b(World worldIn) {
		// Builds a PathNavigateFlying and sets three flags on it before returning it.
		PathNavigateFlying navigateflying = new PathNavigateFlying(this, worldIn);
		navigateflying.func_192879_a(false);
		navigateflying.func_192877_c(true);
		navigateflying.func_192878_b(true);
		return navigateflying;
	}
	
	/**
	 * Called when the mob's falling callback is called.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/**
	 * Empty body, so none of the superclass handling for this call runs.
	 */
	@Override
	protected void func_184231_a(double y, boolean onGroundIn,
			IBlockState state, BlockPos pos) {
	}

	/**
	 * Each branch calls func_191958_b with an acceleration factor, moves by the motion fields,
	 * then scales them down; the branches differ only in their factors.
	 */
	@Override
	public void func_191986_a(float strafe, float vertical, float forward)
    {
        if (this.func_70090_H())
        {
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            // With a damping factor of 0.8, a motion of 1.0 becomes 0.8, then 0.64 on the next
            // call.
            this.field_70159_w *= 0.800000011920929D;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= 0.800000011920929D;
        }
        else if (this.func_180799_ab())
        {
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            // Damps harder than the branch above: each motion component halves on every call.
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
        }
        else
        {
            float f = 0.91F;

            if (this.field_70122_E)
            {
                BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
                IBlockState underState = this.field_70170_p.func_180495_p(underPos);
                f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
            }

            // Acceleration scales inversely with the cube of friction: for slipperiness 0.6, f =
            // 0.546, f³ ≈ 0.1628, so f1 ≈ 1.0 and the grounded factor is about 0.1. When
            // field_70122_E is false, a flat 0.02 is used instead.
            float f1 = 0.16277136F / (f * f * f);
            this.func_191958_b(strafe, vertical, forward, this.field_70122_E ? 0.1F * f1 : 0.02F);
            // Resets f before the damping lookup, so a mob without field_70122_E set damps by
            // 0.91.
            f = 0.91F;

            if (this.field_70122_E)
            {
                BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
                IBlockState underState = this.field_70170_p.func_180495_p(underPos);
                f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
            }

            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            // All three axes are damped, including the vertical one, so without input the mob
            // slows down in every direction.
            this.field_70159_w *= f;
            this.field_70181_x *= f;
            this.field_70179_y *= f;
        }

        // Eases field_70721_aZ 40% of the way toward four times the horizontal distance moved,
        // capped at 1. For example, a move of 0.1 gives a target of 0.4, so a value of 0 becomes
        // 0.16.
        this.field_184618_aE = this.field_70721_aZ;
        double d1 = this.field_70165_t - this.field_70169_q;
        double d0 = this.field_70161_v - this.field_70166_s;
        float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

        if (f2 > 1.0F)
        {
            f2 = 1.0F;
        }

        this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
        this.field_184619_aG += this.field_70721_aZ;
    }

    /**
     * returns true if this entity is by a ladder, false otherwise
     */
	@Override
	public boolean func_70617_f_() {
		return false;
	}
	
	@Override
	protected void func_110147_ax() {
		// Calls super first. Then field_193334_e is registered on the attribute map and given a
		// base of 0.35, and field_111265_b is given a base of 100.
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
		this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.35);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0);
	}
	
	/**
	 * AI task that picks a random point for the move helper to fly to. It passes 1 to
	 * func_75248_a.
	 */
	public static class AIRandomFly extends EntityAIBase
    {
        private final EntityUnrealFlying parentEntity;

        public AIRandomFly(EntityUnrealFlying entityUnrealFlying)
        {
            this.parentEntity = entityUnrealFlying;
            this.func_75248_a(1);
        }

        @Override
		public boolean func_75250_a()
        {
            EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();

            // Starts when func_75640_a reports no active target.
            if (!entitymovehelper.func_75640_a())
            {
                return true;
            }
            else
            {
                double d0 = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
                double d1 = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
                double d2 = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                // Also starts when the target is within 1 block (squared distance under 1) or more
                // than 60 blocks away (over 3600).
                return d3 < 1.0D || d3 > 3600.0D;
            }
        }

        @Override
		public boolean func_75253_b()
        {
            // Always false, so the task ends right after its start step; a new point is chosen the
            // next time func_75250_a succeeds.
            return false;
        }

        @Override
		public void func_75249_e()
        {
            Random random = this.parentEntity.func_70681_au();
            // Each axis offset is (r×2−1)×16 with r in [0,1), so the target lies in a cube
            // reaching 16 blocks each way; for example, r = 0.75 gives +8.
            double d0 = this.parentEntity.field_70165_t + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            double d1 = this.parentEntity.field_70163_u + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            double d2 = this.parentEntity.field_70161_v + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 1.0D);
        }
    }
	
	/**
	 * Steers by adding small velocity kicks every few updates instead of setting the speed
	 * directly.
	 */
	static class UnrealFlyMoveHelper extends EntityMoveHelper
    {
        private final EntityUnrealFlying parentEntity;
        /**
         * Number of updates left before the next course correction.
         */
        private int courseChangeCooldown;

        public UnrealFlyMoveHelper(EntityUnrealFlying entityUnrealFlying)
        {
            super(entityUnrealFlying);
            this.parentEntity = entityUnrealFlying;
        }

        @Override
        public void func_75641_c()
        {
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
            {
                double d0 = this.field_75646_b - this.parentEntity.field_70165_t;
                double d1 = this.field_75647_c - this.parentEntity.field_70163_u;
                double d2 = this.field_75644_d - this.parentEntity.field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;

                // The counter is decremented after the test, so a correction happens at 0. Adding
                // 2 to 6 then spaces corrections 2 to 6 updates apart.
                if (this.courseChangeCooldown-- <= 0)
                {
                    this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(5) + 2;
                    // d3 becomes the true distance, so (d0,d1,d2)/d3 is a unit vector and each
                    // kick adds 0.1 along it.
                    d3 = (double)MathHelper.func_76133_a(d3);

                    if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3))
                    {
                        this.parentEntity.field_70159_w += d0 / d3 * 0.1D;
                        this.parentEntity.field_70181_x += d1 / d3 * 0.1D;
                        this.parentEntity.field_70179_y += d2 / d3 * 0.1D;
                    }
                    else
                    {
                        // While in WAIT, the MOVE_TO branch is skipped, so no more kicks are given
                        // until the action changes.
                        this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    }
                }
            }
        }

        /**
         * Checks if entity bounding box is not colliding with terrain
         */
        private boolean isNotColliding(double x, double y, double z, double distance)
        {
            // Unit step toward the target. The loop moves the box one block per step while i <
            // distance, so a distance of 3.2 tests offsets 1, 2 and 3, and a distance of 1 or less
            // tests nothing and returns true.
            double d0 = (x - this.parentEntity.field_70165_t) / distance;
            double d1 = (y - this.parentEntity.field_70163_u) / distance;
            double d2 = (z - this.parentEntity.field_70161_v) / distance;
            AxisAlignedBB entityBB = this.parentEntity.func_174813_aQ();

            for (int i = 1; (double)i < distance; ++i)
            {
                entityBB = entityBB.func_72317_d(d0, d1, d2);

                // Any collision box overlapping the shifted box counts as a blocked path.
                if (!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, entityBB).isEmpty())
                {
                    return false;
                }
            }

            return true;
        }
    }
}
