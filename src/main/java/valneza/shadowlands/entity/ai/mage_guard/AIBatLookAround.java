/*
 * Sets a mob's body and head yaw every tick: toward its attack target when that target is within
 * 64 blocks, or along its horizontal motion when it has no target.
 */
package valneza.shadowlands.entity.ai.mage_guard;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

public class AIBatLookAround extends EntityAIBase
{
    private final EntityLiving parentEntity;

    public AIBatLookAround(EntityLiving entityLiving)
    {
        this.parentEntity = entityLiving;
        // Mask 2; the start check always passes, so the task runs whenever no conflicting task
        // holds that bit.
        this.func_75248_a(2);
    }

    public boolean func_75250_a()
    {
        return true;
    }

    public void func_75246_d()
    {
        if (this.parentEntity.func_70638_az() == null)
        {
            // Yaw is minus atan2 of the x and z motion, in degrees: motion x 1, z 0 gives pi/2, so
            // the yaw is -90.
            this.parentEntity.field_70177_z = -((float)MathHelper.func_181159_b(this.parentEntity.field_70159_w, this.parentEntity.field_70179_y)) * (180F / (float)Math.PI);
            this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
        }
        else
        {
            EntityLivingBase entitylivingbase = this.parentEntity.func_70638_az();

            // 4096 is 64 squared; a target farther off leaves the yaw unchanged.
            if (entitylivingbase.func_70068_e(this.parentEntity) < 4096.0D)
            {
                double d0 = entitylivingbase.field_70165_t - this.parentEntity.field_70165_t;
                double d2 = entitylivingbase.field_70161_v - this.parentEntity.field_70161_v;
                this.parentEntity.field_70177_z = -((float)MathHelper.func_181159_b(d0, d2)) * (180F / (float)Math.PI);
                this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
            }
        }
    }
}
