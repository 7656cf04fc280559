/*
 * Small bush that stays only on snow or ice, with an inset, shorter bounding box and no break
 * time. BlockBush's placement and survival checks ask canSustainBush about the block underneath,
 * so that method decides where it lives.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Bush of the ice peaks; it grows on snow and ice only.
 */
public class BlockFrozenBush extends BlockBush {

    /**
     * From 0.1 to 0.9 on x and z and 0.8 high, the same box as the shadow sapling.
     */
    protected static final AxisAlignedBB FROZEN_BUSH_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    public BlockFrozenBush() {
        super();
        // Hardness 0 breaks instantly.
        this.func_149711_c(0.0F);
        this.func_149672_a(SoundType.field_185856_i);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return FROZEN_BUSH_AABB;
    }

    /**
     * Robust snow and ice, and the vanilla snow, ice and packed ice.
     */
    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block block = state.func_177230_c();
        // Any other block below, modded or vanilla, stops the bush from staying.
        return block == ModBlocks.ROBUST_SNOW || block == ModBlocks.ROBUST_ICE
                || block == Blocks.field_150433_aE || block == Blocks.field_150432_aD || block == Blocks.field_150403_cj;
    }
}
