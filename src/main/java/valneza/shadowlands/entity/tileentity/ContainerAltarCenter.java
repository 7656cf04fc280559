package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.machine.EnergyItemFuel;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the altar center: the 3x3 input grid (0-8), the fuel slot 9, the output 10, then
 * the player's main inventory (11-37) and hotbar (38-46). The altar's five fields are sent to the
 * screen.
 */
public class ContainerAltarCenter extends ContainerMachineBase {

	public static final List<Integer> SLOT_INPUT = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);
	private static final int SLOT_FUEL = 9;
	private static final int SLOT_OUTPUT = 10;

	public ContainerAltarCenter(InventoryPlayer playerInv, TileEntityAltarCenter altar) {
		super(altar);
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 3; ++col) {
				this.func_75146_a(new Slot(altar, SLOT_INPUT.get(col + row * 3), 8 + col * 18, 17 + row * 18));
			}
		}
		this.func_75146_a(new Slot(altar, SLOT_FUEL, 70, 49) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return EnergyItemFuel.isFuel(stack);
			}
		});
		this.func_75146_a(new Slot(altar, SLOT_OUTPUT, 90, 21) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});

		this.addPlayerSlots(playerInv);
	}

	/**
	 * Shift-click: altar slots go to the player; player stacks go to the fuel slot if they are
	 * fuel, else into the input grid.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if (index <= SLOT_OUTPUT) {
				if (!this.func_75135_a(itemstack1, SLOT_OUTPUT + 1, SLOT_OUTPUT + 37, true)) {
					return ItemStack.field_190927_a;
				}
				slot.func_75220_a(itemstack1, itemstack);
			} else if (!(EnergyItemFuel.isFuel(itemstack1) && this.func_75135_a(itemstack1, SLOT_FUEL, SLOT_FUEL + 1, false))
					&& !this.func_75135_a(itemstack1, 0, SLOT_INPUT.size(), false)) {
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
