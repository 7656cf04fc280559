// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> ENTITY_RENDERS = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        // Stored only; Forge later calls the factory to build the renderer.
        ENTITY_RENDERS.put(entityClass, renderFactory);
    }

    public static Map<Class<? extends Entity>, IRenderFactory<?>> getEntityRenders() {
        return Collections.unmodifiableMap(ENTITY_RENDERS);
    }
}
