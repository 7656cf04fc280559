package valneza.shadowlands.blocks;

import valneza.shadowlands.entity.tileentity.TileEntityChestRobust;

import net.minecraft.block.BlockChest;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

/**
 * Chest of the castles' hidden loot: hard to break and to blow up. Its tile entity is drawn by
 * TileEntityRobustChestRenderer.
 */
public class BlockChestRobust extends BlockChest {

    public BlockChestRobust() {
        super(BlockChest.Type.BASIC);
        this.func_149711_c(25.0F);
        this.func_149752_b(1200.0F);
        this.func_149672_a(SoundType.field_185852_e);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityChestRobust();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }
}
