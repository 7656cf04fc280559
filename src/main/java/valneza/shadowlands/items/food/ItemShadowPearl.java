package valneza.shadowlands.items.food;

/**
 * An edible pearl of condensed shadow: little food, but much living energy.
 */
public class ItemShadowPearl extends ItemEnergyFood
{
	public ItemShadowPearl()
	{
		super(1, 0.2F, 25);
		this.func_77848_i();
	}
}
