/*
 * Pairs a MerchantRecipe with an integer weight so WeightedRandom can pick trades in proportion to
 * their weights.
 */
package valneza.shadowlands.machine.merchant;

import net.minecraft.util.WeightedRandom;
import net.minecraft.village.MerchantRecipe;

public class WeightedRecipe extends WeightedRandom.Item {
	
	private MerchantRecipe merchantRecipe;

	public WeightedRecipe(int itemWeightIn, MerchantRecipe merchantRecipe) {
		super(itemWeightIn);
		
		this.merchantRecipe = merchantRecipe;
	}
	
	public MerchantRecipe getMerchantRecipe() {
		return merchantRecipe;
	}

}
