// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    /** A dynamic recipe computes its output and is kept out of the recipe book. */
    default boolean func_192399_d() {
        return false;
    }
}
