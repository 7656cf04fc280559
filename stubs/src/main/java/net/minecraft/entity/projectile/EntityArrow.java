// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public EntityArrow(World world) {
        super(world);
    }

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED
    }
}
