/*
 * Checks the JEI plugin's registrations through the mod runner's JEI registry. The first test
 * walks every registered category and builds a real recipe layout for each recipe, comparing the
 * ingredients a wrapper reports with the slots its category lays out, then pins the freezing
 * machine's slot order. The second test ties the altar category's handler recipes to the altar's
 * handler list.
 */
package valneza.shadowlands.integration.jei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.ingredients.GuiItemStackGroup;
import mezz.jei.gui.recipes.RecipeLayout;
import mezz.jei.ingredients.Ingredients;
import mezz.jei.startup.ModRegistry;
import net.minecraft.item.ItemStack;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.integration.jei.altar.AHandlerRecipeJEI;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;
import valneza.shadowlands.machine.freezing.FreezingRecipe;

public class JEIPluginSHDTest {

    @Test
    public void pluginFilesEachRecipeListUnderItsCategoryAndEveryIngredientGetsASlot() {
        ModRegistry jei = ModRun.get().jei;
        assertEquals(new HashSet<>(Arrays.asList("dp.uid.altar", "dp.uid.freezingmachine", "dp.uid.merchant_recipes",
                "dp.uid.ice_merchant_recipes", "dp.uid.powdermachine", "dp.uid.explosivepowdermachine")),
                jei.getCategories().keySet());
        // Every category needs a recipe list and no list may sit under an unregistered uid, so the
        // two key sets must be equal.
        assertEquals(jei.getCategories().keySet(), jei.getRecipes().keySet());

        for (Map.Entry<String, List<Object>> entry : jei.getRecipes().entrySet()) {
            String uid = entry.getKey();
            IRecipeCategory<?> category = jei.getCategories().get(uid);
            assertFalse(uid, entry.getValue().isEmpty());
            assertFalse(uid, jei.getCatalysts(uid).isEmpty());
            assertNotNull(uid, category.getBackground());
            for (Object recipe : entry.getValue()) {
                Ingredients ingredients = new Ingredients();
                ((IRecipeWrapper) recipe).getIngredients(ingredients);
                // Builds the layout the category would show for this recipe; slots flagged as
                // input count as inputs and every other slot as an output.
                GuiItemStackGroup stacks = RecipeLayout.create(category, (IRecipeWrapper) recipe).getItemStacks();
                int inputSlots = 0, outputSlots = 0;
                for (GuiItemStackGroup.Slot slot : stacks.getSlots().values()) {
                    if (slot.input) inputSlots++;
                    else outputSlots++;
                }
                List<List<ItemStack>> inputs = ingredients.getInputs(ItemStack.class);
                // Fewer input slots than input lists would leave an ingredient with nowhere to
                // show, while spare slots are allowed; the message carries both counts.
                assertTrue(uid + ": " + inputs.size() + " inputs, " + inputSlots + " slots", inputs.size() <= inputSlots);
                // Each recipe must report exactly one output list and lay out at least one slot to
                // hold it.
                assertEquals(uid, 1, ingredients.getOutputs(ItemStack.class).size());
                assertTrue(uid, outputSlots >= 1);
            }
        }

        // the freezing machine's own recipes, input in slot 0 and result in slot 1
        List<FreezingRecipe> freezing = FreezingMachineRecipes.getRecipes();
        List<Object> shown = jei.getRecipes("dp.uid.freezingmachine");
        // Same count as the machine's own list, and the first shown recipe puts the very input
        // stack instance in slot 0 and the output instance in slot 1.
        assertEquals(freezing.size(), shown.size());
        GuiItemStackGroup first = RecipeLayout.create(jei.getCategories().get("dp.uid.freezingmachine"), (IRecipeWrapper) shown.get(0)).getItemStacks();
        assertSame(freezing.get(0).getInput(), first.getSlots().get(0).stacks.get(0));
        assertSame(freezing.get(0).getOutput(), first.getSlots().get(1).stacks.get(0));
    }

    @Test
    public void eachAltarHandlerRecipeEndsItsNotesWithItsDetailText() {
        int handlers = 0;
        for (Object recipe : ModRun.get().jei.getRecipes("dp.uid.altar")) {
            if (!(recipe instanceof AHandlerRecipeJEI)) continue;
            handlers++;
            List<String> notes = ((AHandlerRecipeJEI) recipe).getTooltipStrings(120, 30);
            // The last note must be a detail translation key, so any other notes come before it.
            assertTrue(notes.toString(), notes.get(notes.size() - 1).startsWith("desc.altar_handler_detail."));
        }
        // Only AHandlerRecipeJEI entries are counted, and their total must equal RECIPE_HANDLERS,
        // one JEI recipe per altar handler.
        assertEquals(AltarRecipes.RECIPE_HANDLERS.size(), handlers);
    }
}
