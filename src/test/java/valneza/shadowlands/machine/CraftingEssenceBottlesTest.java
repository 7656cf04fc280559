/*
 * Takes the essence-bottle pouring recipe from the Forge recipe registry once per class and drives
 * its match, result and remaining-items methods with hand-built 3x3 grids. The bottle and energy
 * helpers go through IEnergyItemMutable, so only items that implement it can be passed to them.
 * The grid helper fills slots 0, 2 and 4 in turn, which is why remaining items are read at indices
 * 0 and 2.
 */
package valneza.shadowlands.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** The crafting recipe that pours essence bottles together. */
public class CraftingEssenceBottlesTest {

    /**
     * Shared by every test and set in start before any of them runs.
     */
    private static IRecipe recipe;

    @BeforeClass
    public static void start() {
        ModRun.get();
        recipe = ForgeRegistry.of(IRecipe.class).getValue(new ResourceLocation("shadowlands", "essence_bottles_crafting"));
    }

    /**
     * Sets the energy on a fresh stack of the given item, which must implement IEnergyItemMutable
     * or the cast fails.
     */
    private static ItemStack bottle(net.minecraft.item.Item item, int energy) {
        ItemStack stack = new ItemStack(item);
        ((IEnergyItemMutable) item).setEnergy(stack, energy);
        return stack;
    }

    private static int energy(ItemStack stack) {
        return ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack);
    }

    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < stacks.length; i++) {
            // Stacks go into every other slot, so two stacks land in 0 and 2 and three in 0, 2 and
            // 4, with empty slots between them.
            grid.func_70299_a(i * 2, stacks[i]);
        }
        return grid;
    }

    @Test
    public void twoBottlesArePouredIntoOne() {
        // 30 + 40 = 70 fits one small bottle, so the two pour into a single small essence of 70.
        InventoryCrafting grid = grid(bottle(ModItems.ENERGY_ESSENCE, 30), bottle(ModItems.ENERGY_ESSENCE, 40));
        assertTrue(recipe.func_77569_a(grid, ModRun.get().overworld));
        ItemStack result = recipe.func_77572_b(grid);
        assertSame(ModItems.ENERGY_ESSENCE, result.func_77973_b());
        assertEquals(70, energy(result));
        NonNullList<ItemStack> left = recipe.func_179532_b(grid);
        // The first bottle's slot is left empty, while the second gives back an empty small
        // bottle.
        assertTrue(left.get(0).func_190926_b());
        assertSame(ModItems.BOTTLE_ESSENCE, left.get(2).func_77973_b());

        // The big bottle takes the energy of the small one.
        InventoryCrafting mixed = grid(bottle(ModItems.ENERGY_ESSENCE, 90), bottle(ModItems.ENERGY_ESSENCE_BIG, 950));
        // 90 + 950 = 1040 does not match, while 40 + 950 = 990 below does, so the big bottle's
        // limit lies between these two sums; the world argument may be null here.
        assertFalse(recipe.func_77569_a(mixed, null));
        // Swapping the 90 for a bottle of 40 brings the total to 990, and the result takes the big
        // bottle's type.
        mixed.func_70299_a(0, bottle(ModItems.ENERGY_ESSENCE, 40));
        ItemStack big = recipe.func_77572_b(mixed);
        assertSame(ModItems.ENERGY_ESSENCE_BIG, big.func_77973_b());
        assertEquals(990, energy(big));
    }

    @Test
    public void onlyTwoOrMoreBottlesWhoseEnergyFitsMatch() {
        // One bottle alone never matches, because pouring needs a second one.
        assertFalse(recipe.func_77569_a(grid(bottle(ModItems.ENERGY_ESSENCE, 30)), null));
        // 60 + 50 = 110 does not match, although 30 + 40 = 70 did, so two small bottles can hold
        // at most between 70 and 109 together.
        assertFalse(recipe.func_77569_a(grid(bottle(ModItems.ENERGY_ESSENCE, 60), bottle(ModItems.ENERGY_ESSENCE, 50)), null));
        // Two empty bottles hold no energy to pour, so there is no match.
        assertFalse(recipe.func_77569_a(grid(new ItemStack(ModItems.BOTTLE_ESSENCE), new ItemStack(ModItems.BOTTLE_ESSENCE_BIG)), null));
        // Any foreign item in the grid stops the match, even when the bottles would fit.
        assertFalse(recipe.func_77569_a(grid(bottle(ModItems.ENERGY_ESSENCE, 30), bottle(ModItems.ENERGY_ESSENCE, 30),
                new ItemStack(Items.field_151045_i)), null));
        // Asking for a result from a grid that does not match yields an empty stack rather than an
        // exception.
        assertTrue(recipe.func_77572_b(grid(new ItemStack(Items.field_151045_i))).func_190926_b());
    }

    @Test
    public void anEmptyBottleIsFilledOrKept() {
        // Poured into an empty big bottle, the energy gives a filled big bottle.
        InventoryCrafting grid = grid(new ItemStack(ModItems.BOTTLE_ESSENCE_BIG), bottle(ModItems.ENERGY_ESSENCE, 60));
        // The result is a big essence holding the 60 from the small one.
        ItemStack result = recipe.func_77572_b(grid);
        assertSame(ModItems.ENERGY_ESSENCE_BIG, result.func_77973_b());
        assertEquals(60, energy(result));
        // The emptied small bottle comes back at index 2, the slot it was poured from.
        assertSame(ModItems.BOTTLE_ESSENCE, recipe.func_179532_b(grid).get(2).func_77973_b());

        // An empty bottle that receives nothing is given back.
        InventoryCrafting kept = grid(bottle(ModItems.ENERGY_ESSENCE, 60), new ItemStack(ModItems.BOTTLE_ESSENCE));
        // The filled bottle keeps its 60, and the empty small bottle in slot 2 is handed back
        // unchanged.
        assertEquals(60, energy(recipe.func_77572_b(kept)));
        assertSame(ModItems.BOTTLE_ESSENCE, recipe.func_179532_b(kept).get(2).func_77973_b());
    }
}
