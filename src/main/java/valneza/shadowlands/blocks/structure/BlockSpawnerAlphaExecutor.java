/*
 * A reach spawner block whose tile entity is a TileEntitySpawnAlphaExecutor built with the block's
 * entity name and distance.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnAlphaExecutor;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Spawner with reach that creates a TileEntitySpawnAlphaExecutor
 */
public class BlockSpawnerAlphaExecutor extends BlockSpawnerReach {
    
	public BlockSpawnerAlphaExecutor(String entityToSpawn, int distance) {
		super(entityToSpawn, distance);
	}

	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
        // Every placed block gets a new tile entity, which receives the name and distance held by
        // this block.
        return new TileEntitySpawnAlphaExecutor(entityToSpawn, distance);
    }
}
