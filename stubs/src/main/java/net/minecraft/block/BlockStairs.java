// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The stub has no neighbour-based shape: Minecraft works out the corner shape from neighbouring
 * stairs when it reads the actual state, while this stub keeps whatever shape the state holds.
 */
public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
    public static final PropertyEnum<BlockStairs.EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", BlockStairs.EnumHalf.class);
    public static final PropertyEnum<BlockStairs.EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", BlockStairs.EnumShape.class);

    /** Facings by horizontal index, as the meta and the placer's yaw count them. */
    private static final EnumFacing[] HORIZONTALS = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};

    private final Block field_150149_b;
    private final IBlockState field_150151_M;

    // Takes material, hardness, resistance and the sound of the block it is made of.
    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM).func_177226_a(field_176310_M, EnumShape.STRAIGHT));
        this.field_150149_b = modelState.func_177230_c();
        this.field_150151_M = modelState;
        this.func_149711_c(this.field_150149_b.field_149782_v);
        this.func_149752_b(this.field_150149_b.field_149781_w / 3.0F);
        this.func_149672_a(this.field_150149_b.field_149762_H);
        this.func_149713_g(255);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        EnumHalf half = state.func_177229_b(field_176308_b);
        if (face == EnumFacing.UP || face == EnumFacing.DOWN) {
            return (face == EnumFacing.UP) == (half == EnumHalf.TOP) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        }
        // The back of the stairs is the full side.
        return face == state.func_177229_b(field_176309_a) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    // Faces the way the placer looks; the upper half when placed against a ceiling or high on a side.
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // This stub gives north for a null placer, while Minecraft asks the placer for its
        // horizontal facing without checking for null.
        EnumFacing look = placer == null ? EnumFacing.NORTH : HORIZONTALS[(int) Math.floor(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
        IBlockState state = this.func_176223_P().func_177226_a(field_176309_a, look).func_177226_a(field_176310_M, EnumShape.STRAIGHT);
        return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F) ? state.func_177226_a(field_176308_b, EnumHalf.BOTTOM) : state.func_177226_a(field_176308_b, EnumHalf.TOP);
    }

    // Bit 4 is the upper half; bits 0-1 are 5 minus the facing's index (east 0, west 1, south 2, north 3).
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing[] byLowBits = {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.SOUTH, EnumFacing.NORTH};
        return this.func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM).func_177226_a(field_176309_a, byLowBits[meta & 3]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0;
        EnumFacing facing = state.func_177229_b(field_176309_a);
        return i | (facing == EnumFacing.EAST ? 0 : facing == EnumFacing.WEST ? 1 : facing == EnumFacing.SOUTH ? 2 : 3);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176309_a, field_176308_b, field_176310_M});
    }

    public enum EnumHalf implements IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        EnumHalf(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum EnumShape implements IStringSerializable {
        STRAIGHT("straight"),
        INNER_LEFT("inner_left"),
        INNER_RIGHT("inner_right"),
        OUTER_LEFT("outer_left"),
        OUTER_RIGHT("outer_right");

        private final String name;

        EnumShape(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
