/*
 * Unreal variant of BlockFreezingMachine. It passes the lit flag to the parent and sets its own
 * func_149711_c and func_149752_b values. Both item overrides return FREEZING_MACHINE_UNREAL, and
 * each new TileEntityFreezingMachine is marked as the unreal variant.
 */
package valneza.shadowlands.blocks.machine;

import valneza.shadowlands.entity.tileentity.TileEntityFreezingMachine;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFreezingMachineUnreal extends BlockFreezingMachine {

    public BlockFreezingMachineUnreal(boolean isBurning) {
        super(isBurning);
        this.func_149711_c(5.8F);
        this.func_149752_b(500.0F);
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // The item is the same whether this instance was built with isBurning true or false, so
        // both forms map to one item.
        return new ItemStack(ModBlocks.FREEZING_MACHINE_UNREAL);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(ModBlocks.FREEZING_MACHINE_UNREAL);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        TileEntityFreezingMachine te = new TileEntityFreezingMachine();
        // The flag is set before the tile entity is handed back.
        te.setUnrealVariant(true);
        return te;
    }
}
