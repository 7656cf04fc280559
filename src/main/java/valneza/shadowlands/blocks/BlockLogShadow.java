package valneza.shadowlands.blocks;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Log of the shadow trees; shadow cocoa grows on its sides.
 */
public class BlockLogShadow extends BlockLog {

    public BlockLogShadow() {
        super();
        // Standing upright unless placed against a side.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
    }

    /**
     * Bits 4 and 8 hold the axis: 0 upright, 4 along x, 8 along z, 12 bark on all sides.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        BlockLog.EnumAxis axis;
        switch (meta & 12) {
            case 4:
                axis = BlockLog.EnumAxis.X;
                break;
            case 8:
                axis = BlockLog.EnumAxis.Z;
                break;
            case 12:
                axis = BlockLog.EnumAxis.NONE;
                break;
            default:
                axis = BlockLog.EnumAxis.Y;
        }
        return this.func_176223_P().func_177226_a(field_176299_a, axis);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        switch (state.func_177229_b(field_176299_a)) {
            case X:
                return 4;
            case Z:
                return 8;
            case NONE:
                return 12;
            default:
                return 0;
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176299_a});
    }
}
