package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;

/**
 * Melee attack whose squared reach is the default one times reachMultiplier.
 */
public class EntityAiMeleeReach extends EntityAIAttackMelee {
	private final float reachMultiplier;

	public EntityAiMeleeReach(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier) {
		super(creature, speedIn, useLongMemory);
		this.reachMultiplier = reachMultiplier;
	}

	@Override
	protected double func_179512_a(EntityLivingBase attackTarget) {
		// Example: widths 0.6 and 0.6 give 2.04, so a multiplier of 3 gives 6.12.
		return super.func_179512_a(attackTarget) * reachMultiplier;
	}
}
