package valneza.shadowlands.items.food;

/**
 * Unreal flesh charged with living energy: the same food as the plain flesh, plus energy.
 */
public class ItemFleshCharged extends ItemEnergyFood
{
	public ItemFleshCharged()
	{
		super(4, 0.0F, 30);
	}
}
