// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCactus extends Block {
    protected BlockCactus() {
        super(Material.field_151585_k);
        this.func_149675_a(true);
    }
}
