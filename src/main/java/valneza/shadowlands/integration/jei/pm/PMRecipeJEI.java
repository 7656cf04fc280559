/*
 * Wraps one powder machine recipe so JEI can show it. The constructor prepares the experience
 * text, getIngredients exposes a single input and the output, and drawInfo prints the text when
 * there is any.
 */
package valneza.shadowlands.integration.jei.pm;

import valneza.shadowlands.machine.powder.PowderMachineRecipe;

import java.awt.Color;
import java.util.Collections;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class PMRecipeJEI extends PowderMachineRecipe implements IRecipeWrapper
{
    private String xpAmount;
    
    public PMRecipeJEI(ItemStack input, ItemStack output, float experience)
    {
        super(input, output, experience);
        
        // Zero or negative experience leaves xpAmount null, and drawInfo checks for null, so
        // nothing is drawn for such recipes.
        if (experience > 0) {
            xpAmount = I18n.func_135052_a("gui.jei.category.smelting.experience", experience);
        } else {
            xpAmount = null;
        }
    }
    
    @Override
    public void getIngredients(IIngredients ingredients)
    {
        ingredients.setInputs(ItemStack.class, Collections.singletonList(getInput()));
	    ingredients.setOutput(ItemStack.class, getOutput());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        if (xpAmount != null) {
            FontRenderer fontRendererObj = minecraft.field_71466_p;
            // The text is drawn at y 1, with x at 66 minus half the func_78256_a value of the
            // text.
            fontRendererObj.func_78276_b(xpAmount, 66 - fontRendererObj.func_78256_a(xpAmount) / 2, 1, Color.gray.getRGB());
        }
    }
}
