// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    /**
     * Builds a new ingredient even when every stack is empty; Minecraft then returns its shared
     * empty one.
     */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(stacks);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }
}
