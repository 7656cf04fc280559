// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerRepair extends Container {
    private final IInventory inputSlots = new InventoryBasic("Repair", true, 2);
    private final IInventory outputSlot = new InventoryBasic("Result", true, 1);
    private final BlockPos selfPosition;

    public ContainerRepair(InventoryPlayer playerInventory, World worldIn, BlockPos blockPosIn, EntityPlayer player) {
        this.selfPosition = blockPosIn;
        func_75146_a(new Slot(inputSlots, 0, 27, 47));
        func_75146_a(new Slot(inputSlots, 1, 76, 47));
        func_75146_a(new Slot(outputSlot, 0, 134, 47));
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return playerIn.func_70092_e(selfPosition.func_177958_n() + 0.5D, selfPosition.func_177956_o() + 0.5D, selfPosition.func_177952_p() + 0.5D) <= 64.0D;
    }
}
