package valneza.shadowlands.entity.tileentity;

import net.minecraft.inventory.InventoryBasic;

/**
 * The inventory a golem carries: slot 0 holds its armor, the rest is storage.
 */
public class ContainerGolemChest extends InventoryBasic
{
	public ContainerGolemChest(String inventoryTitle, int slotCount)
	{
		super(inventoryTitle, false, slotCount);
	}
}
