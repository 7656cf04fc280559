// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInputs(Class<? extends T> ingredientClass, List<T> input);

    <T> void setOutput(Class<? extends T> ingredientClass, T output);

    <T> List<List<T>> getInputs(Class<? extends T> ingredientClass);

    <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
