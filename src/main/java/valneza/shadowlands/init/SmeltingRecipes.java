/*
 * Adds furnace recipes, each turning one input item or block into an output stack and awarding the
 * given experience for each item smelted. It reads ModItems and ModBlocks fields, so it has to run
 * after those fields are assigned.
 */
package valneza.shadowlands.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SmeltingRecipes {

    public static void init() {

        // The third argument is experience as a float. Ore blocks here give 1 or 1.2, while the
        // other inputs give between 0.1 and 0.35.
        GameRegistry.addSmelting(ModItems.ENERGY_POWDER, new ItemStack(ModItems.UN_ENERGY_SHARD), 0.2f);
        GameRegistry.addSmelting(ModBlocks.SHADOW_STONE, new ItemStack(ModItems.SHADOW_BRICK_INGOT), 0.1f);
        GameRegistry.addSmelting(ModBlocks.SHADOW_SAND, new ItemStack(Blocks.field_150359_w), 0.1f);
        // The output is one item with metadata 1, so it is a subtype of that item rather than its
        // default variant.
        GameRegistry.addSmelting(ModBlocks.LOG_SHADOW, new ItemStack(Items.field_151044_h, 1, 1), 0.16f);
        GameRegistry.addSmelting(ModItems.SHADOW_FRAGMENT_COOLED, new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED), 0.1f);
        GameRegistry.addSmelting(ModBlocks.SHADOW_FRAGMENT_ORE, new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED), 1f);
        GameRegistry.addSmelting(ModBlocks.SHD_ENERGY_ORE, new ItemStack(ModItems.UN_ENERGY_SHARD), 1f);
        GameRegistry.addSmelting(ModItems.CHARGED_ENERGY_POWDER, new ItemStack(ModItems.CHARGED_ENERGY_SHARD), 0.1f);
        // ICE_INGOT is the output of both ICE_ORE and ICE_POWDER, and it is also an input on its
        // own line, so smelted ingots can be smelted again.
        GameRegistry.addSmelting(ModBlocks.ICE_ORE, new ItemStack(ModItems.ICE_INGOT), 1f);
        GameRegistry.addSmelting(ModBlocks.ROBUST_ICE, new ItemStack(Blocks.field_150403_cj), 0.1f);
        GameRegistry.addSmelting(ModBlocks.ROBUST_SNOW, new ItemStack(Blocks.field_150433_aE), 0.1f);
        GameRegistry.addSmelting(ModItems.ICE_POWDER, new ItemStack(ModItems.ICE_INGOT), 0.1f);
        GameRegistry.addSmelting(ModItems.ICE_INGOT, new ItemStack(Items.field_191525_da), 0.1f);
        GameRegistry.addSmelting(ModBlocks.ICE_METAL_BLOCK, new ItemStack(Items.field_151042_j), 0.1f);
        GameRegistry.addSmelting(ModItems.FLOWER_METAL, new ItemStack(ModItems.ORMETAL_INGOT), 0.1f);
        GameRegistry.addSmelting(ModItems.ORMETAL_POWDER, new ItemStack(ModItems.ORMETAL_INGOT), 0.1f);
        GameRegistry.addSmelting(ModItems.DD_POWDER, new ItemStack(ModItems.ORMETAL_DARK), 0.2f);
        GameRegistry.addSmelting(ModItems.FROZEN_MEAT, new ItemStack(ModItems.FROZEN_MEAT_COOKED), 0.35f);
        GameRegistry.addSmelting(ModBlocks.UNREAL_SHARD_ORE, new ItemStack(ModItems.UNREAL_SHARD), 1.2f);
        GameRegistry.addSmelting(ModBlocks.UNREAL_GOLD_ORE, new ItemStack(ModItems.UNREAL_GOLD), 1.2f);
        GameRegistry.addSmelting(ModBlocks.SHADOW_STABLE_ORE, new ItemStack(ModItems.SHADOW_FRAGMENT), 1f);



    }

}
