// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** The redstone block: a power source giving full power to every side. */
public class BlockCompressedPowered extends Block {
    public BlockCompressedPowered(Material materialIn, MapColor color) {
        super(materialIn, color);
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return 15;
    }
}
