package valneza.shadowlands.blocks;

import valneza.shadowlands.util.ShadowTeleporting;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Temporary shadow portal: a living entity stepping in is thrown to a random place nearby. The
 * portal fades on the tick scheduled when it is placed, or earlier on a random tick.
 */
public class BlockShadowPortalRNG extends Block {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    /**
     * Greatest distance of the random teleport, in blocks.
     */
    private static final double TELEPORT_DISTANCE = 32.0D;

    public BlockShadowPortalRNG() {
        super(Material.field_151567_E);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149711_c(0.5F);
        this.func_149672_a(SoundType.field_185853_f);
        this.func_149715_a(0.5F);
        this.func_149675_a(true);
    }

    /**
     * Lifetime of the portal in ticks, scheduled when it is placed.
     */
    @Override
    public int func_149738_a(World worldIn) {
        return 200;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }

    /**
     * The scheduled tick and random ticks both remove the portal.
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!world.field_72995_K && entityIn instanceof EntityLivingBase && ShadowTeleporting.canBeTeleported((EntityLivingBase) entityIn)) {
            ShadowTeleporting.GROUND_TP.teleportRandomly((EntityLivingBase) entityIn, TELEPORT_DISTANCE);
        }
    }

    /**
     * The portal faces the player who places it.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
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
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * The meta is the facing's horizontal index (south 0, west 1, north 2, east 3).
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
