/*
 * Melee attack whose cooldown after each hit is set by the constructor's timeBetweenAttacks. The
 * override of func_190102_a swings and hits when distanceSq is within func_179512_a of the target
 * and field_75439_d is at or below 0, then sets field_75439_d to that cooldown.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;

public class EntityAIMeleeTimed extends EntityAiMeleeReach {
    private final int timeBetweenAttacks;

    public EntityAIMeleeTimed(EntityCreature creature, double speedIn, boolean useLongMemory, float reachMultiplier, int timeBetweenAttacks) {
        super(creature, speedIn, useLongMemory, reachMultiplier);
        this.timeBetweenAttacks = timeBetweenAttacks;
    }

    protected void func_190102_a(EntityLivingBase target, double distanceSq) {
        double reach = this.func_179512_a(target);
        if (distanceSq <= reach && this.field_75439_d <= 0) {
            this.field_75439_d = timeBetweenAttacks;
            this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            this.field_75441_b.func_70652_k(target);
        }
    }
}
