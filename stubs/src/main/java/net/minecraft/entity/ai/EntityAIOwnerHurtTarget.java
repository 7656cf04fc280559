// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable tameable;
    private EntityLivingBase attacked;

    public EntityAIOwnerHurtTarget(EntityTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase owner = tameable.func_70902_q();
        // Vanilla reads the owner's last attacked entity, but this stub needs an EntityLiving
        // owner, so a player owner never triggers it.
        if (!(owner instanceof EntityLiving)) {
            return false;
        }
        attacked = ((EntityLiving) owner).func_70638_az();
        return attacked != null && attacked != tameable.func_70638_az() && func_75296_a(attacked, false);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(attacked);
        super.func_75249_e();
    }
}
