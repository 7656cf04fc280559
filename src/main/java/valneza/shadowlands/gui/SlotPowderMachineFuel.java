package valneza.shadowlands.gui;

import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;

import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Fuel slot of the powder machine: takes what the machine burns (in its speed mode) and empty
 * buckets, one at a time.
 */
public class SlotPowderMachineFuel extends Slot
{
    private final TileEntityPowderMachine machine;

    public SlotPowderMachineFuel(TileEntityPowderMachine machine, int slotIndex, int xPosition, int yPosition)
    {
        super(machine, slotIndex, xPosition, yPosition);
        this.machine = machine;
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return TileEntityPowderMachine.isItemFuel(stack, this.machine) || isBucket(stack);
    }

    @Override
    public int func_178170_b(ItemStack stack)
    {
        return isBucket(stack) ? 1 : super.func_178170_b(stack);
    }

    public static boolean isBucket(ItemStack stack)
    {
        return stack.func_77973_b() == Items.field_151133_ar;
    }
}
