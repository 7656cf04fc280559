// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.oredict.OreDictionary;

/** Keeps tile entity classes by name, smelting recipes and world generators. */
public class GameRegistry {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
    private static final List<Smelting> SMELTING = new ArrayList<>();
    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
    private static final List<Integer> WORLD_GENERATOR_WEIGHTS = new ArrayList<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key)) throw new IllegalArgumentException("duplicate tile entity id " + key);
        TILE_ENTITIES.put(key, tileEntityClass);
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(TILE_ENTITIES);
    }

    /**
     * Recipes go only into this stub's list, which getSmeltingResult reads, and xp is never read;
     * Forge adds them to Minecraft's furnace recipes.
     */
    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        SMELTING.add(new Smelting(input, output, xp));
    }

    /** A copy of the smelting result for the input (item and metadata, wildcard allowed), or empty. */
    public static ItemStack getSmeltingResult(ItemStack input) {
        for (Smelting recipe : SMELTING) {
            if (OreDictionary.itemMatches(recipe.input, input, false)) return recipe.output.func_77946_l();
        }
        return ItemStack.field_190927_a;
    }

    /** Generators run in order of weight, lightest first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        int i = 0;
        while (i < WORLD_GENERATOR_WEIGHTS.size() && WORLD_GENERATOR_WEIGHTS.get(i) <= modGenerationWeight) i++;
        WORLD_GENERATORS.add(i, generator);
        WORLD_GENERATOR_WEIGHTS.add(i, modGenerationWeight);
    }

    /** Runs every registered generator on a chunk, each with a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, long worldSeed) {
        long chunkSeed = worldSeed ^ (chunkX * 0x9E3779B97F4A7C15L + chunkZ * 0xC2B2AE3D27D4EB4FL);
        for (IWorldGenerator generator : WORLD_GENERATORS) {
            // The chunk provider argument is always null here, where Forge passes the world's; the
            // seed mixing above also differs from Forge's, so generators draw other random
            // numbers.
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, null);
        }
    }

    private static final class Smelting {
        final ItemStack input;
        final ItemStack output;
        final float xp;

        Smelting(ItemStack input, ItemStack output, float xp) {
            this.input = input;
            this.output = output;
            this.xp = xp;
        }
    }
}
