package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.items.food.IEnergyItemMutable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for the shadow energy generator: its nine charge slots (0-8) in a 3x3 grid, then the
 * player's main inventory (9-35) and hotbar (36-44). The generator's four fields are sent to the
 * screen.
 */
public class ContainerEnergyGenerator extends ContainerMachineBase {

	public ContainerEnergyGenerator(InventoryPlayer playerInv, TileEntityEnergyGenerator generator) {
		super(generator);
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 3; ++col) {
				this.func_75146_a(new Slot(generator, col + row * 3, 30 + col * 18, 17 + row * 18));
			}
		}

		this.addPlayerSlots(playerInv);
	}

	/**
	 * Shift-click: generator slots go to the player; energy items go into the generator, other
	 * stacks between main inventory and hotbar.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if (index < 9) {
				if (!this.func_75135_a(itemstack1, 9, 45, true)) {
					return ItemStack.field_190927_a;
				}
				slot.func_75220_a(itemstack1, itemstack);
			} else if (itemstack1.func_77973_b() instanceof IEnergyItemMutable) {
				if (!this.func_75135_a(itemstack1, 0, 9, false)) {
					return ItemStack.field_190927_a;
				}
			} else if (index < 36) {
				if (!this.func_75135_a(itemstack1, 36, 45, false)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(itemstack1, 9, 36, false)) {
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
