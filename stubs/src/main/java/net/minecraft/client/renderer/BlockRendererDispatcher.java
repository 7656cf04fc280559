// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher {
    /** Draws nothing. */
    public void func_175016_a(IBlockState state, float brightness) {
    }
}
