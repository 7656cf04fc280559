// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockNetherrack extends Block {
    public BlockNetherrack() {
        super(Material.field_151576_e, MapColor.field_151645_D);
    }
}
