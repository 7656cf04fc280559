// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** One plain registry per entry type, keeping values by registry name in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<Class<?>, ForgeRegistry<?>> BY_TYPE = new LinkedHashMap<>();

    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    private ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    /** The registry of that type, made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(Class<V> type) {
        return (ForgeRegistry<V>) BY_TYPE.computeIfAbsent(type, t -> new ForgeRegistry<>(type));
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        if (!(value instanceof IForgeRegistryEntry)) {
            throw new IllegalArgumentException("not a registry entry: " + value);
        }
        ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null) throw new IllegalArgumentException("registry name not set: " + value);
        if (entries.containsKey(name)) throw new IllegalArgumentException("duplicate registry name " + name + " in " + type.getSimpleName());
        entries.put(name, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null here for every type, whereas Forge's registries that have a
        // default value, such as blocks and items, return that default.
        return entries.get(key);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<>(entries.values()));
    }
}
