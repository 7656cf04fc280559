package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * A hot pepper: eating it gives a short burst of speed.
 */
public class ItemJalapeno extends ItemEnergyFood
{
	public ItemJalapeno()
	{
		super(2, 0.3F, 4);
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			// 100 ticks, five seconds, at level I.
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 0));
		}
	}
}
