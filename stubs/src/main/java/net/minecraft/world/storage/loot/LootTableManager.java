// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

/**
 * Keeps the loot tables by name. A name asked for the first time starts as an empty table (no
 * table files are read) and goes through LootTableLoadEvent, whose handlers may add pools.
 */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<ResourceLocation, LootTable>();

    public LootTable func_186521_a(ResourceLocation name) {
        LootTable table = tables.get(name);
        if (table == null) {
            LootTableLoadEvent event = new LootTableLoadEvent(name, new LootTable(new LootPool[0]));
            table = MinecraftForge.EVENT_BUS.post(event) ? LootTable.field_186464_a : event.getTable();
            tables.put(name, table);
        }
        return table;
    }
}
