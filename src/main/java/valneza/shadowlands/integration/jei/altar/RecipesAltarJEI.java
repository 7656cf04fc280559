/*
 * Builds the list of altar recipe wrappers that JEI shows. Each registered recipe yields one
 * wrapper. A recipe whose event can be stored in a spell holder also yields a scepter variant and
 * a book variant. Each recipe handler contributes a wrapper for its example recipe.
 */
package valneza.shadowlands.integration.jei.altar;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.ArrayUtils;

public class RecipesAltarJEI {
	
	public static List<ARecipeJEI> getRecipes() {
		List<ARecipeJEI> recipesJEI = new ArrayList<>();
		for (AltarRecipe recipe : AltarRecipes.RECIPES) {
			recipesJEI.add(new ARecipeJEI(recipe.getContents().toArray(new ItemStack[0]), recipe.getResult(), recipe.getRequiredEntitiesID(), recipe.getEventID(), recipe.getRequiredLevel()));
			// spell holder recipes
			if (recipe.hasEvent() && recipe.getEvent().canBeAddedToSpellHolder()) {
				recipesJEI.add(getRecipeWithSpellHolder(recipe, ModItems.SCEPTER_SPELL));
				recipesJEI.add(getRecipeWithSpellHolder(recipe, ModItems.BOOK_SPELL));
			}
		}
		// Handlers - add sample recipes
		for (IAltarRecipeHandler handler : AltarRecipes.RECIPE_HANDLERS) {
			AltarRecipe recHandler = handler.getExampleRecipe();
			// The required level comes from the handler, not from its example recipe.
			recipesJEI.add(new AHandlerRecipeJEI(recHandler.getContents().toArray(new ItemStack[0]), recHandler.getResult(), recHandler.getRequiredEntitiesID(), recHandler.getEventID(),
					handler.getRequiredLevel(), handler.getExampleDesc(), handler.getDetailDesc()));
		}
		return recipesJEI;
	}
	
	private static ARecipeJEI getRecipeWithSpellHolder(AltarRecipe recipe, Item holderItem) {
		ItemStack[] contents = recipe.getContents().toArray(new ItemStack[0]);
		ItemStack spellHolder = new ItemStack(holderItem);
		// The holder is appended as an extra input after the recipe's own contents.
		contents = ArrayUtils.add(contents, spellHolder);
		// The result is the holder stack from func_77946_l with the recipe's event ID set as its
		// spell, so SCEPTER_SPELL and BOOK_SPELL must implement ISpellHolderItem for the cast
		// below.
		ItemStack spellHolderResult = spellHolder.func_77946_l();
		((ISpellHolderItem) spellHolderResult.func_77973_b()).setSpell(spellHolderResult, recipe.getEventID());
		return new ARecipeJEI(contents, spellHolderResult, recipe.getRequiredEntitiesID(), recipe.getEventID(), recipe.getRequiredLevel(), true);
	}

}
