/*
 * Fills a merchant's trade list with fixed trades chosen by merchant type, and many of the prices
 * and output counts pass through getRandCount. setRecipes only appends to the caller's
 * MerchantRecipeList and never clears it, so calling it twice on one list duplicates every trade.
 * The randomize flag, fixed at construction, decides whether those counts vary. DEFAULT_INSTANCE
 * varies them, so its callers must supply a Random. ConfigSHD switches add or drop single trades,
 * and a type matching no branch, null included, gets only the config-gated powder trade.
 */
package valneza.shadowlands.machine.merchant;

import valneza.shadowlands.entity.base.EntityUnrealMerchant;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class UnrealMerchantRecipes {

    /**
     * Shared randomizing instance; any caller using it must pass a non-null Random to setRecipes,
     * or that method throws IllegalArgumentException.
     */
    public static final UnrealMerchantRecipes DEFAULT_INSTANCE = new UnrealMerchantRecipes(true);
	
    /**
     * When false, getRandCount returns each base unchanged and never touches the Random, which
     * makes the trade list the same on every call.
     */
    private boolean randomize;
	
    public UnrealMerchantRecipes(boolean randomize) {
    	this.randomize = randomize;
    }

    /**
     * When randomizing, each getRandCount call draws from rand twice, so the order of the adds
     * below decides which random values each trade receives.
     */
    public void setRecipes(EntityUnrealMerchant.EnumMerchantType merchantType, MerchantRecipeList buyingList, Random rand /* May be null only if this instance doesn't randomize */) {
    	// Fails before any add, because getRandCount would otherwise dereference a null Random
    	// partway through and leave buyingList partly filled.
    	if (rand == null && this.randomize) throw new IllegalArgumentException("Rand can only be null if not randomized");

    	// Runs before the type branches, so it applies to every type; for CONVERTING this yields
    	// two powder-to-metal trades, this one with the library's default use limit and the later
    	// one limited to 12 uses.
    	if (ConfigSHD.unreal_metal.allowMetalFromEveryone) {
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_POWDER_CHARGED, getRandCount(rand, 1)), new ItemStack(ModItems.REFLECTIVE_CONSTANT,getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_METAL, 1)));
    	}
    	
    	// Armor upgrades take a base piece plus its matching upgrade item at unrandomized counts,
    	// and the trailing 0, 1 arguments give each trade zero prior uses and a single use before
    	// it locks.
    	if (merchantType == EntityUnrealMerchant.EnumMerchantType.ARMOR) {
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_HELMET, 1), new ItemStack(ModItems.UPGRADE_SHADOW), new ItemStack(ModItems.UNREAL_SHADOW_HELMET, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_CHESTPLATE, 1), new ItemStack(ModItems.UPGRADE_SHADOW), new ItemStack(ModItems.UNREAL_SHADOW_CHESTPLATE, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_LEGGINGS, 1), new ItemStack(ModItems.UPGRADE_SHADOW), new ItemStack(ModItems.UNREAL_SHADOW_LEGGINGS, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SHADOW_BOOTS, 1), new ItemStack(ModItems.UPGRADE_SHADOW), new ItemStack(ModItems.UNREAL_SHADOW_BOOTS, 1), 0, 1));

    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_HELMET, 1), new ItemStack(ModItems.UPGRADE_ENERGY), new ItemStack(ModItems.UNREAL_ENERGY_HELMET, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_CHESTPLATE, 1), new ItemStack(ModItems.UPGRADE_ENERGY), new ItemStack(ModItems.UNREAL_ENERGY_CHESTPLATE, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_LEGGINGS, 1), new ItemStack(ModItems.UPGRADE_ENERGY), new ItemStack(ModItems.UNREAL_ENERGY_LEGGINGS, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_BOOTS, 1), new ItemStack(ModItems.UPGRADE_ENERGY), new ItemStack(ModItems.UNREAL_ENERGY_BOOTS, 1), 0, 1));

    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_HELMET, 1), new ItemStack(ModItems.UPGRADE_SCALE), new ItemStack(ModItems.UNREAL_SCALE_HELMET, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_CHESTPLATE, 1), new ItemStack(ModItems.UPGRADE_SCALE), new ItemStack(ModItems.UNREAL_SCALE_CHESTPLATE, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_LEGGINGS, 1), new ItemStack(ModItems.UPGRADE_SCALE), new ItemStack(ModItems.UNREAL_SCALE_LEGGINGS, 1), 0, 1));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCALE_BOOTS, 1), new ItemStack(ModItems.UPGRADE_SCALE), new ItemStack(ModItems.UNREAL_SCALE_BOOTS, 1), 0, 1));
    		
    		// The only armor trade with a randomized price and the default use limit; its base of
    		// 2 always stays 2, as traced in getRandCount.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_FLESH_CHARGED, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 2)), new ItemStack(ModItems.ABSORBING_SKIN, 1)));
    	}
    	else if (merchantType == EntityUnrealMerchant.EnumMerchantType.WEAPON) {
    		// Weapon and tool upgrades cost unreal metal and allow two uses each; bases 1, 2 and 3
    		// never vary, while base 6 ranges over 4 to 8 and base 12 over 7 to 17.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SWORD, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 2)), new ItemStack(ModItems.UNREAL_SWORD, 1), 0, 2));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.SCEPTER_SHD1, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 6)), new ItemStack(ModItems.SCEPTER_UNREAL, 1), 0, 2));
    		
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_AXE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 3)), new ItemStack(ModItems.UNREAL_AXE, 1), 0, 2));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_PICKAXE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 3)), new ItemStack(ModItems.UNREAL_PICKAXE, 1), 0, 2));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SHOVEL, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_SHOVEL, 1), 0, 2));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_HOE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_HOE, 1), 0, 2));
    		// The multi-tool upgrade is offered only when this config switch is on.
    		if (ConfigSHD.unreal_metal.allowMultiTool) {
    			buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_DESTRUCTION_TOOL, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 6)), new ItemStack(ModItems.UNREAL_DESTRUCTION_TOOL, 1), 0, 2));
    		}
    		
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_GREATSWORD, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 12)), new ItemStack(ModItems.UNREAL_GREATSWORD, 1), 0, 2));

    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.ENERGY_SHIELD, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 6)), new ItemStack(ModItems.UNREAL_SHIELD, 1), 0, 2));
    	}
    	else if (merchantType == EntityUnrealMerchant.EnumMerchantType.BLOCK) {
    		// Block trades use the library's default use limit, except the config-gated trade
    		// below, which allows a single use.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.ALTAR_CENTER, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 9)), new ItemStack(ModBlocks.ALTAR_CENTER_UNREAL, 1)));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.ALTAR_ENERGY_SHD, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 1)), new ItemStack(ModBlocks.ALTAR_ENERGY_UNREAL, 1)));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.FREEZING_MACHINE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 2)), new ItemStack(ModBlocks.FREEZING_MACHINE_UNREAL, 1)));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.POWDER_MACHINE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 4)), new ItemStack(ModBlocks.POWDER_MACHINE_EXP, 1)));
    		
    		buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150467_bQ, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 4)), new ItemStack(ModBlocks.UNREAL_ANVIL, 1)));
    		buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150425_aM, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 1)), new ItemStack(ModBlocks.INFESTED_SAND, 1)));
    		if (ConfigSHD.unreal_metal.allowBaneOfFlying) {
    			buyingList.add(new MerchantRecipe(new ItemStack(ModBlocks.PORTAL_MAGNET, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 8)), new ItemStack(ModBlocks.ANTIFLY_ALL, 1), 0, 1));
    		}
    		
    		// The output count is fixed at 18 and is not randomized; only the metal price varies,
    		// from 4 to 8 when randomizing.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.FADED_ESSENCE, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 6)), new ItemStack(ModBlocks.TOWER_DOOR, 18)));
    		
    		buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150360_v, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 1)), new ItemStack(ModBlocks.LAVA_SPONGE, 1)));
    		buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150335_W, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 2)), new ItemStack(ModBlocks.UNREAL_TNT, 1)));

    		buyingList.add(new MerchantRecipe(new ItemStack(Items.field_185158_cP, 1), new ItemStack(ModItems.UNREAL_METAL, getRandCount(rand, 5)), new ItemStack(ModItems.REALITY_CRYSTAL_PLACER, 1)));
    		
    		// Priced in unreal gold instead of unreal metal; base 8 ranges over 5 to 11 when
    		// randomizing.
    		buyingList.add(new MerchantRecipe(new ItemStack(Blocks.field_150340_R, 1), new ItemStack(ModItems.UNREAL_GOLD, getRandCount(rand, 8)), new ItemStack(ModBlocks.UNREAL_GOLD_BLOCK, 1)));
    	}
    	else if (merchantType == EntityUnrealMerchant.EnumMerchantType.CONVERTING) {
    		// Same inputs and output as the config-gated powder trade, but allowed 12 uses; both
    		// inputs use base 1, so they always stay at 1.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_POWDER_CHARGED, getRandCount(rand, 1)), new ItemStack(ModItems.REFLECTIVE_CONSTANT, getRandCount(rand, 1)), new ItemStack(ModItems.UNREAL_METAL, 1), 0, 12));

    		// Fixed nine-nugget recipe with no randomized count and 64 uses, the largest limit set
    		// here.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_NUGGET, 9), ItemStack.field_190927_a, new ItemStack(ModItems.UNREAL_METAL, 1), 0, 64));

    		// These four trades take one unreal metal plus ormetal ingots, whose bases of 2 and 3
    		// never vary, and sell a randomized stack: base 32 ranges over 17 to 47, 20 over 11 to
    		// 29, 16 over 9 to 23 and 6 over 4 to 8.
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_METAL, 1), new ItemStack(ModItems.ORMETAL_INGOT, getRandCount(rand, 2)), new ItemStack(Items.field_151044_h, getRandCount(rand, 32))));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_METAL, 1), new ItemStack(ModItems.ORMETAL_INGOT, getRandCount(rand, 2)), new ItemStack(Items.field_151042_j, getRandCount(rand, 20))));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_METAL, 1), new ItemStack(ModItems.ORMETAL_INGOT, getRandCount(rand, 3)), new ItemStack(Items.field_151043_k, getRandCount(rand, 16))));
    		buyingList.add(new MerchantRecipe(new ItemStack(ModItems.UNREAL_METAL, 1), new ItemStack(ModItems.ORMETAL_INGOT, getRandCount(rand, 3)), new ItemStack(Items.field_151045_i, getRandCount(rand, 6))));
    	}
    }
    
    /**
     * Draws a magnitude from 0 to base/2 - 1, or 0 when base is at most 3, then a sign that is
     * negative one time in three. For example, base 6 gives a magnitude of 0 to 2, so the result
     * is 4 to 8. Bases 1, 2 and 3 all call nextInt(1), so they return base unchanged. Since the
     * magnitude stays below base/2, a positive base never yields less than 1, and bases of 0 or
     * less also come back unchanged.
     */
    private int getRandCount(Random random, int base) {
    	return randomize ? base + random.nextInt(base > 1 ? base / 2 : 1) * (random.nextInt(3) == 0 ? -1 : 1) : base; //Return base, or base moved up or down by less than half of it
    }
}
