// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An item handler over the slots an ISidedInventory exposes to one face, with its insert/extract rules. */
public class SidedInvWrapper implements IItemHandlerModifiable {
    private final ISidedInventory inv;
    private final EnumFacing side;

    public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
        this.inv = inv;
        this.side = side;
    }

    private int slotOf(int slot) {
        // A slot index past the end of the face's slot array throws here, whereas Forge maps it to
        // -1, so its getStackInSlot gives an empty stack and its setStackInSlot does nothing.
        return inv.func_180463_a(side)[slot];
    }

    @Override
    public int getSlots() {
        return inv.func_180463_a(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(slotOf(slot));
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        int s = slotOf(slot);
        boolean allowed = inv.func_94041_b(s, stack) && inv.func_180462_a(s, stack, side);
        return InvWrapper.insert(inv, s, stack, simulate, allowed);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int s = slotOf(slot);
        if (!inv.func_180461_b(s, inv.func_70301_a(s), side)) return ItemStack.field_190927_a;
        return InvWrapper.extract(inv, s, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.func_70297_j_();
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.func_70299_a(slotOf(slot), stack);
    }
}
