// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.ingredients;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.item.ItemStack;

/**
 * Records slots by index and, on set, gives the ingredients' input and output lists to the input
 * and output slots in ascending index order.
 */
public class GuiItemStackGroup implements IGuiItemStackGroup {
    private final Map<Integer, Slot> slots = new TreeMap<>();

    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
        slots.put(slotIndex, new Slot(input, xPosition, yPosition));
    }

    /** Inputs fill the input slots and outputs the output slots, each in slot index order. */
    @Override
    public void set(IIngredients ingredients) {
        List<List<ItemStack>> inputs = ingredients.getInputs(ItemStack.class);
        List<List<ItemStack>> outputs = ingredients.getOutputs(ItemStack.class);
        int inputIndex = 0;
        int outputIndex = 0;
        for (Slot slot : slots.values()) {
            if (slot.input && inputIndex < inputs.size()) {
                slot.stacks = inputs.get(inputIndex++);
            } else if (!slot.input && outputIndex < outputs.size()) {
                slot.stacks = outputs.get(outputIndex++);
            }
        }
    }

    public Map<Integer, Slot> getSlots() {
        return Collections.unmodifiableMap(slots);
    }

    public static class Slot {
        public final boolean input;
        public final int x;
        public final int y;
        public List<ItemStack> stacks = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }
}
