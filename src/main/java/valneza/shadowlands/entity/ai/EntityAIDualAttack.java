/*
 * Runs one task that makes a ranged-capable mob fight its target either in melee or from range.
 * func_75250_a picks the mode: RANGED when the target is outside the reach given by
 * getAttackReachSqr; MELEE when it is inside and a path exists or the target's feet are within
 * reach; RANGED otherwise. The attackMode field then sends func_75253_b, func_75249_e,
 * func_75251_c and func_75246_d into separate branches with separate state: path, delayCounter,
 * the target coordinates and attackTick for melee, and attackTarget, seeTime and rangedAttackTime
 * for ranged. The ranged branch of func_75253_b calls func_75250_a again, so the mode can flip
 * while the task keeps running.
 */
package valneza.shadowlands.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;

public class EntityAIDualAttack extends EntityAIBase {
    protected final EntityLiving attacker;
    /**
     * The same object as attacker, seen through IRangedAttackMob so func_82196_d can fire shots;
     * the constructor requires it to also be an EntityLiving.
     */
    private final IRangedAttackMob rangedAttackEntityHost;
    /**
     * The entity targeted by the ranged attacks.
     */
    private EntityLivingBase attackTarget;
    /**
     * A decrementing tick that spawns a ranged attack once this value reaches 0. It is then reset depending on
     * the distance to the target.
     */
    private int rangedAttackTime;
    /**
     * Passed to the navigator by both the melee and the ranged branch of func_75246_d.
     */
    private final double speedTowardsTarget;
    /**
     * Counts the consecutive ticks in which the target has been visible.
     */
    private int seeTime;
    /**
     * The minimum time in between ranged attack executions. May depend on implementation.
     */
    private final int attackIntervalMin;
    /**
     * The maximum time the AI has to wait before performing another ranged attack.
     */
    private final int maxRangedAttackTime;
    /**
     * The maximum range in which this AI can perform ranged attacks.
     */
    private final float attackRadius;
    /**
     * Square of the attack radius. Within it, and once the target has been seen long enough, the entity stops
     * moving towards the target.
     */
    private final float maxAttackDistance;
    /**
     * Multiplies the value from getAttackReachSqr, so it scales melee reach; the four-argument
     * constructor uses 1.0.
     */
    private final float reachMultiplier;

    /**
     * Set by func_75250_a when it picks melee, then handed to the navigator in func_75249_e.
     */
    Path path;

    /**
     * Ticks left before the melee branch may request a new path; func_75249_e resets it to 0 so
     * the first melee tick can repath at once.
     */
    private int delayCounter;

    private EntityAIDualAttack.EnumAttackMode attackMode;

    enum EnumAttackMode {
        MELEE,
        RANGED;
    }

    private final boolean canPenalize = false;
    private final boolean longMemory = false;
    /**
     * Target position at the last repath; all three at 0.0 is read as "nothing recorded yet" and
     * forces a repath.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    private int failedPathFindingPenalty = 0;
    /**
     * Melee cooldown: set to 20 after each swing and lowered by one per melee tick, never below 0.
     */
    protected int attackTick;

