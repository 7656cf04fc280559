// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;

/**
 * Keeps input and output slot lists per ingredient class, with each given ingredient in its own
 * one-item list, and reads back an empty list for an unknown class.
 */
public class Ingredients implements IIngredients {
    private final Map<Class<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<Class<?>, List<List<?>>> outputs = new HashMap<>();

    @Override
    public <T> void setInputs(Class<? extends T> ingredientClass, List<T> input) {
        List<List<?>> slots = new ArrayList<>();
        for (T ingredient : input) {
            slots.add(Collections.singletonList(ingredient));
        }
        inputs.put(ingredientClass, slots);
    }

    @Override
    public <T> void setOutput(Class<? extends T> ingredientClass, T output) {
        List<List<?>> slots = new ArrayList<>();
        slots.add(Collections.singletonList(output));
        outputs.put(ingredientClass, slots);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getInputs(Class<? extends T> ingredientClass) {
        List<List<?>> slots = inputs.get(ingredientClass);
        return slots == null ? Collections.emptyList() : (List<List<T>>) (List<?>) slots;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass) {
        List<List<?>> slots = outputs.get(ingredientClass);
        return slots == null ? Collections.emptyList() : (List<List<T>>) (List<?>) slots;
    }
}
