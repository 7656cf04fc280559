// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a projectile hits something; cancelling it stops the impact. */
@Cancelable
public class ProjectileImpactEvent extends Event {
    private final Entity entity;
    private final RayTraceResult ray;

    public ProjectileImpactEvent(Entity entity, RayTraceResult ray) {
        this.entity = entity;
        this.ray = ray;
    }

    public Entity getEntity() {
        return entity;
    }

    public RayTraceResult getRayTraceResult() {
        return ray;
    }
}
