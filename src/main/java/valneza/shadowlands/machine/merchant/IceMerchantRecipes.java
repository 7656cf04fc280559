/*
 * Fills a merchant's trade list in a fixed order. It adds a trade of energy essence plus ice
 * energy for an upgrade scepter, then one random scepter upgrade trade, then three weighted random
 * trades from IceMerchantTrades. rand must not be null.
 */
package valneza.shadowlands.machine.merchant;

import valneza.shadowlands.init.ModItems;

import java.util.Objects;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class IceMerchantRecipes {

	public static final IceMerchantRecipes DEFAULT_INSTANCE = new IceMerchantRecipes();

	public void setRecipes(MerchantRecipeList buyingList, Random rand) {
		Objects.requireNonNull(rand);
		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_ESSENCE, 1), new ItemStack(ModItems.ICE_ENERGY, 1), new ItemStack(ModItems.UPGRADE_SCEPTER, 1)));
		IceMerchantScepters.fillOneRecipe(buyingList, rand);
		IceMerchantTrades.fillRecipes(buyingList, 3, rand);
	}
}
