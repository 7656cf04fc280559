// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

/** Smelting recipes: input stack to result and experience. A meta of 32767 on the input matches any damage. */
public class FurnaceRecipes {
    /**
     * Starts empty, unlike Minecraft's, whose constructor registers the vanilla smelting recipes.
     */
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /**
     * Adds even a conflicting input, while Forge skips any input that already has a result.
     */
    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        smeltingList.put(input, stack);
        experienceList.put(stack, experience);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            if (matches(stack, entry.getKey())) {
                return entry.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    public float func_151398_b(ItemStack stack) {
        for (Map.Entry<ItemStack, Float> entry : experienceList.entrySet()) {
            if (matches(stack, entry.getKey())) {
                return entry.getValue();
            }
        }
        return 0.0F;
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }

    private static boolean matches(ItemStack stack, ItemStack pattern) {
        return stack.func_77973_b() == pattern.func_77973_b()
                && (pattern.func_77960_j() == 32767 || stack.func_77960_j() == pattern.func_77960_j());
    }
}
