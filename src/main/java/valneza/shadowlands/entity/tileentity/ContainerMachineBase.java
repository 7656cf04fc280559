package valneza.shadowlands.entity.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The shared part of the machine containers: the machine's fields are sent to the screen when
 * they change, and the player's main inventory and hotbar sit below the machine's slots.
 */
public abstract class ContainerMachineBase extends Container {

	private final IInventory machine;
	private final int[] fieldCache;

	protected ContainerMachineBase(IInventory machine) {
		this.machine = machine;
		this.fieldCache = new int[machine.func_174890_g()];
	}

	/** Adds the player's main inventory (27 slots) and then the hotbar (9 slots). */
	protected void addPlayerSlots(InventoryPlayer playerInv) {
		for (int j = 0; j < 3; ++j) {
			for (int k = 0; k < 9; ++k) {
				this.func_75146_a(new Slot(playerInv, k + j * 9 + 9, 8 + k * 18, 84 + j * 18));
			}
		}
		for (int j = 0; j < 9; ++j) {
			this.func_75146_a(new Slot(playerInv, j, 8 + j * 18, 142));
		}
	}

	@Override
	public void func_75132_a(IContainerListener listener) {
		super.func_75132_a(listener);
		listener.func_175173_a(this, this.machine);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		for (int id = 0; id < this.fieldCache.length; ++id) {
			int value = this.machine.func_174887_a_(id);
			if (value != this.fieldCache[id]) {
				for (IContainerListener listener : this.field_75149_d) {
					listener.func_71112_a(this, id, value);
				}
				this.fieldCache[id] = value;
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int data) {
		this.machine.func_174885_b(id, data);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return this.machine.func_70300_a(playerIn);
	}
}
