/*
 * Collects pending dust outputs keyed by ore dictionary names. initRecipes turns each of them into
 * powder machine recipes for every matching ore, ingot, gem or plate entry, then appends the
 * recipes loaded from JSON. addDustToRecipes must be called before initRecipes, because later
 * additions are never built.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.machine.powder.PowderMachineDeserializer;
import valneza.shadowlands.machine.powder.PowderMachineRecipes;
import valneza.shadowlands.util.RecipeDeserializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Tuple;
import net.minecraftforge.oredict.OreDictionary;

public class InitPowderMachineRecipes
{
    private static final Collection<Tuple<String, ItemStack>> dustToCreate = new ArrayList<>();
    private static final List<String> waysToGetDust = Arrays.asList("ore", "ingot", "gem", "plate");

    public static void addDustToRecipes(String name, ItemStack ore)
    {
        // A null name is dropped, but a null output stack is still stored.
        if (name != null)
            dustToCreate.add(new Tuple(name, ore));
    }

    public static void initRecipes()
    {
        buildDustRecipes();
        PowderMachineRecipes.getRecipeList().addAll(RecipeDeserializer.getRecipesFromJson(new PowderMachineDeserializer()));
    }

    private static void buildDustRecipes()
    {
        for (Tuple<String, ItemStack> tuple : dustToCreate)
        {
            // Map "dustX" to "oreX", "ingotX", ... and register each matching ore entry
            for (String variant : waysToGetDust)
            {
                // replace swaps every occurrence of "dust". For example, dustIron yields oreIron,
                // ingotIron, gemIron and plateIron. A name without "dust" stays the same for all
                // four variants, so the same lookup runs four times.
                String oreName = tuple.func_76341_a().replace("dust", variant);
                NonNullList<ItemStack> ores = OreDictionary.getOres(oreName);
                if (ores != null)
                {
                    for (ItemStack ore : ores)
                    {
                        // Each matching input stack becomes a recipe with the stored output and
                        // 0.2F as the third argument.
                        PowderMachineRecipes.addRecipe(ore, tuple.func_76340_b(), 0.2F);
                    }
                }
            }

        }
    }
}
