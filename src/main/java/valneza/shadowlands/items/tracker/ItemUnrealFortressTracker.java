package valneza.shadowlands.items.tracker;

import valneza.shadowlands.entity.tracker.EntityTrackerBase;
import valneza.shadowlands.entity.tracker.EntityTrackerUnrealFortress;

import net.minecraft.world.World;

/**
 * Tracker that leads to the shadow fortress, where the unreal mobs live.
 */
public class ItemUnrealFortressTracker extends ItemTrackerBase
{
	@Override
	protected String getStructureName()
	{
		return EntityTrackerUnrealFortress.STRUCTURE_NAME;
	}

	@Override
	protected EntityTrackerBase createTracker(World world, double x, double y, double z)
	{
		return new EntityTrackerUnrealFortress(world, x, y, z);
	}
}
