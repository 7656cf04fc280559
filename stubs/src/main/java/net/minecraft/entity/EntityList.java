// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> CLASSES = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

    /** Stand-in addition: the loader records each registered entity type here. */
    public static void register(ResourceLocation id, Class<? extends Entity> entityClass) {
        CLASSES.put(id, entityClass);
    }

    /** A new entity of the type registered under that id, made through its (World) constructor; null if unknown. */
    @Nullable
    public static Entity func_188429_b(ResourceLocation id, World worldIn) {
        Class<? extends Entity> entityClass = CLASSES.get(id);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(worldIn);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make entity " + id, e);
        }
    }

    /** The id the entity's type is registered under, or null. */
    @Nullable
    public static ResourceLocation func_191301_a(Entity entityIn) {
        return func_191306_a(entityIn.getClass());
    }

    @Nullable
    public static ResourceLocation func_191306_a(Class<? extends Entity> entityIn) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : CLASSES.entrySet()) {
            if (entry.getValue() == entityIn) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Nullable
    static String nameOf(Entity entity) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : CLASSES.entrySet()) {
            if (entry.getValue() == entity.getClass()) {
                return entry.getKey().func_110624_b() + "." + entry.getKey().func_110623_a();
            }
        }
        return null;
    }
}
