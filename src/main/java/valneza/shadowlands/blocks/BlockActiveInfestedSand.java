package valneza.shadowlands.blocks;

import valneza.shadowlands.entity.tileentity.TileEntityActiveInfesting;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Infested sand that spreads: its TileEntityActiveInfesting infests the area around it and turns
 * the block into plain infested sand when done.
 */
public class BlockActiveInfestedSand extends BlockInfestedSand implements ITileEntityProvider {

    public BlockActiveInfestedSand() {
        super();
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityActiveInfesting();
    }
}
