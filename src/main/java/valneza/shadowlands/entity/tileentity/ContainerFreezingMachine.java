package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the freezing machine: input 0, fuel 1, output 2, then the player's main inventory
 * (3-29) and hotbar (30-38). The machine's four fields are sent to the screen.
 */
public class ContainerFreezingMachine extends ContainerMachineBase {

	public ContainerFreezingMachine(InventoryPlayer playerInv, TileEntityFreezingMachine machine) {
		super(machine);
		this.func_75146_a(new Slot(machine, 0, 26, 11));
		// Fuel slot: things that burn, and empty buckets, one at a time.
		this.func_75146_a(new Slot(machine, 1, 26, 59) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return TileEntityFreezingMachine.isItemFuel(stack) || stack.func_77973_b() == Items.field_151133_ar;
			}

			@Override
			public int func_178170_b(ItemStack stack) {
				return stack.func_77973_b() == Items.field_151133_ar ? 1 : super.func_178170_b(stack);
			}
		});
		this.func_75146_a(new Slot(machine, 2, 81, 36) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});

		this.addPlayerSlots(playerInv);
	}

	/**
	 * Shift-click: machine slots go to the player; player stacks go to the input if they have a
	 * recipe, else to the fuel slot if they burn, else between main inventory and hotbar.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if (index == 2) {
				if (!this.func_75135_a(itemstack1, 3, 39, true)) {
					return ItemStack.field_190927_a;
				}
				slot.func_75220_a(itemstack1, itemstack);
			} else if (index != 1 && index != 0) {
				if (!FreezingMachineRecipes.getFreezingResult(itemstack1).func_190926_b()) {
					if (!this.func_75135_a(itemstack1, 0, 1, false)) {
						return ItemStack.field_190927_a;
					}
				} else if (TileEntityFreezingMachine.isItemFuel(itemstack1)) {
					if (!this.func_75135_a(itemstack1, 1, 2, false)) {
						return ItemStack.field_190927_a;
					}
				} else if (index >= 3 && index < 30) {
					if (!this.func_75135_a(itemstack1, 30, 39, false)) {
						return ItemStack.field_190927_a;
					}
				} else if (index >= 30 && index < 39 && !this.func_75135_a(itemstack1, 3, 30, false)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(itemstack1, 3, 39, false)) {
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}

			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			slot.func_190901_a(playerIn, itemstack1);
		}

		return itemstack;
	}
}
