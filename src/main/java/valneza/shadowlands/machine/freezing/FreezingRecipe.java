package valneza.shadowlands.machine.freezing;

import net.minecraft.item.ItemStack;

/**
 * One freezing machine recipe: one input item is frozen into the output stack.
 */
public class FreezingRecipe {
    private final ItemStack input;
    private final ItemStack output;

    public FreezingRecipe(ItemStack input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    public ItemStack getInput() {
        return input;
    }

    /**
     * The registered stack itself; callers that change it copy it first.
     */
    public ItemStack getOutput() {
        return output;
    }
}
