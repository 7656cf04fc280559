/*
 * Fills in ItemTrackerBase's two hooks, so using this item launches an EntityTrackerMageTower
 * toward the nearest structure of that name.
 */
package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;

import net.minecraft.world.World;

/**
 * Tracker that leads to the mage tower.
 */
public class ItemMageTowerTracker extends ItemTrackerBase
{
	@Override
	protected String getStructureName()
	{
		return EntityTrackerMageTower.STRUCTURE_NAME;
	}

	@Override
	protected EntityTrackerBase createTracker(World world, double x, double y, double z)
	{
		// The base passes the player's mid-height position, then aims and spawns this entity.
		return new EntityTrackerMageTower(world, x, y, z);
	}
}
