// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/** An item handler over every slot of an IInventory. */
public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.func_70302_i_();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return insert(inv, slot, stack, simulate, inv.func_94041_b(slot, stack));
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return extract(inv, slot, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.func_70297_j_();
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.func_70299_a(slot, stack);
    }

    /** Moves as much of the stack into the slot as fits; returns the rest. */
    static ItemStack insert(IInventory inv, int slot, ItemStack stack, boolean simulate, boolean allowed) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!allowed) return stack;
        ItemStack current = inv.func_70301_a(slot);
        if (!current.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(current, stack)) return stack;
        int limit = Math.min(stack.func_77976_d(), inv.func_70297_j_());
        int room = limit - current.func_190916_E();
        if (room <= 0) return stack;
        int move = Math.min(room, stack.func_190916_E());
        if (!simulate) {
            ItemStack placed = stack.func_77946_l();
            placed.func_190920_e(current.func_190916_E() + move);
            inv.func_70299_a(slot, placed);
            inv.func_70296_d();
        }
        if (move == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(move);
        return rest;
    }

    /** Takes up to amount from the slot; returns what was (or would be) taken. */
    static ItemStack extract(IInventory inv, int slot, int amount, boolean simulate) {
        ItemStack current = inv.func_70301_a(slot);
        if (amount <= 0 || current.func_190926_b()) return ItemStack.field_190927_a;
        int take = Math.min(amount, current.func_190916_E());
        if (simulate) {
            ItemStack taken = current.func_77946_l();
            taken.func_190920_e(take);
            return taken;
        }
        ItemStack taken = inv.func_70298_a(slot, take);
        inv.func_70296_d();
        return taken;
    }
}
