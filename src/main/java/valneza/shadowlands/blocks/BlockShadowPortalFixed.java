/*
 * Makes a portal block whose teleporting is done by its own TileEntityShadowPortalFix. Each new
 * block gets a fresh tile entity. When a living entity touches the block and field_72995_K is
 * false, that tile entity moves it, given the block state and FACING. The parent's random-tick
 * hook is overridden with an empty body.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.entity.tileentity.TileEntityShadowPortalFix;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockShadowPortalFixed extends BlockShadowPortalRNG implements ITileEntityProvider {
    public BlockShadowPortalFixed() {
        super();
        this.func_149675_a(false);
    }

    @Override
    public int func_149738_a(World worldIn) {
        return 10;
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {

        // The tile entity here must be a TileEntityShadowPortalFix. If there is none, the cast
        // gives null and the entity is left where it is.
        TileEntityShadowPortalFix tileEntity = (TileEntityShadowPortalFix) world.func_175625_s(pos);
        if (tileEntity != null && entityIn instanceof EntityLivingBase && !world.field_72995_K) {
            tileEntity.teleportToDestination((EntityLivingBase) entityIn, state, FACING);
        }
    }

    /**
     * This overrides the parent's version of this hook with an empty body.
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {

    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityShadowPortalFix();
    }
}
