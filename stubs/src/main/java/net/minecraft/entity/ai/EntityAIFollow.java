// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

import java.util.List;

public class EntityAIFollow extends EntityAIBase {
    private final EntityLiving entity;
    private final double speedModifier;
    private final float stopDistance;
    private final float areaSize;
    private EntityLiving followingEntity;

    public EntityAIFollow(EntityLiving entity, double speedModifier, float stopDistance, float areaSize) {
        this.entity = entity;
        this.speedModifier = speedModifier;
        this.stopDistance = stopDistance;
        this.areaSize = areaSize;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        List<EntityLiving> candidates = entity.field_70170_p.func_72872_a(EntityLiving.class, entity.func_174813_aQ().func_186662_g((double) areaSize));
        for (EntityLiving candidate : candidates) {
            // Unlike Minecraft, invisible candidates are not skipped here.
            if (candidate != entity && candidate.getClass() != entity.getClass()) {
                followingEntity = candidate;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        return followingEntity != null && followingEntity.func_70089_S() && !entity.func_70661_as().func_75500_f()
                && entity.func_70068_e(followingEntity) > (double) (stopDistance * stopDistance);
    }

    @Override
    public void func_75251_c() {
        followingEntity = null;
        entity.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        // Repaths every tick here, where Minecraft repaths every 10 ticks.
        entity.func_70671_ap().func_75651_a(followingEntity, 10.0F, (float) entity.func_70646_bf());
        if (entity.func_70068_e(followingEntity) > (double) (stopDistance * stopDistance)) {
            entity.func_70661_as().func_75497_a(followingEntity, speedModifier);
        } else {
            entity.func_70661_as().func_75499_g();
        }
    }
}
