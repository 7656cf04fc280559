/*
 * Loads freezing machine recipes from JSON through FreezingRecipeDeserializer and appends them to
 * the collection returned by FreezingMachineRecipes.getRecipes.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;
import valneza.shadowlands.machine.freezing.FreezingRecipeDeserializer;
import valneza.shadowlands.util.RecipeDeserializer;

public class InitFreezingMachineRecipes {

    public static void initRecipes() {
        FreezingMachineRecipes.getRecipes().addAll(RecipeDeserializer.getRecipesFromJson(new FreezingRecipeDeserializer()));
    }
}
