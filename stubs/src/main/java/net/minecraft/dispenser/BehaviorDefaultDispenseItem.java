// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    @Override
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        ItemStack result = func_82487_b(source, stack);
        func_82485_a(source);
        return result;
    }

    /** The default ejects an item entity in vanilla; this host has no item entities, so the stack stays as it is. */
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        return stack;
    }

    /** Plays the dispense sound as world event 1000 at the dispenser. */
    protected void func_82485_a(IBlockSource source) {
        source.func_82618_k().func_180498_a(null, 1000, source.func_180699_d(), 0);
    }
}
