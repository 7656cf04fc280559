// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    public EntityVillager(World world) {
        super(world);
    }

    @Override
    public EntityVillager func_90011_a(EntityAgeable ageable) {
        return new EntityVillager(field_70170_p);
    }
}
