/*
 * Hooks the mod's machines into JEI. registerCategories builds six recipe categories from JEI's
 * GUI helper. register then fills them in three ways. It adds each recipe list under a UID string,
 * which has to equal the getUid value of a category created in registerCategories. It marks the
 * blocks and items that stand for each category as catalysts. It attaches translated info pages to
 * selected items.
 */
package valneza.shadowlands.integration.jei;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.integration.jei.altar.AltarRecipeCategory;
import valneza.shadowlands.integration.jei.altar.RecipesAltarJEI;
import valneza.shadowlands.integration.jei.freeze.FreezeRecipeCategory;
import valneza.shadowlands.integration.jei.freeze.RecipesFreezeJEI;
import valneza.shadowlands.integration.jei.merchant.IceMerchantRecipeCategory;
import valneza.shadowlands.integration.jei.merchant.MerchantRecipeCategory;
import valneza.shadowlands.integration.jei.merchant.RecipesIceMerchantJEI;
import valneza.shadowlands.integration.jei.merchant.RecipesMerchantJEI;
import valneza.shadowlands.integration.jei.pm.ExPMRecipeCategory;
import valneza.shadowlands.integration.jei.pm.PMRecipeCategory;
import valneza.shadowlands.integration.jei.pm.RecipesPMJEI;
import valneza.shadowlands.machine.merchant.IceMerchantScepters;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIPluginSHD implements IModPlugin {

	@Override
	public void register(IModRegistry registry) {
		ShdLogger.logger.info("JEI Plugin called - adding recipes...");
		// The altar list uses its category's UID constant, while the other lists are keyed by
		// literals that have to stay equal to their categories' getUid values.
		registry.addRecipes(RecipesAltarJEI.getRecipes(), AltarRecipeCategory.UID);
		registry.addRecipes(RecipesFreezeJEI.getRecipes(), "dp.uid.freezingmachine");
		registry.addRecipes(RecipesMerchantJEI.getRecipes(), "dp.uid.merchant_recipes");
		registry.addRecipes(RecipesIceMerchantJEI.getRecipes(), "dp.uid.ice_merchant_recipes");
		registry.addRecipes(RecipesPMJEI.getRecipes(), "dp.uid.powdermachine");
		// The powder machine supplies two lists, regular and explosive, each keyed to its own
		// category.
		registry.addRecipes(RecipesPMJEI.getExplosiveRecipes(), "dp.uid.explosivepowdermachine");

		// Blocks are turned into their item with Item.func_150898_a before being wrapped in a
		// stack; both the normal and the unreal altar centre stand for the altar category.
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.ALTAR_CENTER)), AltarRecipeCategory.UID);
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.ALTAR_CENTER_UNREAL)), AltarRecipeCategory.UID);

		// Both freezing machine variants act as catalysts for the same category.
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.FREEZING_MACHINE)), "dp.uid.freezingmachine");
		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.FREEZING_MACHINE_UNREAL)), "dp.uid.freezingmachine");

		// The merchant categories use items rather than blocks as catalysts, so these stacks wrap
		// the items directly.
		registry.addRecipeCatalyst(new ItemStack(ModItems.UNREAL_METAL), "dp.uid.merchant_recipes");
		
		registry.addRecipeCatalyst(new ItemStack(ModItems.ICE_ENERGY), "dp.uid.ice_merchant_recipes");

		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.POWDER_MACHINE)), "dp.uid.powdermachine");

		registry.addRecipeCatalyst(new ItemStack(Item.func_150898_a(ModBlocks.POWDER_MACHINE_EXP)), "dp.uid.explosivepowdermachine");

		// Add plain text information
		registry.addIngredientInfo(new ItemStack(ModBlocks.ALTAR_CENTER), ItemStack.class, "desc.jei.altar_center");
		// Each info entry takes a translation key, not display text; both energy essence sizes
		// share one key.
		registry.addIngredientInfo(new ItemStack(ModItems.UNREAL_METAL), ItemStack.class, "desc.jei.unreal_metal");
		registry.addIngredientInfo(new ItemStack(ModBlocks.FREEZING_MACHINE), ItemStack.class, "desc.jei.freezing_machine");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_ESSENCE), ItemStack.class, "desc.jei.energy_essence");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_ESSENCE_BIG), ItemStack.class, "desc.jei.energy_essence");
		registry.addIngredientInfo(new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED), ItemStack.class, "desc.jei.overcharged_energy");
		
		// scepters
		List<Item> scepterItems = new ArrayList<>();
		// The two meteor scepters plus every scepter IceMerchantScepters lists share one info
		// page, registered as a single list of stacks.
		scepterItems.add(ModItems.SCEPTER_METEOR);
		scepterItems.add(ModItems.SCEPTER_METEOR_ELEMENTS);
		scepterItems.addAll(IceMerchantScepters.getScepters());
		registry.addIngredientInfo(scepterItems.stream().map(ItemStack::new).collect(Collectors.toList()), ItemStack.class, "desc.jei.scepter_info"); // ItemStack::new turns each Item into an ItemStack
		registry.addIngredientInfo(new ItemStack(ModItems.UPGRADE_SCEPTER), ItemStack.class, "desc.jei.scepter_upgrade");
	}
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
	    // Each category receives the same GUI helper, which it uses to build its background and
	    // drawables in its constructor, as AltarRecipeCategory does.
	    registry.addRecipeCategories(new AltarRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
	    		new FreezeRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
	    		new MerchantRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
	    		new IceMerchantRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
	    		new PMRecipeCategory(registry.getJeiHelpers().getGuiHelper()),
	    		new ExPMRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
	}
}
