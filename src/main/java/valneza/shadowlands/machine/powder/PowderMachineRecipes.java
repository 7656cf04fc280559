package valneza.shadowlands.machine.powder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The recipe list and the multipliable inputs are static and shared. The lookup is an instance
 * method reached through getInstance().
 */
public class PowderMachineRecipes
{
    private static final PowderMachineRecipes INSTANCE = new PowderMachineRecipes();

    private static final List<PowderMachineRecipe> RECIPE_LIST = new ArrayList<>();
    /**
     * Inputs for which the explosive machine yields one item more than the recipe output.
     */
    private static final Set<Item> MULTIPLIABLE_INPUTS = new HashSet<>();

    private PowderMachineRecipes()
    {
    }

    public static PowderMachineRecipes getInstance()
    {
        return INSTANCE;
    }

    public static List<PowderMachineRecipe> getRecipeList()
    {
        return RECIPE_LIST;
    }

    public static Set<Item> getMultipliableInputs()
    {
        return MULTIPLIABLE_INPUTS;
    }

    /**
     * An input registered in the ore dictionary under an "ore..." name, such as oreIron, is also
     * made multipliable. An output with the wildcard metadata, as ore dictionary stacks of plain
     * items have, is stored with metadata 0.
     */
    public static void addRecipe(ItemStack input, ItemStack output, float experience)
    {
        ItemStack result = output.func_77946_l();
        if (result.func_77960_j() == OreDictionary.WILDCARD_VALUE)
            result.func_77964_b(0);
        RECIPE_LIST.add(new PowderMachineRecipe(input, result, experience));
        for (int id : OreDictionary.getOreIDs(input))
        {
            if (OreDictionary.getOreName(id).startsWith("ore"))
            {
                MULTIPLIABLE_INPUTS.add(input.func_77973_b());
                break;
            }
        }
    }

    /**
     * The output of the first recipe whose input matches the stack (a wildcard metadata on the
     * recipe input matches any), or the empty stack. For the explosive machine a multipliable input
     * gives a copy grown by one; otherwise the registered stack is returned, so callers must not
     * change it.
     */
    public ItemStack getMachineResult(ItemStack input, boolean explosive)
    {
        for (PowderMachineRecipe recipe : RECIPE_LIST)
        {
            if (OreDictionary.itemMatches(recipe.getInput(), input, false))
            {
                if (explosive && MULTIPLIABLE_INPUTS.contains(input.func_77973_b()))
                {
                    ItemStack result = recipe.getOutput().func_77946_l();
                    result.func_190917_f(1);
                    return result;
                }
                return recipe.getOutput();
            }
        }
        return ItemStack.field_190927_a;
    }
}
