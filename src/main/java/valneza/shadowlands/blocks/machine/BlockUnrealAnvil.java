/*
 * Horizontal anvil block with no tile entity. Its state is only a FACING, and a click on the
 * server opens the unreal anvil screen. Placement turns it across the player's view; the bounding
 * box follows the facing's axis, and the block is marked neither opaque nor full, so neighbouring
 * faces stay drawn. FACING is stored as its horizontal index in the lowest two bits of the
 * metadata.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.gui.GuiHandlerSHD;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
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

/**
 * Anvil of unreal metal. It neither falls nor wears out; a click opens the unreal repair screen,
 * whose container checks that this block is still there.
 */
public class BlockUnrealAnvil extends BlockHorizontal {

    /**
     * Full length along x and narrowed to 0.125–0.875 on z, for states whose facing lies on the x
     * axis; Z_AXIS_AABB is the same box turned.
     */
    protected static final AxisAlignedBB X_AXIS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.125D, 1.0D, 1.0D, 0.875D);
    protected static final AxisAlignedBB Z_AXIS_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.0D, 0.875D, 1.0D, 1.0D);

    public BlockUnrealAnvil() {
        // Anvil material, with hardness 5, resistance 2000 and the anvil sound.
        super(Material.field_151574_g);
        // North by default until placement picks a side.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
        this.func_149711_c(5.0F);
        this.func_149752_b(2000.0F);
        this.func_149672_a(SoundType.field_185858_k);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Opens on the server only, and Forge tells the client to follow; no block check is needed
        // here because the click comes from this block.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(ShadowLandsMod.instance, GuiHandlerSHD.GUI_ANVIL, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // True on both sides so the click is handled and the held item is not used.
        return true;
    }

    /**
     * Placed across the player's view, as a vanilla anvil.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // rotateY turns the view direction clockwise, so a player looking north places an anvil
        // facing east, whose long side runs along x.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176746_e());
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // East or west picks the x-axis box, north or south the z-axis one.
        return state.func_177229_b(field_185512_D).func_176740_k() == EnumFacing.Axis.X ? X_AXIS_AABB : Z_AXIS_AABB;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Not opaque, so faces of neighbouring blocks against it are still rendered.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Not a full cube, which matches the narrower bounding box.
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // No face offers a solid shape to blocks that check face shapes for attaching.
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * The meta is the facing's horizontal index (south 0, west 1, north 2, east 3).
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        // Masking with 3 keeps only the facing bits: meta 6 gives 2, which is north.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Writes 0 to 3, which getStateFromMeta reads back unchanged.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, so two bits of meta hold the whole state.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D});
    }
}
