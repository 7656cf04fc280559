// Stand-in for Baubles for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package baubles.api.cap;

import baubles.api.IBauble;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesContainer implements IBaublesItemHandler {
    private static final int SLOTS = 7;
    private final ItemStack[] stacks = new ItemStack[SLOTS];

    public BaublesContainer() {
        for (int i = 0; i < SLOTS; i++) {
            stacks[i] = ItemStack.field_190927_a;
        }
    }

    @Override
    public int getSlots() {
        return SLOTS;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack == null ? ItemStack.field_190927_a : stack;
    }

    /** A slot takes a non-empty bauble whose type covers that slot and which agrees to be equipped. */
    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
        if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof IBauble)) {
            return false;
        }
        IBauble bauble = (IBauble) stack.func_77973_b();
        return bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
    }
}
