// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFenceGate extends BlockHorizontal {
    public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");
    public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
    public static final PropertyBool field_176467_M = PropertyBool.func_177716_a("in_wall");

    /** Facings by horizontal index, as the meta and the placer's yaw count them. */
    private static final EnumFacing[] HORIZONTALS = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};

    public BlockFenceGate(BlockPlanks.EnumType type) {
        super(Material.field_151575_d, type.func_181070_c());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176466_a, Boolean.FALSE).func_177226_a(field_176465_b, Boolean.FALSE).func_177226_a(field_176467_M, Boolean.FALSE));
    }

    // An open gate lets everything through.
    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Minecraft gives a closed gate a box 1.5 blocks high, thinned to the gate's axis; this
        // stub gives a plain full block.
        return blockState.func_177229_b(field_176466_a) ? field_185506_k : field_185505_j;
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
        // Minecraft never reports the top or bottom of a gate as solid; this stub does.
        return face != EnumFacing.UP && face != EnumFacing.DOWN ? BlockFaceShape.UNDEFINED : BlockFaceShape.SOLID;
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        boolean powered = world.func_175640_z(pos);
        return this.func_176223_P().func_177226_a(field_185512_D, horizontalFacing(placer)).func_177226_a(field_176466_a, powered).func_177226_a(field_176465_b, powered);
    }

    // A click opens or shuts the gate; it opens away from the player.
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (state.func_177229_b(field_176466_a)) {
            state = state.func_177226_a(field_176466_a, Boolean.FALSE);
        } else {
            // Minecraft turns an opening gate toward the player only when the player faces it from
            // the other side, and plays the open or close sound; this stub always turns it and
            // plays nothing.
            state = state.func_177226_a(field_185512_D, horizontalFacing(playerIn)).func_177226_a(field_176466_a, Boolean.TRUE);
        }
        worldIn.func_180501_a(pos, state, 10);
        return true;
    }

    private static EnumFacing horizontalFacing(@Nullable EntityLivingBase entity) {
        return entity == null ? EnumFacing.NORTH : HORIZONTALS[(int) Math.floor(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
    }

    // Bits 0-1 are the horizontal index, bit 4 open, bit 8 powered.
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_185512_D, HORIZONTALS[meta & 3]).func_177226_a(field_176466_a, (meta & 4) != 0).func_177226_a(field_176465_b, (meta & 8) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        EnumFacing facing = state.func_177229_b(field_185512_D);
        int i = 0;
        for (int index = 0; index < HORIZONTALS.length; index++) {
            if (HORIZONTALS[index] == facing) {
                i = index;
            }
        }
        if (state.func_177229_b(field_176465_b)) {
            i |= 8;
        }
        if (state.func_177229_b(field_176466_a)) {
            i |= 4;
        }
        return i;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_185512_D, field_176466_a, field_176465_b, field_176467_M});
    }
}
