package valneza.shadowlands.machine.freezing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FreezingMachineRecipes {

    private static final List<FreezingRecipe> RECIPES = new ArrayList<>();

    /**
     * The live list, so callers add recipes to it directly.
     */
    public static List<FreezingRecipe> getRecipes() {
        return RECIPES;
    }

    /**
     * The output of the first recipe whose input matches the stack (a wildcard metadata on the
     * recipe input matches any), or the empty stack. The registered stack is returned, so callers
     * must not change it.
     */
    public static ItemStack getFreezingResult(ItemStack input) {
        for (FreezingRecipe recipe : RECIPES) {
            if (OreDictionary.itemMatches(recipe.getInput(), input, false)) {
                return recipe.getOutput();
            }
        }
        return ItemStack.field_190927_a;
    }
}
