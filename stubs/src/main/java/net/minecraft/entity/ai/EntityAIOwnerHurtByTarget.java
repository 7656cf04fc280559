// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable tameable;
    private EntityLivingBase attacker;

    public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner == null) {
            return false;
        }
        attacker = owner.func_70643_av();
        // Vanilla also requires a tamed pet, a fresh revenge timestamp and the pet's
        // shouldAttackEntity check.
        return attacker != null && attacker != tameable.func_70638_az() && func_75296_a(attacker, false);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(attacker);
        super.func_75249_e();
    }
}
