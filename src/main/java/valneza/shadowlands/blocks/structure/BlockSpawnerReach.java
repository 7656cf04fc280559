/*
 * A spawner block that holds a reach distance and hands it, together with the entity name, to the
 * tick-based spawner tile entity it creates.
 */
package valneza.shadowlands.blocks.structure;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnerTick;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Spawner with a reach distance that is handed to its tile entity
 */
public class BlockSpawnerReach extends BlockSpawnerBase {
    
	/**
	 * The reach distance given to every tile entity created by this block and its subclasses.
	 */
	protected final int distance;
	
	public BlockSpawnerReach(String entityToSpawn, int distance) {
		super(entityToSpawn);
		this.distance = distance;
	}
	
	/**
	 * The no-argument form uses an empty entity name and a distance of 0.
	 */
	public BlockSpawnerReach() {
		super("");
		this.distance = 0;
	}
	
	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
        // Subclasses override this to pick their own tile entity type while passing the same two
        // values.
        return new TileEntitySpawnerTick(entityToSpawn, distance);
    }
}
