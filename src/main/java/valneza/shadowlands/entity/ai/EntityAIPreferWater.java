package valneza.shadowlands.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * Wandering that heads for water nearby when there is any, so ice mobs walk onto it and freeze it.
 */
public class EntityAIPreferWater extends EntityAIWander {
	/**
	 * Chance of wandering to any spot instead of looking for water first.
	 */
	protected final float probability;

	public EntityAIPreferWater(EntityCreature creature, double speedIn) {
		this(creature, speedIn, 0.001F);
	}

	public EntityAIPreferWater(EntityCreature creature, double speedIn, float probability) {
		super(creature, speedIn);
		this.probability = probability;
	}

	@Override
	@Nullable
	protected Vec3d func_190864_f() {
		if (this.field_75457_a.func_70681_au().nextFloat() >= this.probability) {
			Vec3d water = this.findWater();
			if (water != null) {
				return water;
			}
		}
		return super.func_190864_f();
	}

	/**
	 * Tries 10 random spots up to 10 blocks away horizontally and 7 vertically; returns the top
	 * middle of the first water block found, or null.
	 */
	@Nullable
	private Vec3d findWater() {
		Random random = this.field_75457_a.func_70681_au();
		BlockPos origin = new BlockPos(this.field_75457_a);
		for (int i = 0; i < 10; ++i) {
			BlockPos pos = origin.func_177982_a(random.nextInt(21) - 10, random.nextInt(15) - 7, random.nextInt(21) - 10);
			if (this.field_75457_a.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h) {
				return new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
			}
		}
		return null;
	}
}
