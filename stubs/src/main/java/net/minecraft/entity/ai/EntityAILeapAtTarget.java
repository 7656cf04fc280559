// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class EntityAILeapAtTarget extends EntityAIBase {
    private final EntityLiving leaper;
    private final float leapMotionY;
    private EntityLivingBase leapTarget;

    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
        this.leaper = leaper;
        this.leapMotionY = leapMotionY;
        this.func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        leapTarget = leaper.func_70638_az();
        if (leapTarget == null) {
            return false;
        }
        double distance = leaper.func_70068_e(leapTarget);
        return distance >= 4.0D && distance <= 16.0D && leaper.field_70122_E && leaper.func_70681_au().nextInt(5) == 0;
    }

    @Override
    public boolean func_75253_b() {
        return !leaper.field_70122_E;
    }

    @Override
    public void func_75249_e() {
        double dx = leapTarget.field_70165_t - leaper.field_70165_t;
        double dz = leapTarget.field_70161_v - leaper.field_70161_v;
        float horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        if (horizontal >= 1.0E-4F) {
            leaper.field_70159_w += dx / (double) horizontal * 0.5D * 0.8D + leaper.field_70159_w * 0.2D;
            leaper.field_70179_y += dz / (double) horizontal * 0.5D * 0.8D + leaper.field_70179_y * 0.2D;
        }
        leaper.field_70181_x = (double) leapMotionY;
    }
}
