// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot.functions;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class LootFunctionManager {
    /**
     * Starts empty; the game's LootFunctionManager registers its built-in functions, such as
     * set_count, when the class loads.
     */
    private static final Map<ResourceLocation, LootFunction.Serializer<?>> NAME_TO_SERIALIZER = new HashMap<ResourceLocation, LootFunction.Serializer<?>>();
    private static final Map<Class<? extends LootFunction>, LootFunction.Serializer<?>> CLASS_TO_SERIALIZER = new HashMap<Class<? extends LootFunction>, LootFunction.Serializer<?>>();

    public static <T extends LootFunction> void func_186582_a(LootFunction.Serializer<? extends T> serializer) {
        ResourceLocation name = serializer.func_186529_a();
        Class<? extends T> clazz = serializer.func_186531_a();
        if (NAME_TO_SERIALIZER.containsKey(name)) {
            throw new IllegalArgumentException("Can't re-register item function name " + name);
        }
        if (CLASS_TO_SERIALIZER.containsKey(clazz)) {
            throw new IllegalArgumentException("Can't re-register item function class " + clazz.getName());
        }
        NAME_TO_SERIALIZER.put(name, serializer);
        CLASS_TO_SERIALIZER.put(clazz, serializer);
    }

    public static LootFunction.Serializer<?> func_186583_a(ResourceLocation location) {
        LootFunction.Serializer<?> serializer = NAME_TO_SERIALIZER.get(location);
        if (serializer == null) {
            throw new IllegalArgumentException("Unknown loot item function '" + location + "'");
        }
        return serializer;
    }
}
