package valneza.shadowlands.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Stone of the mod's dimensions (shadow stone, unreal stone, robust ice). Plants and world
 * generation recognise it by its class.
 */
public class BlockShadowStone extends Block {

    public BlockShadowStone(Material material, float hardness) {
        super(material);
        this.func_149711_c(hardness);
    }

    public BlockShadowStone(Material material, float hardness, SoundType soundType) {
        this(material, hardness);
        this.func_149672_a(soundType);
    }
}
