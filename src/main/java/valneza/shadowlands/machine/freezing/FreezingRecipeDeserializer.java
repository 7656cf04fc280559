package valneza.shadowlands.machine.freezing;

import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.JsonUtils;

/**
 * Reads {"input": item, "output": item with count}.
 */
public class FreezingRecipeDeserializer implements IRecipeDeserializer<FreezingRecipe> {
    @Override
    public FreezingRecipe deserialize(JsonObject jsonObject) {
        // One input item is frozen per run, so the input's count is not read.
        ItemStack input = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "input"), false);
        ItemStack output = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "output"), true);
        return new FreezingRecipe(input, output);
    }

    @Override
    public String getBasePath() {
        // This is the folder name that recipe files of this type are read from.
        return "recipes_freezing_machine";
    }
}
