/*
 * Fills in ItemTrackerBase's two hooks, so using this item launches an EntityTrackerFadedCastle
 * toward the nearest structure of that name.
 */
package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerFadedCastle;

import net.minecraft.world.World;

/**
 * Tracker that leads to the faded castle.
 */
public class ItemFadedCastleTracker extends ItemTrackerBase
{
	@Override
	protected String getStructureName()
	{
		return EntityTrackerFadedCastle.STRUCTURE_NAME;
	}

	@Override
	protected EntityTrackerBase createTracker(World world, double x, double y, double z)
	{
		// The base passes the player's mid-height position, then aims and spawns this entity.
		return new EntityTrackerFadedCastle(world, x, y, z);
	}
}
