// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockOre extends Block {
    public BlockOre() {
        this(Material.field_151576_e.func_151565_r());
    }

    public BlockOre(MapColor color) {
        super(Material.field_151576_e, color);
    }
}
