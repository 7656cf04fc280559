package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Cold ice cream: it puts out a burning eater and gives a short fire resistance. It can be eaten
 * even when not hungry.
 */
public class ItemIceCream extends ItemFood
{
	public ItemIceCream(int amount)
	{
		super(amount, 0.1F, false);
		this.func_77848_i();
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			player.func_70066_B();
			// 200 ticks, ten seconds, at level I.
			player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0));
		}
	}
}
