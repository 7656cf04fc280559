/*
 * A spawner block that, on the server, asks its tile entity to spawn whenever the block is placed,
 * notified of a neighbour change, or ticked while receiving redstone power. The check is the same
 * in each of the three paths.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawner;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSpawnerRedstone extends BlockSpawnerBase {

    public BlockSpawnerRedstone(String entityToSpawn) {
        super(entityToSpawn);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // On placement, spawning happens only if power is already present at this position.
        if (!worldIn.field_72995_K && worldIn.func_175640_z(pos)) {
            spawnOnRedstone(worldIn, pos);
        }
    }

    protected void spawnOnRedstone(World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);

        // The instanceof test also rejects a null or different tile entity, in which case nothing
        // spawns.
        if (te instanceof TileEntitySpawner) {
            ((TileEntitySpawner) te).spawnEntity();
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Every neighbour change while powered spawns again, so repeated updates under steady
        // power each spawn.
        if (!worldIn.field_72995_K && worldIn.func_175640_z(pos)) {
            spawnOnRedstone(worldIn, pos);
        }
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Scheduled ticks follow the same rule as placement and neighbour changes.
        if (!worldIn.field_72995_K && worldIn.func_175640_z(pos)) {
            spawnOnRedstone(worldIn, pos);
        }
    }

}
