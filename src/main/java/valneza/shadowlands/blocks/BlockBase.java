package valneza.shadowlands.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Plain full block with a material, a hardness and optionally a sound and map colour; the mod's
 * bricks, planks and metal blocks are made from it.
 */
public class BlockBase extends Block {

    /**
     * Takes the material's own map colour.
     */
    public BlockBase(Material material, float hardness) {
        super(material);
        this.func_149711_c(hardness);
    }

    public BlockBase(Material material, float hardness, MapColor mapColor) {
        super(material, mapColor);
        this.func_149711_c(hardness);
    }

    public BlockBase(Material material, float hardness, SoundType soundType, MapColor mapColor) {
        super(material, mapColor);
        this.func_149711_c(hardness);
        this.func_149672_a(soundType);
    }

    /**
     * The resistance is set after the hardness, so it is not raised to five times the hardness.
     */
    public BlockBase(Material material, float hardness, float resistance, SoundType soundType) {
        super(material);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        this.func_149672_a(soundType);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public BlockBase setHarvestTool(String toolClass, int level) {
        this.setHarvestLevel(toolClass, level);
        return this;
    }
}
