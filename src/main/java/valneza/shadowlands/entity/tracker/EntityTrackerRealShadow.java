package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the real shadow castle.
 */
public class EntityTrackerRealShadow extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenRealShadow.START_NAME;

	public EntityTrackerRealShadow(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerRealShadow(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_RSHD;
	}
}
