// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable tameable;
    private final double followSpeed;
    private final float minDist;
    private final float maxDist;
    private EntityLivingBase owner;

    public EntityAIFollowOwner(EntityTameable tameable, double followSpeed, float minDist, float maxDist) {
        this.tameable = tameable;
        this.followSpeed = followSpeed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // Unlike Minecraft, sitting pets and spectator owners are not excluded.
        EntityLivingBase candidate = tameable.func_70902_q();
        if (candidate == null || tameable.func_70068_e(candidate) < (double) (minDist * minDist)) {
            return false;
        }
        owner = candidate;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !tameable.func_70661_as().func_75500_f() && tameable.func_70068_e(owner) > (double) (maxDist * maxDist);
    }

    @Override
    public void func_75251_c() {
        owner = null;
        tameable.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        tameable.func_70671_ap().func_75651_a(owner, 10.0F, (float) tameable.func_70646_bf());
        // Repaths each tick and never teleports, unlike Minecraft.
        tameable.func_70661_as().func_75497_a(owner, followSpeed);
    }
}
