package valneza.shadowlands.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Storage block of charged energy; the gold variant (energy gold and unreal gold blocks) only
 * differs in its map colour.
 */
public class BlockChargedEnergy extends Block {

    public BlockChargedEnergy(boolean gold) {
        super(Material.field_151573_f, gold ? MapColor.field_151647_F : MapColor.field_151648_G);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.func_149672_a(SoundType.field_185852_e);
        this.setHarvestLevel("pickaxe", 2);
    }
}
