// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class LootTableList {
    /**
     * Holds only the two tables below; the game's list registers every built-in loot table.
     */
    private static final Set<ResourceLocation> LOOT_TABLES = new HashSet<ResourceLocation>();
    public static final ResourceLocation field_186421_c = register("chests/end_city_treasure");
    public static final ResourceLocation field_186422_d = register("chests/simple_dungeon");

    private static ResourceLocation register(String id) {
        return func_186375_a(new ResourceLocation("minecraft", id));
    }

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        if (LOOT_TABLES.add(id)) {
            return id;
        }
        throw new IllegalArgumentException(id + " is already a registered built-in loot table");
    }

    public static Set<ResourceLocation> func_186374_a() {
        return Collections.unmodifiableSet(LOOT_TABLES);
    }
}
