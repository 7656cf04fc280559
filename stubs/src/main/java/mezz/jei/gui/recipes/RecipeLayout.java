// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.recipes;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.ingredients.GuiItemStackGroup;
import mezz.jei.ingredients.Ingredients;

public class RecipeLayout implements IRecipeLayout {
    private final GuiItemStackGroup itemStacks = new GuiItemStackGroup();

    /** Lays out one recipe the way JEI shows it: the wrapper's ingredients placed by its category. */
    @SuppressWarnings("unchecked")
    public static RecipeLayout create(IRecipeCategory category, IRecipeWrapper recipeWrapper) {
        Ingredients ingredients = new Ingredients();
        recipeWrapper.getIngredients(ingredients);
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipeWrapper, ingredients);
        return layout;
    }

    @Override
    public GuiItemStackGroup getItemStacks() {
        return itemStacks;
    }
}
