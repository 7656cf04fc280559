package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntityUnrealFragmentCollector;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spawner of the unreal boss that also takes the four fragments: a click with a fragment hands it
 * to the TileEntityUnrealFragmentCollector, which uses up one item of the stack.
 */
public class BlockUnrealFragmentCollect extends BlockSpawnerReach {

    public BlockUnrealFragmentCollect() {
        super();
    }

    @Override
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta) {
        // The tile entity sets the boss name and the reach itself.
        return new TileEntityUnrealFragmentCollector();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (tileEntity instanceof TileEntityUnrealFragmentCollector) {
            ItemStack stack = playerIn.func_184586_b(hand);
            if (((TileEntityUnrealFragmentCollector) tileEntity).addFragment(playerIn, stack) && !playerIn.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
            return true;
        }
        return false;
    }
}
