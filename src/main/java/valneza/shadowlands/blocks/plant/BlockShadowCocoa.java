/*
 * Pod block that hangs on the side of a shadow or unreal log: the facing property points at the
 * log and AGE runs 0 to 2. canBlockStay is checked on each random tick and on each neighbour
 * change, and dropBlock then clears the spot and spawns drops worked out from the old state's AGE.
 * Growth comes from random ticks passed through Forge's crop hooks or from bone meal. The bounding
 * box and the metadata are both computed from facing and AGE.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Shadow cocoa pod, planted by the shadow cocoa seed on the side of a shadow or unreal log. FACING
 * points to the log; the pod grows through ages 0 to 2 and drops three seeds when ripe.
 */
public class BlockShadowCocoa extends BlockHorizontal implements IGrowable {

    /**
     * Age 2 is ripe; the three values fit in bits 2-3 of the metadata.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 2);

    public BlockShadowCocoa() {
        super(Material.field_151585_k);
        // The default state faces north at age 0, until placement sets the real facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(AGE, 0));
        this.func_149711_c(0.2F);
        this.func_149752_b(5.0F);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149675_a(true);
    }

    /**
     * The log the pod hangs on must still be a shadow or unreal log.
     */
    public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
        // Facing points toward the log, so offsetting by it reaches the log; a pod facing east
        // checks the block at x + 1.
        Block log = worldIn.func_180495_p(pos.func_177972_a(state.func_177229_b(field_185512_D))).func_177230_c();
        return log == ModBlocks.LOG_SHADOW || log == ModBlocks.LOG_UNR;
    }

    /**
     * Drops the pod when it lost its log; otherwise grows one age in five random ticks.
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!this.canBlockStay(worldIn, pos, state)) {
            this.dropBlock(worldIn, pos, state);
            return;
        }
        int age = state.func_177229_b(AGE);
        // The 1-in-5 roll is passed to the pre-hook as the default, so hook listeners can force or
        // deny growth; age 2 never grows further.
        if (age < 2 && ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt(5) == 0)) {
            // Flag 2 sends the new state to clients without neighbour updates.
            worldIn.func_180501_a(pos, state.func_177226_a(AGE, age + 1), 2);
            // The post-hook gets the old state and the state read back from the world after the
            // change.
            ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
        }
    }

    /**
     * Breaks the pod as soon as its log changes, instead of waiting for the next random tick.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!this.canBlockStay(worldIn, pos, state)) {
            this.dropBlock(worldIn, pos, state);
        }
    }

    private void dropBlock(World worldIn, BlockPos pos, IBlockState state) {
        // The block is replaced first, then drops use the captured state, so a ripe pod still
        // drops three.
        worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        this.func_176226_b(worldIn, pos, state, 0);
    }

    /**
     * Called by the seed with the clicked side of the log; the pod faces back to the log.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Clicks on a top or bottom face fall back to north. The clicked side faces away from the
        // log, so its opposite points back; a click on a log's east side gives a pod facing west.
        if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) {
            facing = EnumFacing.NORTH;
        }
        return this.func_176223_P().func_177226_a(field_185512_D, facing.func_176734_d()).func_177226_a(AGE, 0);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.SHADOW_COCOA;
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        // Only age 2 gives three items; ages 0 and 1 give one.
        return state.func_177229_b(AGE) >= 2 ? 3 : 1;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(ModItems.SHADOW_COCOA);
    }

    /**
     * Pods grow from 4x5x4 to 8x9x8 pixels, hanging from 12 pixels high against the log.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        int age = state.func_177229_b(AGE);
        // Age 0 gives size 4/16 and bottom 12/16 - 5/16 = 7/16; age 2 gives size 8/16 and bottom
        // 3/16. min and max centre the pod across the block.
        double size = (4 + age * 2) / 16.0D;
        double top = 12.0D / 16.0D;
        double bottom = top - (5 + age * 2) / 16.0D;
        double min = 0.5D - size / 2.0D;
        double max = 0.5D + size / 2.0D;
        double near = 1.0D / 16.0D;
        double far = 15.0D / 16.0D;

        // The depth starts 1/16 from the log's side: a pod facing north spans z from 1/16 to 1/16
        // + size, one facing east ends at x = 15/16.
        switch (state.func_177229_b(field_185512_D)) {
            case SOUTH:
                return new AxisAlignedBB(min, bottom, far - size, max, top, far);
            case NORTH:
                return new AxisAlignedBB(min, bottom, near, max, top, near + size);
            case WEST:
                return new AxisAlignedBB(near, bottom, min, near + size, top, max);
            case EAST:
            default:
                return new AxisAlignedBB(far - size, bottom, min, far, top, max);
        }
    }

    /**
     * It is neither opaque nor a full cube, so the log face behind it still renders and light
     * passes.
     */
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
        // Cutout drops the transparent pixels of the pod texture.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // No face gives other blocks a solid side to attach to.
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * Bone meal is only accepted below age 2, which keeps the increment below within range.
     */
    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return state.func_177229_b(AGE) < 2;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        // Every bone meal use succeeds once it is accepted; there is no random chance.
        return true;
    }

    /**
     * Bone meal raises the age by one.
     */
    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        // Relies on the age check above, so the age stays at most 2; flag 2 as in random growth.
        worldIn.func_180501_a(pos, state.func_177226_a(AGE, state.func_177229_b(AGE) + 1), 2);
    }

    /**
     * Bits 0-1 are the facing's horizontal index (south 0, west 1, north 2, east 3), bits 2-3 the
     * age.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        // meta 9 (binary 1001) gives horizontal index 1, west, and age 2.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(AGE, (meta & 15) >> 2);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The inverse of the read: north at age 1 gives 2 | 1 << 2 = 6.
        return state.func_177229_b(field_185512_D).func_176736_b() | state.func_177229_b(AGE) << 2;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Both properties must be registered, or setting them on states would fail.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D, AGE});
    }
}
