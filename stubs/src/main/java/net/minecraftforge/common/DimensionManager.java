// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;

/** Dimension ids with their types, and the loaded world of each id. */
public class DimensionManager {
    private static final Map<Integer, DimensionType> DIMENSIONS = new TreeMap<>();
    private static final Map<Integer, WorldServer> WORLDS = new TreeMap<>();

    public static void registerDimension(int id, DimensionType type) {
        if (DIMENSIONS.containsKey(id)) throw new IllegalArgumentException("dimension " + id + " is already registered");
        DIMENSIONS.put(id, type);
    }

    public static boolean isDimensionRegistered(int id) {
        return DIMENSIONS.containsKey(id);
    }

    public static DimensionType getProviderType(int id) {
        DimensionType type = DIMENSIONS.get(id);
        if (type == null) throw new IllegalArgumentException("dimension " + id + " is not registered");
        return type;
    }

    public static Set<Integer> getDimensionIds() {
        return Collections.unmodifiableSet(DIMENSIONS.keySet());
    }

    /** Set by the server when it loads (world) or unloads (null) a dimension. */
    public static void setWorld(int id, WorldServer world) {
        if (world == null) WORLDS.remove(id);
        else WORLDS.put(id, world);
    }

    public static WorldServer getWorld(int id) {
        return WORLDS.get(id);
    }
}
