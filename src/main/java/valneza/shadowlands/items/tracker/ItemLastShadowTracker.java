/*
 * Fills in ItemTrackerBase's two hooks, so using this item launches an EntityTrackerLastShadow
 * toward the nearest structure of that name.
 */
package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerLastShadow;

import net.minecraft.world.World;

/**
 * Tracker that leads to the last shadow tower.
 */
public class ItemLastShadowTracker extends ItemTrackerBase
{
	@Override
	protected String getStructureName()
	{
		return EntityTrackerLastShadow.STRUCTURE_NAME;
	}

	@Override
	protected EntityTrackerBase createTracker(World world, double x, double y, double z)
	{
		// The base passes the player's mid-height position, then aims and spawns this entity.
		return new EntityTrackerLastShadow(world, x, y, z);
	}
}
