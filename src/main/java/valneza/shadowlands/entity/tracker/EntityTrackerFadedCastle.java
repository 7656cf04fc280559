package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.faded_castle.MapGenFadedCastle;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the faded castle.
 */
public class EntityTrackerFadedCastle extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenFadedCastle.START_NAME;

	public EntityTrackerFadedCastle(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerFadedCastle(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_FADED;
	}
}
