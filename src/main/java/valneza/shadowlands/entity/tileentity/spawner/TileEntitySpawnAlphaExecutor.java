/*
 * A tick-driven spawner that flags the spawned EntityShadowExecutor with setAlpha(true, false) and
 * then runs the base post-spawn step.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.entity.entities.EntityShadowExecutor;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySpawnAlphaExecutor extends TileEntitySpawnerTick
{
	public TileEntitySpawnAlphaExecutor() {
        super();
    }

	public TileEntitySpawnAlphaExecutor(String entityName, int distance) {
		super(entityName, distance);
	}


	@Override
	protected boolean afterEntitySpawn(World world, BlockPos pos, Entity entitySpawned) {
		((EntityShadowExecutor) entitySpawned).setAlpha(true, false);
		return super.afterEntitySpawn(world, pos, entitySpawned);
	}
}
