// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

public class ContainerHorseChest extends InventoryBasic {
    public ContainerHorseChest(String inventoryTitle, int slotCount) {
        super(inventoryTitle, false, slotCount);
    }
}
