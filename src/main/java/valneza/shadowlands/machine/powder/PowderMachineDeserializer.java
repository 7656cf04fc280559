package valneza.shadowlands.machine.powder;

import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.JsonUtils;

/**
 * Reads {"input": item, "output": item with count, "experience": float, "multipliable": boolean};
 * experience and multipliable may be left out (0 and false).
 */
public class PowderMachineDeserializer implements IRecipeDeserializer<PowderMachineRecipe> {
    @Override
    public PowderMachineRecipe deserialize(JsonObject jsonObject) {
        // The machine uses one input item per run, so the input's count is not read.
        ItemStack input = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "input"), false);
        ItemStack output = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "output"), true);
        float experience = JsonUtils.func_151204_g(jsonObject, "experience") ? jsonObject.get("experience").getAsFloat() : 0.0F;
        // Marked on the shared set here, since the recipe itself does not carry the flag.
        if (JsonUtils.func_151204_g(jsonObject, "multipliable") && jsonObject.get("multipliable").getAsBoolean())
            PowderMachineRecipes.getMultipliableInputs().add(input.func_77973_b());
        return new PowderMachineRecipe(input, output, experience);
    }

    @Override
    public String getBasePath() {
        // This is the folder name that recipe files of this type are read from.
        return "recipes_powder_machine";
    }
}
