package valneza.shadowlands.blocks.machine;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Energy pillar of the altar and of the shadow energy generator. It has a single state, which the
 * altar and generator scans compare against.
 */
public class BlockAltarPillar extends Block {

    public BlockAltarPillar() {
        super(Material.field_151576_e, MapColor.field_193568_T);
        this.func_149711_c(4.0F);
    }
}
