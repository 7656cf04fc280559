/*
 * Turns every freezing machine recipe into a FreezeRecipeJEI for JEI to list.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;
import valneza.shadowlands.machine.freezing.FreezingRecipe;

import java.util.ArrayList;
import java.util.List;

public class RecipesFreezeJEI
{
    /**
     * One wrapper per freezing machine recipe, with its stacks unchanged.
     */
    public static List<FreezeRecipeJEI> getRecipes()
    {
        List<FreezeRecipeJEI> recipesJEI = new ArrayList<FreezeRecipeJEI>();
        
        // Keeps the iteration order of FreezingMachineRecipes.getRecipes(); with no recipes, the
        // list returned is empty.
        for (FreezingRecipe recipe : FreezingMachineRecipes.getRecipes()) {
            recipesJEI.add(new FreezeRecipeJEI(recipe.getInput(), recipe.getOutput()));
        }
        
        return recipesJEI;
    }
}
