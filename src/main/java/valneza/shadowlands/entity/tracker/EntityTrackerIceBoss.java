package valneza.shadowlands.entity.tracker;

import valneza.shadowlands.dimension.gen.ice_boss.MapGenIceBossDungeon;
import valneza.shadowlands.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Tracker thrown to find the ice boss dungeon.
 */
public class EntityTrackerIceBoss extends EntityTrackerBase
{
	/**
	 * Name of the structure to look up for moveTowards.
	 */
	public static final String STRUCTURE_NAME = MapGenIceBossDungeon.START_NAME;

	public EntityTrackerIceBoss(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrackerIceBoss(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected Item getTrackerItem()
	{
		return ModItems.TRACKER_ICE_BOSS;
	}
}
