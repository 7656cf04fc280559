// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/**
 * Only records the mappings in static maps; nothing here loads or bakes models from them as
 * Forge's ModelLoader does.
 */
public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<>();
    private static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<>();
    private static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        CUSTOM_MODELS.computeIfAbsent(item, k -> new HashMap<>()).put(metadata, model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        MESH_DEFINITIONS.put(item, meshDefinition);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        STATE_MAPPERS.put(block, mapper);
    }

    public static ModelResourceLocation getCustomModel(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }

    public static ItemMeshDefinition getMeshDefinition(Item item) {
        return MESH_DEFINITIONS.get(item);
    }

    public static IStateMapper getStateMapper(Block block) {
        return STATE_MAPPERS.get(block);
    }
}
