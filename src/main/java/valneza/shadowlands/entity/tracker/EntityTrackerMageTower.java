package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the mage tower.
 */
public class EntityTrackerMageTower extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenMageTower.START_NAME;

	public EntityTrackerMageTower(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerMageTower(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_MAGE;
	}
}
