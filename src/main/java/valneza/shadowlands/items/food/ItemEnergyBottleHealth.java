package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Health essence: besides its energy, drinking it restores the drinker's health in full.
 */
public class ItemEnergyBottleHealth extends ItemEnergyBottle
{
	public ItemEnergyBottleHealth()
	{
		super(1, 0.5F, 150);
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			player.func_70691_i(player.func_110138_aP());
		}
	}
}
