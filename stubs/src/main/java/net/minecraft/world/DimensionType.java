// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

/** Kept as a class: the registered types are held in a list instead of an enum Forge extends. */
public class DimensionType {
    private static final List<DimensionType> TYPES = new ArrayList<DimensionType>();
    public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);

    private final int id;
    private final String name;
    private final String suffix;
    private final Class<? extends WorldProvider> clazz;
    private final boolean shouldLoadSpawn;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> clazz, boolean shouldLoadSpawn) {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.clazz = clazz;
        this.shouldLoadSpawn = shouldLoadSpawn;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        for (DimensionType type : TYPES) {
            if (type.id == id) {
                throw new IllegalArgumentException("Dimension type id " + id + " is already registered as " + type.name);
            }
        }
        DimensionType type = new DimensionType(id, name, suffix, provider, keepLoaded);
        TYPES.add(type);
        return type;
    }

    public int func_186068_a() {
        return id;
    }

    public String func_186065_b() {
        return name;
    }

    public String func_186067_c() {
        return suffix;
    }

    public boolean shouldLoadSpawn() {
        return shouldLoadSpawn;
    }

    /** A new provider of this type, with its dimension id set. */
    public WorldProvider func_186070_d() {
        // Sets the dimension to this type's id. In Forge this method only constructs the provider,
        // throwing an Error on failure, and DimensionManager sets the dimension id, which can
        // differ from the type id.
        try {
            WorldProvider provider = clazz.getConstructor().newInstance();
            provider.setDimension(id);
            return provider;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create world provider " + clazz.getName(), e);
        }
    }

    public static DimensionType func_186069_a(int id) {
        for (DimensionType type : TYPES) {
            if (type.id == id) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid dimension id " + id);
    }

    @Override
    public String toString() {
        return name;
    }
}
