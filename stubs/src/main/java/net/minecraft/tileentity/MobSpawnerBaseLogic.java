// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

/** What a mob spawner spawns; this host keeps the entity id and spawns nothing by itself. */
public class MobSpawnerBaseLogic {
    @Nullable
    private ResourceLocation entityId;

    public void func_190894_a(@Nullable ResourceLocation id) {
        this.entityId = id;
    }

    @Nullable
    ResourceLocation getEntityId() {
        return entityId;
    }
}
