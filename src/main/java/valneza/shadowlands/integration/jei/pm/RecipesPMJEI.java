/*
 * Turns the registered powder machine recipes into JEI wrappers, once for the normal machine and
 * once for the explosive one. Both methods walk the same getRecipeList, so the two lists hold one
 * entry per recipe in the same order.
 */
package valneza.shadowlands.integration.jei.pm;

import valneza.shadowlands.machine.powder.PowderMachineRecipe;
import valneza.shadowlands.machine.powder.PowderMachineRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipesPMJEI
{
    public static List<PMRecipeJEI> getRecipes()
    {
        List<PMRecipeJEI> recipesJEI = new ArrayList<PMRecipeJEI>();
        
        for (PowderMachineRecipe recipe : PowderMachineRecipes.getRecipeList()) {
            // Passes the input, output and experience through unchanged.
            recipesJEI.add(new PMRecipeJEI(recipe.getInput(), recipe.getOutput(), recipe.getExperience()));
        }
        
        return recipesJEI;
    }
    
    public static List<PMRecipeJEI> getExplosiveRecipes()
    {
        List<PMRecipeJEI> recipesJEI = new ArrayList<PMRecipeJEI>();
        
        for (PowderMachineRecipe recipe : PowderMachineRecipes.getRecipeList()) {
            ItemStack output = recipe.getOutput().func_77946_l();
            // The explosive machine yields one extra item for multipliable inputs
            if (PowderMachineRecipes.getMultipliableInputs().contains(recipe.getInput().func_77973_b())) {
                output.func_190917_f(1);
            }
            recipesJEI.add(new PMRecipeJEI(recipe.getInput(), output, recipe.getExperience()));
        }
        
        return recipesJEI;
    }
}
