/*
 * Drives a ranged attacker. While its attack target is in sight within 64 blocks, a timer counts
 * up, signals at 10 and fires at 20, then drops back to attackCooldown. About one shot in three is
 * an overcharged scepter shot, and the rest are mage projectiles launched four blocks ahead along
 * the look vector. When the target is more than about 24.5 blocks away, the task also tries a
 * ground teleport to it, gated by the shared ITeleportCooldown.
 */
package valneza.shadowlands.entity.ai.mage_guard;

import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityMageProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class AIBatRangedAttackWithTeleport extends EntityAIBase
{
    private final EntityLiving parentEntity;
    public int attackTimer;
    private final ITeleportCooldown cooldown;
    /**
     * Value the timer resets to after a shot; the default of -40 gives 60 ticks of sight between
     * shots, from -40 up to 20.
     */
    private final int attackCooldown;

    public AIBatRangedAttackWithTeleport(EntityLiving parentEntity, ITeleportCooldown cooldown, int attackCooldown)
    {
        this.parentEntity = parentEntity;
        this.cooldown = cooldown;
        this.attackCooldown = attackCooldown;
        this.func_75248_a(8);
    }

    public AIBatRangedAttackWithTeleport(EntityLiving entityLiving, ITeleportCooldown cooldown)
    {
        this(entityLiving, cooldown, -40);
    }

    public boolean func_75250_a()
    {
        return parentEntity.func_70638_az() != null;
    }

    public void func_75249_e()
    {
        this.attackTimer = 0;
    }

    public void func_75251_c()
    {
    }

    public void func_75246_d()
    {
        EntityLivingBase entitylivingbase = this.parentEntity.func_70638_az();

        // The target can vanish between start and tick, so the tick returns before using it.
        if (entitylivingbase == null)
            return;

        // Squared distance: 4096 below is 64 blocks and 600 is about 24.5 blocks.
        double distance = entitylivingbase.func_70068_e(parentEntity);

        if (distance < 4096.0D && parentEntity.func_70685_l(entitylivingbase))
        {
            World world = parentEntity.field_70170_p;
            ++this.attackTimer;

            if (this.attackTimer == 10)
            {
                world.func_180498_a(null, 1015, new BlockPos(parentEntity), 0);
            }

            if (this.attackTimer == 20)
            {
                if(world.field_73012_v.nextInt(3) == 0) {
                    EntityScepterShotOvercharged overchargedShot = new EntityScepterShotOvercharged(world, this.parentEntity);
                    double dx = entitylivingbase.field_70165_t - parentEntity.field_70165_t;
                    // Aims at a third of the target's height, measured from the shot's own spawn
                    // height.
                    double dy = entitylivingbase.func_174813_aQ().field_72338_b + (double) (entitylivingbase.field_70131_O / 3.0F) - overchargedShot.field_70163_u;
                    double dz = entitylivingbase.field_70161_v - parentEntity.field_70161_v;
                    double horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
                    overchargedShot.setMakeLightning(false);
                    // Lifting the aim by a fifth of the horizontal distance arcs the shot; 1.66 is
                    // the speed and 1.0 the spread.
                    overchargedShot.func_70186_c(dx, dy + horizontalDist * 0.2F, dz, 1.66F, 1.0F);

                    overchargedShot.setDamage(20.0D);
                    world.func_72838_d(overchargedShot);
                } else {
                    Vec3d look = parentEntity.func_70676_i(1.0F);
                    // Direction runs from the launch point four blocks ahead along the look vector
                    // to the target's mid-height, matching the spawn position set below.
                    double dx = entitylivingbase.field_70165_t - (parentEntity.field_70165_t + look.field_72450_a * 4.0D);
                    double dy = entitylivingbase.func_174813_aQ().field_72338_b + (double) (entitylivingbase.field_70131_O / 2.0F) - (0.5D + parentEntity.field_70163_u + (double) (parentEntity.field_70131_O / 2.0F));
                    double dz = entitylivingbase.field_70161_v - (parentEntity.field_70161_v + look.field_72449_c * 4.0D);
                    world.func_180498_a(null, 1016, new BlockPos(parentEntity), 0);
                    double speedMult = 200D;
                    dx = dx*speedMult;
                    dy = dy*speedMult;
                    dz = dz*speedMult;
                    EntityMageProjectile mageProjectile = new EntityMageProjectile(world, parentEntity, dx, dy, dz);
                    mageProjectile.field_70165_t = parentEntity.field_70165_t + look.field_72450_a * 4.0D;
                    mageProjectile.field_70163_u = parentEntity.field_70163_u + (double)(parentEntity.field_70131_O / 2.0F) + 0.5D;
                    mageProjectile.field_70161_v = parentEntity.field_70161_v + look.field_72449_c * 4.0D;
                    world.func_72838_d(mageProjectile);
                }

                this.attackTimer = this.attackCooldown;
            }
        }
        else if (this.attackTimer > 0)
        {
            // Out of sight or range, a positive timer decays toward 0, but a negative cooldown
            // value stays put until the target is seen again.
            --this.attackTimer;
        }

        // This check runs whether or not the target is visible, so a hidden target that is far off
        // still triggers a teleport.
        if(distance > 600D) {
            if(cooldown.getCooldown() == 0) {
                if(!ShadowTeleporting.GROUND_TP.teleportToEntity(parentEntity, entitylivingbase, false)) {
                    if(!ShadowTeleporting.GROUND_TP.teleportToEntity(parentEntity, entitylivingbase, true)) {
                        ShdLogger.logger.warn("b.a.t no teleport possible");
                    }
                }
                // The cooldown is set to 100 whether or not a teleport succeeded, so a failing
                // case is tried again only once the cooldown is back at 0.
                cooldown.setCooldown(100);
            }
        }
    }
}
