// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
    public static Predicate<Entity> func_188442_a(final Entity entity) {
        return other -> other != null && other != entity && other.func_70104_M();
    }
}
