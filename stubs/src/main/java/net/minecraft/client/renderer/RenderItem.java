// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    /** Draws nothing; keeps the last stack asked for. */
    private ItemStack lastRendered = ItemStack.field_190927_a;

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
        this.lastRendered = stack;
    }

    public ItemStack getLastRendered() {
        return lastRendered;
    }
}
