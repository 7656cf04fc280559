/*
 * Builds the slot order that the golem screen and shift-click both rely on: the golem's own slots
 * come first (indices 0 to golemSlots - 1), then 27 main-inventory slots and 9 hotbar slots, so
 * any index at or above golemSlots belongs to the player. The golem inventory is told about the
 * opening in the constructor and about the closing in func_75134_a.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.entity.base.EntityTCChestGOLEM;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container for a chest golem: its armor slot (golem chest slot 0), its storage in rows of five,
 * then the player's main inventory and hotbar. Usable while the golem lives and is within 8
 * blocks.
 */
public class ContainerGolemInventory extends Container
{
	private final IInventory golemInventory;
	private final EntityTCChestGOLEM golem;
	private final int golemSlots;

	public ContainerGolemInventory(InventoryPlayer playerInv, IInventory golemInventory, final EntityTCChestGOLEM golem, EntityPlayer player)
	{
		this.golemInventory = golemInventory;
		this.golem = golem;
		// Cached once at construction; shift-click splits container indices on this value.
		this.golemSlots = golemInventory.func_70302_i_();
		golemInventory.func_174889_b(player);

		this.func_75146_a(new Slot(golemInventory, 0, 8, 18)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return golem.isArmor(stack);
			}

			@Override
			public int func_75219_a()
			{
				// The armor slot holds a single item, whatever the stack size.
				return 1;
			}
		});

		for (int i = 1; i < this.golemSlots; ++i)
		{
			// Storage starts at golem slot 1 in rows of five; for example slot 7 gives column 1
			// and row 1, so it is drawn at x 98, y 36.
			int column = (i - 1) % 5;
			int row = (i - 1) / 5;
			this.func_75146_a(new Slot(golemInventory, i, 80 + column * 18, 18 + row * 18));
		}

		for (int j = 0; j < 3; ++j)
		{
			for (int k = 0; k < 9; ++k)
			{
				this.func_75146_a(new Slot(playerInv, k + j * 9 + 9, 8 + k * 18, 84 + j * 18));
			}
		}
		for (int j = 0; j < 9; ++j)
		{
			this.func_75146_a(new Slot(playerInv, j, 8 + j * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// The golem must be alive and strictly closer than 8 blocks, besides the inventory's own
		// check.
		return this.golemInventory.func_70300_a(playerIn) && this.golem.func_70089_S() && this.golem.func_70032_d(playerIn) < 8.0F;
	}

	/**
	 * Shift-click: golem slots go to the player; armor goes to the empty armor slot, other stacks
	 * into the storage.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	{
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if (index < this.golemSlots)
			{
				if (!this.func_75135_a(itemstack1, this.golemSlots, this.field_75151_b.size(), true))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (this.func_75139_a(0).func_75214_a(itemstack1) && !this.func_75139_a(0).func_75216_d())
			{
				// Armor goes here only while slot 0 is empty, so a worn piece is never replaced by
				// a shift-click.
				if (!this.func_75135_a(itemstack1, 0, 1, false))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (this.golemSlots <= 1 || !this.func_75135_a(itemstack1, 1, this.golemSlots, false))
			{
				// With golemSlots of 1 or less there is no storage, so a stack that is not armor
				// stays where it is and an empty stack is returned.
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return itemstack;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn)
	{
		super.func_75134_a(playerIn);
		// Pairs with the func_174889_b call in the constructor.
		this.golemInventory.func_174886_c(playerIn);
	}
}
