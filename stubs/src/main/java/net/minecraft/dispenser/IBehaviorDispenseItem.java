// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
    /** Dispenses the stack and returns what stays in the dispenser slot. */
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
