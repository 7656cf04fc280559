// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwnerFlying extends EntityAIFollowOwner {
    public EntityAIFollowOwnerFlying(EntityTameable tameable, double followSpeed, float minDist, float maxDist) {
        super(tameable, followSpeed, minDist, maxDist);
    }
}
