package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.last_shd.MapGenLastShadowTower;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the last shadow tower.
 */
public class EntityTrackerLastShadow extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenLastShadowTower.START_NAME;

	public EntityTrackerLastShadow(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerLastShadow(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_LAST_SHD;
	}
}
