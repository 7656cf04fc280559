/*
 * A reach spawner block whose tile entity is a TileEntitySpawnGoldGolem, given the block's entity
 * name and distance.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnGoldGolem;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSpawnerGoldenGolem extends BlockSpawnerReach implements ITileEntityProvider {
	
	public BlockSpawnerGoldenGolem(String entityToSpawn, int distance) {
		super(entityToSpawn, distance);
	}

	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
        // A new tile entity is created for each placement, using this block's name and distance.
        return new TileEntitySpawnGoldGolem(entityToSpawn, distance);
    }
}
