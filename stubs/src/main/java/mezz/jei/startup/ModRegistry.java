// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

/**
 * Collects what plugins register: categories by uid, where a repeated uid throws, recipes and
 * catalysts per uid in registration order, and ingredient info entries. The map and info readers
 * give unmodifiable views, and the per-uid readers give an empty list for an unknown uid.
 */
public class ModRegistry implements IModRegistry, IRecipeCategoryRegistration {
    private final IJeiHelpers jeiHelpers;
    private final Map<String, IRecipeCategory> categories = new LinkedHashMap<>();
    private final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    private final List<IngredientInfo> ingredientInfos = new ArrayList<>();

    public ModRegistry(IJeiHelpers jeiHelpers) {
        this.jeiHelpers = jeiHelpers;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return jeiHelpers;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        for (IRecipeCategory category : recipeCategories) {
            if (categories.containsKey(category.getUid())) {
                throw new IllegalArgumentException("Recipe category uid registered twice: " + category.getUid());
            }
            categories.put(category.getUid(), category);
        }
    }

    @Override
    public void addRecipes(Collection<?> recipesIn, String recipeCategoryUid) {
        recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).addAll(recipesIn);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalystIngredient);
        }
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, Class<? extends T> ingredientClass, String... descriptionKeys) {
        addIngredientInfo(Collections.singletonList(ingredient), ingredientClass, descriptionKeys);
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, Class<? extends T> ingredientClass, String... descriptionKeys) {
        ingredientInfos.add(new IngredientInfo(new ArrayList<Object>(ingredients), Arrays.asList(descriptionKeys)));
    }

    public Map<String, IRecipeCategory> getCategories() {
        return Collections.unmodifiableMap(categories);
    }

    public List<Object> getRecipes(String recipeCategoryUid) {
        return recipes.getOrDefault(recipeCategoryUid, Collections.emptyList());
    }

    public Map<String, List<Object>> getRecipes() {
        return Collections.unmodifiableMap(recipes);
    }

    public List<Object> getCatalysts(String recipeCategoryUid) {
        return catalysts.getOrDefault(recipeCategoryUid, Collections.emptyList());
    }

    public List<IngredientInfo> getIngredientInfos() {
        return Collections.unmodifiableList(ingredientInfos);
    }

    public static class IngredientInfo {
        public final List<Object> ingredients;
        public final List<String> descriptionKeys;

        IngredientInfo(List<Object> ingredients, List<String> descriptionKeys) {
            this.ingredients = ingredients;
            this.descriptionKeys = descriptionKeys;
        }
    }
}
