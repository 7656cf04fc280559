/*
 * A reach spawner block that creates a TileEntitySpawnMage carrying the block's entity name and
 * reach distance.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnMage;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Spawner with reach that creates a TileEntitySpawnMage
 */
public class BlockSpawnerMageBoss extends BlockSpawnerReach implements ITileEntityProvider {
    
	public BlockSpawnerMageBoss(String entityToSpawn, int distance) {
		super(entityToSpawn, distance);
	}

	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
        // Each placement builds its own tile entity from this block's name and distance.
        return new TileEntitySpawnMage(entityToSpawn, distance);
    }
}
