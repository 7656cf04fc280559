/*
 * Builds the full list of ice merchant entries for JEI, each with the chance that
 * IceMerchantRecipeJEI prints. The list starts with the fixed trade that yields UPGRADE_SCEPTER.
 * Next comes one upgrade per scepter from IceMerchantScepters, then every cached trade from
 * IceMerchantTrades, in that order.
 */
package valneza.shadowlands.integration.jei.merchant;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.ranged.ItemScepterUpgradable;
import valneza.shadowlands.machine.merchant.IceMerchantScepters;
import valneza.shadowlands.machine.merchant.IceMerchantTrades;
import valneza.shadowlands.machine.merchant.WeightedRecipe;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandom;
import net.minecraft.village.MerchantRecipe;

public class RecipesIceMerchantJEI
{
    public static List<IceMerchantRecipeJEI> getRecipes()
    {
        List<IceMerchantRecipeJEI> recipesJEI = new LinkedList<IceMerchantRecipeJEI>();
        
        // This trade is listed with chance 1, so it shows as 100.0%.
        recipesJEI.add(new IceMerchantRecipeJEI(new ItemStack(ModItems.ENERGY_ESSENCE, 1), new ItemStack(ModItems.ICE_ENERGY, 1), new ItemStack(ModItems.UPGRADE_SCEPTER, 1), 1)); 
        
        List<ItemScepterUpgradable> allScepters = IceMerchantScepters.getScepters();
        // Each scepter gets chance 1 / scepterCount, so with 4 scepters each shows 25.0%. An empty
        // list skips the loop, so this division never runs with zero.
        int scepterCount = allScepters.size();
        for (ItemScepterUpgradable scepter : allScepters) {
            recipesJEI.add(getScepterRecipe(new ItemStack(scepter), scepterCount));
        }
        
        List<WeightedRecipe> allTrades = IceMerchantTrades.getCache();
        int totalTradeWeight = WeightedRandom.func_76272_a(allTrades);
        for (WeightedRecipe recipe : allTrades) {
            MerchantRecipe rec = recipe.getMerchantRecipe();
            // A trade's chance is its field_76292_a divided by the func_76272_a value for the
            // whole cache. For example, 3 over 12 gives 0.25, shown as 25.0%.
            recipesJEI.add(new IceMerchantRecipeJEI(rec.func_77394_a(), rec.func_77396_b(), rec.func_77397_d(), (double) recipe.field_76292_a / (double) totalTradeWeight));
        }
        
        return recipesJEI;
    }
    
    private static IceMerchantRecipeJEI getScepterRecipe(ItemStack scepter, int scepterCount)
    {
        ItemStack stackUpgraded = IceMerchantScepters.getUpgraded(scepter);
        return new IceMerchantRecipeJEI(scepter, new ItemStack(ModItems.UPGRADE_SCEPTER, 1), stackUpgraded, 1d / (double) scepterCount);
    }
}
