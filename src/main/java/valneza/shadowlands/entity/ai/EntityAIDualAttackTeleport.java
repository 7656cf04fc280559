/*
 * Extends the dual attack with five times the melee reach and a chance to teleport beside the
 * target. Each call to getAttackReachSqr with the target beyond that reach rolls a 1-in-6
 * teleport, so the chance is taken on every reach check in func_75250_a, isInMeleeReach and
 * checkAndPerformAttack, which can be several per tick.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIDualAttackTeleport extends EntityAIDualAttack {
    private final ITeleportAI attackerTeleportAi;

    public EntityAIDualAttackTeleport(IRangedAttackMob attacker, ITeleportAI attackerTeleportAi, double movespeed, int intervalMin, int maxAttackTime, float maxAttackDistanceIn, float reachMultiplier) {
        super(attacker, movespeed, intervalMin, maxAttackTime, maxAttackDistanceIn, reachMultiplier);
        this.attackerTeleportAi = attackerTeleportAi;
    }

    @Override
    protected double getAttackReachSqr(EntityLivingBase attackTarget) {
        // With the parent's 2.04, reach becomes 10.2 squared, about 3.2 blocks.
        double reach = super.getAttackReachSqr(attackTarget) * 5.0;
        if(reach < attacker.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v)) {
            int tpChance = 6;
            if(attackerTeleportAi.canTeleport(true) && attacker.func_70681_au().nextInt(tpChance) == 0) {
                // The teleport delay is set only when teleportToEntity reports success, so a
                // failed attempt leaves canTeleport unchanged.
                if (ShadowTeleporting.GROUND_TP.teleportToEntity(attacker, attackTarget, false)) {
                    attackerTeleportAi.setTeleportDelay();
                }
            }
        }
        return reach;
    }
}
