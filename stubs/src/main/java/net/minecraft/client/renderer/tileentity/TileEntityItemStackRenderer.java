// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    public static TileEntityItemStackRenderer field_147719_a = new TileEntityItemStackRenderer();

    public void func_179022_a(ItemStack itemStackIn) {
        this.func_192838_a(itemStackIn, 1.0F);
    }

    /** Draws nothing here. */
    public void func_192838_a(ItemStack itemStackIn, float partialTicks) {
    }
}
