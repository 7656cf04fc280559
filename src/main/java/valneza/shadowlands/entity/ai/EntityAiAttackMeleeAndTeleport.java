/*
 * Extends the melee AI with a random chance to teleport to the target while it is out of reach.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAiAttackMeleeAndTeleport extends EntityAiMeleeReach {

	/**
	 * The odds are 1 in tpChance; Random.nextInt throws for a value of zero or less once this
	 * branch is reached.
	 */
	private final int tpChance;
	private final ITeleportAI iTeleportAI;
	private boolean flyingMode;

	public EntityAiAttackMeleeAndTeleport(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier, int tpChance, ITeleportAI iTeleportAI) {
		super(creature, speedIn, useLongMemory, reachMultiplier);
		this.tpChance = tpChance;
		this.iTeleportAI = iTeleportAI;
	}

	public EntityAiAttackMeleeAndTeleport setFlyingMode(boolean value) {
		flyingMode = value;
		return this;
	}

	@Override
	protected double func_179512_a(EntityLivingBase attackTarget) {
		double defReach = super.func_179512_a(attackTarget);
		// A roll happens on every func_179512_a call where the target lies beyond the inherited
		// value and canTeleport(true) holds, and the returned value is never changed.
		if(defReach < field_75441_b.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v) && iTeleportAI.canTeleport(true)) {
			if(field_75441_b.func_70681_au().nextInt(tpChance) == 0) {
				if(flyingMode) {
					if(ShadowTeleporting.FLYING.teleportToEntity(field_75441_b, attackTarget, false)) {
						// The delay is set only after a successful teleport, so a failed try can
						// be retried on a later call.
						iTeleportAI.setTeleportDelay();
					}
				} else {
					if(ShadowTeleporting.GROUND_TP.teleportToEntity(field_75441_b, attackTarget, false)) {
						iTeleportAI.setTeleportDelay();
					}
				}
			}
		}
		return defReach;
	}

}
