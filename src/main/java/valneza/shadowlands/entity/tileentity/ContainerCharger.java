/*
 * Builds the slot layout for the charger screen and routes shift-clicks between the machine and
 * the player. Container indices run as follows: fuel slots 0–2, charge slots 3–11, player main
 * grid 12–38 and hotbar 39–47. The shift-click arithmetic depends on the constructor adding slots
 * in exactly this order.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.EnergyItemFuel;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCharger extends Container {

	private final IInventory tileMachine;

	/**
	 * Machine inventory indices. The constructor adds them first and in order, so they also equal
	 * the container slot indices used by the shift-click code.
	 */
	public static final List<Integer> SLOT_INPUT_SRC = Arrays.asList(0, 1, 2);
	public static final List<Integer> SLOT_INPUT_DEST = Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10, 11);
	
	public ContainerCharger(InventoryPlayer playerInv, IInventory machineInventory) {
		super();
		this.tileMachine = machineInventory;
		// 3 fuel slots
		for (int i = 0; i < SLOT_INPUT_SRC.size(); i++) {
			// Three slots 27 pixels apart on one row, at x = 53, 80 and 107.
			this.func_75146_a(new Slot(machineInventory, SLOT_INPUT_SRC.get(i), 53 + i * 27, 17));
		}
		// 9 rf slots
		for (int i = 0; i < SLOT_INPUT_DEST.size(); i++) {
			// Nine slots 18 pixels apart, x from 8 to 152, on the row below the fuel slots.
			this.func_75146_a(new Slot(machineInventory, SLOT_INPUT_DEST.get(i), 8 + i * 18, 48));
		}
		
		// Player inventory
		int k;
		int j;

		for (j = 0; j < 3; ++j) {
			for (k = 0; k < 9; ++k) {
				// Player inventory indices 9–35 form the main grid and become container slots
				// 12–38.
				this.func_75146_a(new Slot(playerInv, k + j * 9 + 9, 8 + k * 18, 84 + j * 18));
			}
		}

		for (j = 0; j < 9; ++j) {
			// Hotbar, inventory indices 0–8, container slots 39–47.
			this.func_75146_a(new Slot(playerInv, j, 8 + j * 18, 142));
		}
		
		
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return this.tileMachine.func_70300_a(playerIn);
	}

    /**
     * Handle when the stack in slot {@code index} is shift-clicked. Normally this moves the stack between the player
     * inventory and the other inventory(s).
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            
            // With the last charge slot at 11, lastChargerSlot + 1 = 12 starts the main grid, + 28
            // = 39 starts the hotbar, and + 37 = 48 is one past the end. Merge ranges exclude
            // their end index.
            Integer lastSrcSlot = SLOT_INPUT_SRC.get(SLOT_INPUT_SRC.size() - 1);
            Integer lastChargerSlot = SLOT_INPUT_DEST.get(SLOT_INPUT_DEST.size() - 1);
            
            if (SLOT_INPUT_SRC.contains(index) || SLOT_INPUT_DEST.contains(index)) {
                // Machine contents go back to the player, filling from the hotbar end first
                // because the reverse flag is set.
                if (!this.func_75135_a(itemstack1, lastChargerSlot + 1, lastChargerSlot + 37, true)) {
                    return ItemStack.field_190927_a;
                }
                slot.func_75220_a(itemstack1, itemstack);
            } else {
                // Energy storage items go to the charger slots first
                if (itemstack1.func_77973_b() instanceof IEnergyItemMutable && !this.func_75135_a(itemstack1, SLOT_INPUT_DEST.get(0), lastChargerSlot + 1, false)) {
                    return ItemStack.field_190927_a;
                }
                // Fuel goes to slots 0–2. Anything else is swapped between the main grid and the
                // hotbar.
                if (EnergyItemFuel.isFuel(itemstack1)) {
                    if (!this.func_75135_a(itemstack1, SLOT_INPUT_SRC.get(0), lastSrcSlot + 1, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index >= lastChargerSlot + 1 && index < lastChargerSlot + 28) {
                    if (!this.func_75135_a(itemstack1, lastChargerSlot + 28, lastChargerSlot + 37, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index >= lastChargerSlot + 28 && index < lastChargerSlot + 37 && !this.func_75135_a(itemstack1, lastChargerSlot + 1, lastChargerSlot + 28, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning empty stops the caller from
            // repeating the transfer.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, itemstack1);
        }

        return itemstack;
    }
}
