/*
 * Turns a JSON recipe object into an AltarRecipe. It reads the "contents" array into item stacks
 * and rejects lists of zero or more than nine, then reads the "result" object. The entities ID,
 * event ID and required level are set only when those keys are present. Each ingredient must be an
 * object or a non-empty array of objects; null or any other form throws JsonSyntaxException.
 */
package valneza.shadowlands.machine.altar;

import valneza.shadowlands.util.IRecipeDeserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.JsonUtils;

public class AltarRecipeDeserializer implements IRecipeDeserializer<AltarRecipe> {
    @Override
    public AltarRecipe deserialize(JsonObject jsonObject) {
        ItemStack[] contents = deserializeIngredients(JsonUtils.func_151214_t(jsonObject, "contents"));
        // An empty "contents" array gives length 0 and fails here before the result is read.
        if (contents.length == 0) {
            throw new JsonParseException("No ingredients for altar recipe");
        } else if (contents.length > 9) {
            throw new JsonParseException("Too many ingredients for altar recipe");
        } else {
            ItemStack result = ShapedRecipes.func_192405_a(JsonUtils.func_152754_s(jsonObject, "result"), true);
            AltarRecipe recipe = new AltarRecipe(contents, result);
            // Absent keys leave the AltarRecipe defaults: no entities, no event and a required
            // level of 1.
            if (JsonUtils.func_151204_g(jsonObject, "requiredEntitiesID"))
                recipe.setRequiredEntitiesID(JsonUtils.func_151200_h(jsonObject, "requiredEntitiesID"));
            if (JsonUtils.func_151204_g(jsonObject, "eventID"))
                recipe.setEventID(JsonUtils.func_151200_h(jsonObject, "eventID"));
            if (JsonUtils.func_151204_g(jsonObject, "requiredLevel"))
                recipe.setRequiredLevel(JsonUtils.func_151203_m(jsonObject, "requiredLevel"));
            return recipe;
        }
    }

    @Override
    public String getBasePath() {
        return "recipes_shadow_altar";
    }

    private static ItemStack[] deserializeIngredients(JsonArray array) {
        // Stacks keep the JSON array order, and one bad element aborts the whole recipe through
        // the thrown exception.
        List<ItemStack> stacks = new LinkedList<>();
        for(int i = 0; i < array.size(); ++i) {
            stacks.add(deserializeIngredientWithCount(array.get(i)));
        }
        return stacks.toArray(new ItemStack[0]);
    }

    public static ItemStack deserializeIngredientWithCount(@Nullable JsonElement jsonElement) {
        if (jsonElement == null || jsonElement.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        } else if (jsonElement.isJsonObject()) {
            // A single object becomes an ingredient built from that one stack, and the first stack
            // of that ingredient is returned.
            return Ingredient.func_193369_a(ShapedRecipes.func_192405_a(jsonElement.getAsJsonObject(), true))
                    .func_193365_a()[0];
        } else if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            if (jsonArray.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            } else {
                ItemStack[] itemStacks = new ItemStack[jsonArray.size()];
                // Every element is parsed before the ingredient is built, so one malformed entry
                // fails the whole array.
                for (int i = 0; i < jsonArray.size(); i++) {
                    itemStacks[i] = ShapedRecipes.func_192405_a(JsonUtils.func_151210_l(jsonArray.get(i), "item"), true);
                }
                // Only element 0 of the combined ingredient's stacks becomes the recipe input.
                return Ingredient.func_193369_a(itemStacks).func_193365_a()[0];
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
    }
}
