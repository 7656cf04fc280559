/*
 * Explosive powder machine with two blocks, POWDER_MACHINE_EXP_LIT and POWDER_MACHINE_EXP. The
 * static setState swaps the block at a position between them, keeping its facing, and then puts
 * the existing tile entity back. Every item form resolves to the unlit block. Tile entities built
 * here use TileEntityPowderMachine(true).
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.entity.tileentity.TileEntityPowderMachine;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPowderMachineExplosive extends BlockPowderMachine {
    public BlockPowderMachineExplosive(boolean isBurning) {
        super(isBurning);

        this.func_149752_b(60.0F);
    }

    public static void setState(boolean active, World worldIn, BlockPos pos) {
        // Both are read before the swap so the facing and the tile entity can be carried over to
        // the new block.
        IBlockState currentState = worldIn.func_180495_p(pos);
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // The static keepInventory flag is true only while the block writes below run, then set
        // back to false.
        keepInventory = true;

        if (active) {
            // FACING is copied from the current state, so a machine facing north still faces north
            // after the switch.
            worldIn.func_180501_a(pos, ModBlocks.POWDER_MACHINE_EXP_LIT.func_176223_P().func_177226_a(FACING, currentState.func_177229_b(FACING)), 3);
            worldIn.func_180501_a(pos, ModBlocks.POWDER_MACHINE_EXP_LIT.func_176223_P().func_177226_a(FACING, currentState.func_177229_b(FACING)), 3);
        } else {
            worldIn.func_180501_a(pos, ModBlocks.POWDER_MACHINE_EXP.func_176223_P().func_177226_a(FACING, currentState.func_177229_b(FACING)), 3);
            worldIn.func_180501_a(pos, ModBlocks.POWDER_MACHINE_EXP.func_176223_P().func_177226_a(FACING, currentState.func_177229_b(FACING)), 3);
        }

        keepInventory = false;

        // The saved tile entity goes through func_145829_t and is set back at pos, so the same
        // object carries on after the change. This is skipped if there was none.
        if (tileEntity != null) {
            tileEntity.func_145829_t();
            worldIn.func_175690_a(pos, tileEntity);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(ModBlocks.POWDER_MACHINE_EXP);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityPowderMachine(true);
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // The unlit block's item is returned even when the lit block is the one being picked.
        return new ItemStack( ModBlocks.POWDER_MACHINE_EXP );
    }
}
