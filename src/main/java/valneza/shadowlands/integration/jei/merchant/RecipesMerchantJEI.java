package valneza.shadowlands.integration.jei.merchant;

import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.machine.merchant.UnrealMerchantRecipes;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class RecipesMerchantJEI
{
    /**
     * The trades of every unreal merchant type, in type order, with each count at its base value.
     */
    public static List<MerchantRecipeJEI> getRecipes()
    {
        List<MerchantRecipeJEI> recipesJEI = new LinkedList<MerchantRecipeJEI>();
        
        // Not randomized, so no Random is needed.
        UnrealMerchantRecipes merchantRecipes = new UnrealMerchantRecipes(false);
        for (EntityUnrealMerchant.EnumMerchantType merchantType : EntityUnrealMerchant.EnumMerchantType.values()) {
            MerchantRecipeList buyingList = new MerchantRecipeList();
            merchantRecipes.setRecipes(merchantType, buyingList, null);
            for (MerchantRecipe rec : buyingList) {
                recipesJEI.add(new MerchantRecipeJEI(rec.func_77394_a(), rec.func_77396_b(), rec.func_77397_d()));
            }
        }
        
        return recipesJEI;
    }
}
