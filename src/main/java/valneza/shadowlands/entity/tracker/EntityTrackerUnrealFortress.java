package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the shadow fortress, where the unreal mobs live.
 */
public class EntityTrackerUnrealFortress extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenShdFortress.START_NAME;

	public EntityTrackerUnrealFortress(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerUnrealFortress(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_UNREAL;
	}
}
