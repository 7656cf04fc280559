// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

/**
 * The anvil's container: a change of the two inputs asks the AnvilUpdateEvent handlers for the output,
 * its level cost and how many of the right input it uses; taking the output uses the inputs up. The
 * host's own repair and rename rules are not stood in: without a handler's output there is none.
 */
public class ContainerRepair extends Container {
    private final IInventory outputSlot = new InventoryBasic("Result", true, 1);
    private final IInventory inputSlots = new InventoryBasic("Repair", true, 2) {
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            ContainerRepair.this.func_75130_a(this);
        }
    };
    private final BlockPos selfPosition;
    /** The level cost of the current output. */
    public int field_82854_e;
    private int materialCost;

    public ContainerRepair(InventoryPlayer playerInventory, World worldIn, BlockPos blockPosIn, EntityPlayer player) {
        this.selfPosition = blockPosIn;
        func_75146_a(new Slot(inputSlots, 0, 27, 47));
        func_75146_a(new Slot(inputSlots, 1, 76, 47));
        func_75146_a(new Slot(outputSlot, 0, 134, 47) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
                ItemStack right = inputSlots.func_70301_a(1);
                int used = materialCost;
                inputSlots.func_70299_a(0, ItemStack.field_190927_a);
                if (used > 0 && right.func_190916_E() > used) {
                    right.func_190918_g(used);
                    inputSlots.func_70299_a(1, right);
                } else {
                    inputSlots.func_70299_a(1, ItemStack.field_190927_a);
                }
                field_82854_e = 0;
                return stack;
            }
        });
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
    public void func_75130_a(IInventory inventoryIn) {
        if (inventoryIn == inputSlots) {
            updateOutput();
        }
        super.func_75130_a(inventoryIn);
    }

    /** Works the output out again from the two inputs. */
    private void updateOutput() {
        ItemStack left = inputSlots.func_70301_a(0);
        ItemStack output = ItemStack.field_190927_a;
        field_82854_e = 0;
        materialCost = 0;
        if (!left.func_190926_b()) {
            AnvilUpdateEvent event = new AnvilUpdateEvent(left, inputSlots.func_70301_a(1), "", 0);
            if (!MinecraftForge.EVENT_BUS.post(event) && !event.getOutput().func_190926_b()) {
                output = event.getOutput();
                field_82854_e = event.getCost();
                materialCost = event.getMaterialCost();
            }
        }
        outputSlot.func_70299_a(0, output);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return playerIn.func_70092_e(selfPosition.func_177958_n() + 0.5D, selfPosition.func_177956_o() + 0.5D, selfPosition.func_177952_p() + 0.5D) <= 64.0D;
    }
}
