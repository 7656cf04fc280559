package valneza.shadowlands.integration.jei.merchant;

import java.util.Arrays;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;

public class MerchantRecipeJEI extends MerchantRecipe implements IRecipeWrapper
{
    public MerchantRecipeJEI(ItemStack buy1, ItemStack buy2, ItemStack sell)
    {
        super(buy1, buy2, sell);
    }
    
    @Override
    public void getIngredients(IIngredients ingredients)
    {
        // Both bought stacks, in order, fill input slots 0 and 1; an empty second stack leaves
        // slot 1 blank.
        ingredients.setInputs(ItemStack.class, Arrays.asList(func_77394_a(), func_77396_b()));
        ingredients.setOutput(ItemStack.class, func_77397_d());
    }
}
