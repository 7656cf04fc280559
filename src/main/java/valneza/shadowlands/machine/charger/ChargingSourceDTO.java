/*
 * Immutable holder that pairs an item stack with an energy amount per item; both values are set
 * once in the constructor and are only read afterwards.
 */
package valneza.shadowlands.machine.charger;

import net.minecraft.item.ItemStack;

public class ChargingSourceDTO {

  private final ItemStack stack;
  private final int energyPerItem;

  public ChargingSourceDTO(ItemStack stack, int energyPerItem) {
    this.stack = stack;
    this.energyPerItem = energyPerItem;
  }

  public ItemStack getStack() {
    return stack;
  }

  public int getEnergyPerItem() {
    return energyPerItem;
  }
}
