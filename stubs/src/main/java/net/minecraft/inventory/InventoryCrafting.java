// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

/** The grid of a crafting table or of the player's 2x2 crafting, width by height stacks. */
public class InventoryCrafting extends InventoryBasic {
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        super("container.crafting", false, width * height);
        this.eventHandler = eventHandlerIn;
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        if (eventHandler != null) {
            eventHandler.func_75130_a(this);
        }
    }
}
