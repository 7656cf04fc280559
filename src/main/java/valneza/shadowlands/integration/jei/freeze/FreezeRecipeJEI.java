/*
 * Wraps a freezing machine recipe for JEI: it extends FreezingRecipe and reports that recipe's
 * single input and its output as the ingredients that FreezeRecipeCategory places.
 */
package valneza.shadowlands.integration.jei.freeze;

import valneza.shadowlands.machine.freezing.FreezingRecipe;

import java.util.Collections;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class FreezeRecipeJEI extends FreezingRecipe implements IRecipeWrapper
{
    public FreezeRecipeJEI(ItemStack input, ItemStack output)
    {
        super(input, output);
    }
    
    @Override
    public void getIngredients(IIngredients ingredients)
    {
        // Exactly one input, which lands in slot 0.
        ingredients.setInputs(ItemStack.class, Collections.singletonList(getInput()));
        // The output stack is passed on as is; JEI puts it into output slot 1.
        ingredients.setOutput(ItemStack.class, getOutput());
    }
}
