// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

public interface IInventoryChangedListener {
    void func_76316_a(IInventory invBasic);
}
