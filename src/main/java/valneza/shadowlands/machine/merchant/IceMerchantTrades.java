/*
 * Holds a weighted table of merchant trades that is built on first use, and draws from it to add
 * random trades to a merchant's list. The table is created on the first getCache call and reused
 * afterwards. Each fillRecipes call draws count entries by weight, with repetition allowed, and
 * adds copies. Most trades cost gold energy gems for one output; some also require a second item,
 * and the rare ones carry very low weights.
 */
package valneza.shadowlands.machine.merchant;

import valneza.shadowlands.enchantment.EnchantmentRealityInfused;
import valneza.shadowlands.enchantment.EnchantmentShadowEnergy;
import valneza.shadowlands.enchantment.EnchantmentSpellBeholding;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.WeightedRandom;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class IceMerchantTrades {

	/**
	 * Null until first use; initRecipes creates it and addRecipe writes into it, so addRecipe only
	 * works while initRecipes is running.
	 */
	private static List<WeightedRecipe> CACHE;

	public static List<WeightedRecipe> getCache() {
		if (CACHE == null) {
			initRecipes();
		}
		return CACHE;
	}

	private static void initRecipes() {
		// The list is assigned before any entries are added so the addRecipe calls below can
		// append to it.
		CACHE = new ArrayList<>();

		// The same four price stacks are passed to many of the recipes below.
		ItemStack oneGem = new ItemStack(ModItems.ENERGY_GEM_GOLD, 1);
		ItemStack twoGem = new ItemStack(ModItems.ENERGY_GEM_GOLD, 2);
		ItemStack fourGem = new ItemStack(ModItems.ENERGY_GEM_GOLD, 4);
		ItemStack sixteenGem = new ItemStack(ModItems.ENERGY_GEM_GOLD, 16);

		// Weights are relative: an entry of weight 20 is drawn twenty times as often as one of
		// weight 1. This first block costs one gem each and carries the highest weights, 15 to 20.
		addRecipe(18, oneGem, new ItemStack(ModItems.CHARGED_ENERGY_SHARD, 12));
		addRecipe(20, oneGem, new ItemStack(ModItems.TRACKER_ICE_BOSS, 2));
		addRecipe(20, oneGem, new ItemStack(ModItems.FROZEN_MEAT_COOKED, 8));
		addRecipe(20, oneGem, new ItemStack(ModItems.REFLECTIVE_CONSTANT, 4));
		addRecipe(15, oneGem, new ItemStack(ModItems.KEY_NETHER));
		addRecipe(20, oneGem, new ItemStack(ModItems.TELEPORTING_ESSENCE, 2));
		addRecipe(16, oneGem, new ItemStack(ModItems.UNREAL_FLESH, 2));
		addRecipe(20, oneGem, new ItemStack(ModItems.ICE_CREAM_COLD, 8));
		addRecipe(15, oneGem, new ItemStack(ModItems.BOOK_SPELL));
		addRecipe(20, oneGem, new ItemStack(ModItems.HANDLE_BONE, 5));
		addRecipe(17, oneGem, new ItemStack(ModItems.UNREAL_COCOA_DUST, 2));
		addRecipe(20, oneGem, new ItemStack(ModItems.THROWING_STAR, 2));
		addRecipe(19, oneGem, new ItemStack(ModItems.THROWING_STAR_EX));
		addRecipe(20, oneGem, new ItemStack(ModItems.ROBUST_SCALE));
		addRecipe(15, oneGem, new ItemStack(ModBlocks.FREEZING_MACHINE));
		addRecipe(20, oneGem, new ItemStack(Items.field_151128_bU, 16));
		addRecipe(20, oneGem, new ItemStack(Items.field_151166_bC, 2));
		addRecipe(20, oneGem, new ItemStack(Items.field_151153_ao, 2));
		addRecipe(15, oneGem, new ItemStack(Items.field_151123_aH, 2));
		addRecipe(15, oneGem, new ItemStack(Items.field_151122_aG, 5));
		addRecipe(15, oneGem, new ItemStack(Items.field_151112_aM));
		addRecipe(16, oneGem, new ItemStack(Blocks.field_150325_L, 6));
		addRecipe(16, oneGem, new ItemStack(Items.field_151160_bD, 3));
		addRecipe(18, oneGem, new ItemStack(Items.field_151116_aA, 6));

		// Two-gem trades that also take a second item; the middle argument to MerchantRecipe is
		// the second price.
		addRecipe(10, twoGem, new ItemStack(Items.field_151079_bi), new ItemStack(Blocks.field_190985_dt));
		addRecipe(10, twoGem, new ItemStack(ModItems.TELEPORTING_ESSENCE), new ItemStack(Blocks.field_150477_bB));
		addRecipe(12, twoGem, new ItemStack(Items.field_151045_i), new ItemStack(Blocks.field_150381_bn));
		addRecipe(10, twoGem, new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151125_bZ));

		// Enchanted book outputs, with the argument giving the enchantment level; the reality
		// infused book costs four gems where the others cost two.
		addRecipe(7, fourGem, new ItemStack(Items.field_151122_aG), EnchantmentRealityInfused.getEnchantedBook(1));
		addRecipe(7, twoGem, new ItemStack(Items.field_151122_aG), EnchantmentShadowEnergy.getEnchantedBook(1));
		addRecipe(8, twoGem, new ItemStack(Items.field_151122_aG), EnchantmentSpellBeholding.getEnchantedBook(2));
		addRecipe(10, twoGem, new ItemStack(Items.field_151054_z), new ItemStack(ModItems.SOUP_FROZEN));

		ItemStack potionConf = new ItemStack(Items.field_151068_bn);
		// The potion type is set on the output stack before that stack becomes a trade result.
		PotionUtils.func_185188_a(potionConf, ModPotions.PT_CONF_SHORT);
		addRecipe(12, twoGem, new ItemStack(Items.field_151069_bo), potionConf);

		// Mid-weight single-item trades with weights from 7 to 12, all priced at one gem except
		// the cooling tool at four.
		addRecipe(10, oneGem, new ItemStack(ModItems.EXPERIENCE_SHARD));
		addRecipe(10, oneGem, new ItemStack(ModItems.NV_GLASSES));
		addRecipe(10, fourGem, new ItemStack(ModItems.COOLING_TOOL));
		addRecipe(10, oneGem, new ItemStack(ModItems.ICE_SPIDER_TOOTH));
		addRecipe(8, oneGem, new ItemStack(ModItems.NIGHT_FLOWER, 4));
		addRecipe(8, oneGem, new ItemStack(Blocks.field_150321_G, 4));
		addRecipe(10, oneGem, new ItemStack(Items.field_151061_bv));
		addRecipe(10, oneGem, new ItemStack(Items.field_151141_av));
		addRecipe(10, oneGem, new ItemStack(Items.field_151131_as));
		addRecipe(12, oneGem, new ItemStack(Items.field_151075_bm, 4));
		addRecipe(7, oneGem, new ItemStack(Items.field_179555_bs, 2));
		addRecipe(10, oneGem, new ItemStack(Blocks.field_150335_W, 2));
		addRecipe(7, oneGem, new ItemStack(Blocks.field_192435_dJ, 16));
		addRecipe(10, oneGem, new ItemStack(Blocks.field_150335_W, 2));

		//// Rare trades
		addRecipe(5, new ItemStack(ModItems.ICE_ENERGY), new ItemStack(ModItems.EXPANSION_CORE, 4));
		addRecipe(3, twoGem, new ItemStack(ModItems.UNREAL_NUGGET));
		addRecipe(2, new ItemStack(ModItems.GG_ICE), new ItemStack(ModItems.UNREAL_POWDER_CHARGED, 8));
		addRecipe(2, twoGem, new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED));
		// The third ItemStack argument, 1, sets the metadata of the second price item.
		addRecipe(1, sixteenGem, new ItemStack(Items.field_151144_bL, 1, 1), new ItemStack(Items.field_151156_bN));
		addRecipe(1, sixteenGem, new ItemStack(ModItems.FADED_ESSENCE), new ItemStack(ModItems.MASK_FADED));
		addRecipe(1, sixteenGem, new ItemStack(ModItems.CHARM_BLANK), new ItemStack(ModItems.CHARM_ICE));

		// A one-for-one gem trade at the lowest weight.
		addRecipe(1, oneGem, oneGem);
	}

	/**
	 * Wraps a single-price trade with its weight; it must only be called after CACHE has been
	 * created.
	 */
	private static void addRecipe(int weight, ItemStack stackIn, ItemStack stackOut) {
		CACHE.add(new WeightedRecipe(weight, new MerchantRecipe(stackIn, stackOut)));
	}

	/**
	 * Same as the other addRecipe overload but with two price stacks.
	 */
	private static void addRecipe(int weight, ItemStack stackIn, ItemStack stackIn2, ItemStack stackOut) {
		CACHE.add(new WeightedRecipe(weight, new MerchantRecipe(stackIn, stackIn2, stackOut)));
	}

	/**
	 * Adds count trades drawn independently, so the same entry can appear more than once; with
	 * count 3, three draws are made.
	 */
	public static void fillRecipes(MerchantRecipeList buyingList, int count, Random rand) {

		// getCache builds the table here on first use. Summing the weights once is enough because
		// the table does not change between draws.
		int totalWeight = WeightedRandom.func_76272_a(getCache());

		for (int i = 0; i < count; ++i) {
			// A copy, so that using the trade does not use up the shared table's entry.
			buyingList.add(new MerchantRecipe(WeightedRandom.func_76273_a(rand, getCache(), totalWeight).getMerchantRecipe().func_77395_g()));
		}
	}
}
