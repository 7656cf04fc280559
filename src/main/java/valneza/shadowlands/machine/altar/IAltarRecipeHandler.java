package valneza.shadowlands.machine.altar;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IAltarRecipeHandler {

    /*
     * Returns the Result of the AltarRecipe as if it were created by the handler
     * */
    AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos);

    /*
     * An example AltarRecipe for the handler to be used, may be used by getExampleDesc or as the recipe displayed
     * */
    AltarRecipe getExampleRecipe();

    /*
    * Returns the description to display for the example recipe
    * */
    String getExampleDesc();

    /*
     * Returns the description of the recipe or rules required for it to activate
     * */
    String getDetailDesc();

    /*
     * The Altar level required by this handler
     * */
    int getRequiredLevel();

    /**
     * Copy only one item from the stack
     * @param stackIn the ItemStack to be copied
     * @return a copy with a count of one
     */
    default ItemStack copyFirstFromStack(ItemStack stackIn) {
        // The copy keeps the caller's stack count unchanged.
        ItemStack firstFromStack = stackIn.func_77946_l();
        firstFromStack.func_190920_e(1);
        return firstFromStack;
    }

    /**
     * Copy the first n items from the stack
     * @param stackIn the stackIn to be copied
     * @param maxCount the number of items to be put into the copy
     * @return a copy holding at most maxCount items
     */
    default ItemStack copyUpToCountFromStack(ItemStack stackIn, int maxCount) {
        ItemStack firstNFromStack = stackIn.func_77946_l();
        // This never raises the count above the source stack. For example, 5 items with maxCount 3
        // give 3, and 2 items with maxCount 3 give 2.
        firstNFromStack.func_190920_e(Math.min(stackIn.func_190916_E(), maxCount));
        return firstNFromStack;
    }

}
