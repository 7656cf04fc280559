/*
 * Picks wander targets for an EntityCreature that steer away from one block. When the state at
 * func_177977_b of its position is blockToAvoid's default state, it samples a wider range;
 * otherwise it mostly uses its own sampler. That sampler scores ten random offsets with
 * func_180484_a and rejects spots whose lower block is blockToAvoid.
 */
package valneza.shadowlands.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

@Deprecated
public class EntityAIWanderAvoidBlock extends EntityAIWander {

	/**
	 * This is the chance of deferring to the inherited picker when off the block; the short
	 * constructor passes 0.001, so about 999 picks in 1000 come from generateRandomPos.
	 */
	protected final float probability;
	protected final Block blockToAvoid;
	
	public EntityAIWanderAvoidBlock(EntityCreature entityCreature, double speed, Block blockAvoid) {
		this(entityCreature, speed, 0.001F, blockAvoid);
	}
	
	public EntityAIWanderAvoidBlock(EntityCreature entityCreature, double speed, float chance, Block blockAvoid) {
		super(entityCreature, speed);
		this.probability = chance;
		this.blockToAvoid = blockAvoid;
	}

	private boolean isOnBlock() {
		// The match is against the default state only, while isWaterDestination accepts any state
		// of the block.
		return field_75457_a.field_70170_p.func_180495_p(field_75457_a.func_180425_c().func_177977_b()) == blockToAvoid.func_176223_P();
	}
	
	@Override
	@Nullable
	protected Vec3d func_190864_f() {
		if(isOnBlock()) {
			Vec3d vec3d = generateRandomPos(field_75457_a, 15, 7);
			return vec3d == null ? super.func_190864_f() : vec3d;
		}
		// This path has no fallback, so it returns null when none of the ten samples pass.
		return (this.field_75457_a.func_70681_au().nextFloat() >= this.probability ? generateRandomPos(field_75457_a, 10, 7) : super.func_190864_f());
	}
	
	@Nullable
	private Vec3d generateRandomPos(EntityCreature creature, int horizontalRange, int verticalRange) {
		PathNavigate pathNav = creature.func_70661_as();
		Random random = creature.func_70681_au();
		boolean usingHomePos;
		if (creature.func_110175_bO()) {
			double d0 = creature.func_180486_cf().func_177954_c(MathHelper.func_76128_c(creature.field_70165_t), MathHelper.func_76128_c(creature.field_70163_u), MathHelper.func_76128_c(creature.field_70161_v)) + 4.0D;
			double d1 = (double)(creature.func_110174_bM() + horizontalRange);
			// Home mode applies when the func_177954_c value plus 4 is below (func_110174_bM +
			// horizontalRange) squared; for example, 12 + 10 gives a limit of 484.
			usingHomePos = d0 < d1 * d1;
		} else {
			usingHomePos = false;
		}
		boolean shouldGenerate = false;
		float highestWeight = -99999.0F;
		int bestX = 0;
		int bestY = 0;
		int bestZ = 0;
		for (int i = 0; i < 10; ++i) {
			// Offsets span -range to +range: with horizontalRange 10, nextInt(21) gives 0..20,
			// shifted to -10..10.
			int j = random.nextInt(2 * horizontalRange + 1) - horizontalRange;
			int k = random.nextInt(2 * verticalRange + 1) - verticalRange;
			int l = random.nextInt(2 * horizontalRange + 1) - horizontalRange;
			if (creature.func_110175_bO() && horizontalRange > 1) {
				BlockPos creatureHomePos = creature.func_180486_cf();
				if (creature.field_70165_t > (double)creatureHomePos.func_177958_n()) {
					// This shifts the X offset toward the home X by up to horizontalRange / 2 - 1,
					// which is 0..4 for a range of 10.
					j -= random.nextInt(horizontalRange / 2);
				} else {
					j += random.nextInt(horizontalRange / 2);
				}
				if (creature.field_70161_v > (double)creatureHomePos.func_177952_p()) {
					l -= random.nextInt(horizontalRange / 2);
				} else {
					l += random.nextInt(horizontalRange / 2);
				}
			}
			BlockPos pos = new BlockPos((double)j + creature.field_70165_t, (double)k + creature.field_70163_u, (double)l + creature.field_70161_v);
			if ((!usingHomePos || creature.func_180485_d(pos)) && pathNav.func_188555_b(pos) && !isWaterDestination(pos, creature)) {
				float pathWeight = creature.func_180484_a(pos);
				// Because the test is strictly greater-than, the first of several equal weights is
				// kept, and the -99999 start lets almost any weight win.
				if (pathWeight > highestWeight) {
					highestWeight = pathWeight;
					bestX = j;
					bestY = k;
					bestZ = l;
					shouldGenerate = true;
				}
			}
		}
		if(shouldGenerate) {
			// The offsets are added to the exact double position, not to a block centre.
			return new Vec3d(bestX + creature.field_70165_t, bestY + creature.field_70163_u, bestZ + creature.field_70161_v);
		} else return null;
	}
	
	// true if the block below pos is the block to avoid
	private boolean isWaterDestination(BlockPos pos, EntityCreature creature) {
		IBlockState state = creature.field_70170_p.func_180495_p(pos.func_177977_b());
		return state.func_177230_c() == blockToAvoid;
	}
	
}
