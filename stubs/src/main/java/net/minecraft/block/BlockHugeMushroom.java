// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockHugeMushroom extends Block {
    public BlockHugeMushroom(Material materialIn, MapColor color) {
        super(materialIn, color);
    }
}
