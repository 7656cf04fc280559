package valneza.shadowlands.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

/**
 * Sand of the mod's dimensions. Like vanilla sand it holds cacti.
 */
public class BlockDarkSand extends Block {

    public BlockDarkSand(float hardness, MapColor mapColor) {
        super(Material.field_151595_p, mapColor);
        this.func_149711_c(hardness);
        this.func_149672_a(SoundType.field_185855_h);
    }

    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        if (plantable instanceof BlockCactus) {
            return true;
        }
        return super.canSustainPlant(state, world, pos, direction, plantable);
    }
}
