// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class ProjectileHelper {
    private ProjectileHelper() {
    }

    /**
     * What the projectile meets on its path this tick (position to position plus motion): the
     * first block, or, when includeEntities, a nearer entity other than itself (and other than
     * excludedEntity unless ignoreExcludedEntity). Null when nothing is met.
     */
    @Nullable
    public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcludedEntity, @Nullable Entity excludedEntity) {
        World world = projectile.field_70170_p;
        Vec3d start = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
        Vec3d end = new Vec3d(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x, projectile.field_70161_v + projectile.field_70179_y);
        RayTraceResult result = world.func_147447_a(start, end, false, true, false);
        if (result != null) {
            end = result.field_72307_f;
        }
        if (includeEntities) {
            Entity hit = null;
            double best = 0.0D;
            for (Entity entity : world.func_72839_b(projectile, projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D))) {
                // Skips only no-clip and excluded entities; the game also skips any that cannot be
                // collided with.
                if (entity.field_70145_X || (!ignoreExcludedEntity && entity == excludedEntity)) {
                    continue;
                }
                RayTraceResult intercept = entity.func_174813_aQ().func_186662_g(0.30000001192092896D).func_72327_a(start, end);
                if (intercept != null) {
                    double dx = intercept.field_72307_f.field_72450_a - start.field_72450_a;
                    double dy = intercept.field_72307_f.field_72448_b - start.field_72448_b;
                    double dz = intercept.field_72307_f.field_72449_c - start.field_72449_c;
                    double distance = dx * dx + dy * dy + dz * dz;
                    if (hit == null || distance < best) {
                        hit = entity;
                        best = distance;
                    }
                }
            }
            if (hit != null) {
                result = new RayTraceResult(hit, new Vec3d(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v));
            }
        }
        return result;
    }

    /** Turns the entity's yaw and pitch by the given fraction towards its direction of motion. */
    public static void func_188803_a(Entity projectile, float rotationSpeed) {
        double mx = projectile.field_70159_w;
        double my = projectile.field_70181_x;
        double mz = projectile.field_70179_y;
        float horizontal = (float) Math.sqrt(mx * mx + mz * mz);
        float yaw = (float) (Math.atan2(mz, mx) * (180D / Math.PI)) + 90.0F;
        float pitch = (float) (Math.atan2((double) horizontal, my) * (180D / Math.PI)) - 90.0F;
        while (pitch - projectile.field_70125_A < -180.0F) {
            projectile.field_70125_A -= 360.0F;
        }
        while (pitch - projectile.field_70125_A >= 180.0F) {
            projectile.field_70125_A += 360.0F;
        }
        while (yaw - projectile.field_70177_z < -180.0F) {
            projectile.field_70177_z -= 360.0F;
        }
        while (yaw - projectile.field_70177_z >= 180.0F) {
            projectile.field_70177_z += 360.0F;
        }
        // Eases from the current rotation; the game eases from the previous tick's rotation and
        // writes the result as the current one.
        projectile.field_70125_A = projectile.field_70125_A + (pitch - projectile.field_70125_A) * rotationSpeed;
        projectile.field_70177_z = projectile.field_70177_z + (yaw - projectile.field_70177_z) * rotationSpeed;
    }
}