    public EntityAIDualAttack(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        // Uses maxAttackTime as both minimum and maximum interval, so the ranged delay formula
        // gives the same delay at any distance.
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn, 1.0F);
    }

    public EntityAIDualAttack(IRangedAttackMob attacker, double movespeed, int intervalMin, int maxAttackTime, float maxAttackDistanceIn, float reachMultiplier) {
        this.reachMultiplier = reachMultiplier;
        // A negative value means no shot is scheduled; the first ranged tick sees it and computes
        // a delay from the distance.
        this.rangedAttackTime = -1;
        this.attackMode = null;
        if (!(attacker instanceof EntityLiving)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        } else {
            this.rangedAttackEntityHost = attacker;
            this.attacker = (EntityLiving)attacker;
            this.speedTowardsTarget = movespeed;
            this.attackIntervalMin = intervalMin;
            this.maxRangedAttackTime = maxAttackTime;
            this.attackRadius = maxAttackDistanceIn;
            // Stored squared so func_75246_d can compare it with squared distances without a
            // square root.
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            this.func_75248_a(3);
        }
    }

    /**
     * Compares the squared distance from func_70068_e with the squared reach; the Teleport
     * subclass makes this call roll its teleport chance.
     */
    private boolean isInMeleeReach(EntityLivingBase entityLivingBase) {
        return entityLivingBase.func_70068_e(attacker) <= getAttackReachSqr(entityLivingBase);
    }

    public boolean func_75250_a() {
        EntityLivingBase target = this.attacker.func_70638_az();
        if(target == null) {
            return false;
        } else if (!target.func_70089_S()) {
            return false;
        } else if(!isInMeleeReach(target)) {
            this.attackTarget = target;
            this.attackMode = EnumAttackMode.RANGED;
            return true;
        } else {
            // Inside reach, melee needs a path; when none is found, it still picks melee if the
            // target's feet (x, field_72338_b of its box, z) lie within reach, and only then falls
            // back to ranged.
            this.path = attacker.func_70661_as().func_75494_a(target);
            if (path != null) {
                this.attackMode = EnumAttackMode.MELEE;
                return true;
            } else if (this.getAttackReachSqr(target) >= this.attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v)) {
                this.attackMode = EnumAttackMode.MELEE;
                return true;
            } else {
                this.attackTarget = target;
                this.attackMode = EnumAttackMode.RANGED;
                return true;
            }
        }
    }

    protected double getAttackReachSqr(EntityLivingBase attackTarget) {
        // With both field_70130_N values at 0.6 and multiplier 1: 0.6·2·0.6·2 = 1.44, plus 0.6
        // gives 2.04.
        return (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + attackTarget.field_70130_N) * reachMultiplier;
    }

    /**
     * Melee keeps running while the target exists, func_70089_S is true and the navigator's
     * func_75500_f is false.
     */
    public boolean func_75253_b() {
        if (this.attackMode == EnumAttackMode.MELEE) {
            EntityLivingBase target = this.attacker.func_70638_az();
            if (target == null) {
                return false;
            } else if (!target.func_70089_S()) {
                return false;
            } else {
                return !this.attacker.func_70661_as().func_75500_f();
            }
        } else {
            // Ranged re-runs the mode choice, which returns true whenever a living target exists,
            // so this branch mostly ends when the target is lost or dies.
            return this.func_75250_a() || !this.attacker.func_70661_as().func_75500_f();
        }
    }

    public void func_75249_e() {
        if (this.attackMode == EnumAttackMode.MELEE) {
            attacker.func_70661_as().func_75484_a(path, speedTowardsTarget);
            this.delayCounter = 0;
        }
    }

    /**
     * Melee clears the target only for an EntityPlayer for which func_175149_v or func_184812_l_
     * is true, then stops navigation.
     */
    public void func_75251_c() {
        if (this.attackMode == EnumAttackMode.MELEE) {
            EntityLivingBase target = attacker.func_70638_az();
            if (target instanceof EntityPlayer && (((EntityPlayer)target).func_175149_v() || ((EntityPlayer)target).func_184812_l_())) {
                attacker.func_70624_b(null);
            }

            attacker.func_70661_as().func_75499_g();
        } else {
            this.attackTarget = null;
            this.seeTime = 0;
            // Back to -1 so the next ranged run schedules its first shot from the distance again.
            this.rangedAttackTime = -1;
        }
    }

    public void func_75246_d() {
        if (attackMode == EnumAttackMode.MELEE) {
            EntityLivingBase target = attacker.func_70638_az();
            if (target == null) {
                return;
            }

            attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            double distanceSq = attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
            this.delayCounter--;

            // Repaths only when the target is visible and delayCounter has run out, and then only
            // if no position is recorded, the target has moved at least one block (squared
            // distance 1), or a 5% roll succeeds.
            if (attacker.func_70635_at().func_75522_a(target) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.attacker.func_70681_au().nextFloat() < 0.05F)) {
                this.targetX = target.field_70165_t;
                this.targetY = target.func_174813_aQ().field_72338_b;
                this.targetZ = target.field_70161_v;
                // nextInt(7) yields 0 to 6, so the base delay is 4 to 10 ticks.
                this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);

                // Squared thresholds of 32 and 16 blocks; a target 20 blocks away (400) adds 5,
                // giving 9 to 15 ticks.
                if (distanceSq > 1024.0D) {
                    this.delayCounter += 10;
                } else if (distanceSq > 256.0D) {
                    this.delayCounter += 5;
                }

                // A failed path request adds 15 more ticks before the next try.
                if (!this.attacker.func_70661_as().func_75497_a(target, speedTowardsTarget)) {
                    this.delayCounter += 15;
                }
            }

            this.attackTick = Math.max(this.attackTick - 1, 0);
            this.checkAndPerformAttack(target, distanceSq);
        } else {
            // Uses attackTarget stored by func_75250_a rather than reading the target again.
            double distanceSq = attacker.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
            boolean canSee = this.attacker.func_70635_at().func_75522_a(attackTarget);
            if (canSee) {
                this.seeTime++;
            } else {
                this.seeTime = 0;
            }

            // Keeps approaching while farther than attackRadius or until the target has been seen
            // for 20 straight ticks, then stops in place.
            if (distanceSq > maxAttackDistance || seeTime < 20) {
                attacker.func_70661_as().func_75497_a(attackTarget, speedTowardsTarget);
            } else {
                attacker.func_70661_as().func_75499_g();
            }

            attacker.func_70671_ap().func_75651_a(attackTarget, 30.0F, 30.0F);

            // The pre-decrement fires exactly when the count reaches 0; if the target is hidden
            // then, the count drops to -1 next tick and the branch below reschedules.
            if (--rangedAttackTime == 0) {
                if (!canSee) {
                    return;
                }

                // The ratio grows with distance; the value passed to func_82196_d is clamped to
                // 0.1–1.0, but the delay uses the raw ratio.
                float ratio = MathHelper.func_76133_a(distanceSq) / attackRadius;
                float clampedRatio = MathHelper.func_76131_a(ratio, 0.1F, 1.0F);
                rangedAttackEntityHost.func_82196_d(attackTarget, clampedRatio);
                // With min 20, max 60, radius 15 and distance 7.5: ratio 0.5 gives 0.5·40 + 20 =
                // 40 ticks; past the radius the delay exceeds max.
                rangedAttackTime = MathHelper.func_76141_d(ratio * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin);

            } else if (rangedAttackTime < 0) {
                float ratio = MathHelper.func_76133_a(distanceSq) / attackRadius;
                this.rangedAttackTime = MathHelper.func_76141_d(ratio * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin);
            }
        }
    }

    /**
     * Called each melee tick; a swing needs the squared distance within reach and the cooldown at
     * 0, and restarts the 20-tick cooldown.
     */
    protected void checkAndPerformAttack(EntityLivingBase target, double distanceSq) {
        double reach = getAttackReachSqr(target);
        if (distanceSq <= reach && attackTick <= 0) {
            this.attackTick = 20;
            this.attacker.func_184609_a(EnumHand.MAIN_HAND);
            this.attacker.func_70652_k(target);
        }
    }
}
