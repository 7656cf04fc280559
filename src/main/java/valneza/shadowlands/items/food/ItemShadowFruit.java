package valneza.shadowlands.items.food;

/**
 * Fruit of the shadow fruit plant; each one holds 5 living energy, so two charge a shard by 10 at
 * the altar.
 */
public class ItemShadowFruit extends ItemEnergyFood
{
	public ItemShadowFruit()
	{
		super(3, 0.6F, 5);
	}
}
