/*
 * Immutable holder for an item stack together with its current energy and the energy it still
 * lacks; all three values are fixed at construction and exposed only through getters.
 */
package valneza.shadowlands.machine.charger;

import net.minecraft.item.ItemStack;

public class ChargingTargetDTO {

  private final ItemStack stack;
  private final int currentEnergy;
  private final int missingEnergy;


  public ChargingTargetDTO(ItemStack stack, int currentEnergy, int missingEnergy) {
    this.stack = stack;
    this.currentEnergy = currentEnergy;
    this.missingEnergy = missingEnergy;
  }

  public ItemStack getStack() {
    return stack;
  }

  public int getCurrentEnergy() {
    return currentEnergy;
  }

  public int getMissingEnergy() {
    return missingEnergy;
  }

}
