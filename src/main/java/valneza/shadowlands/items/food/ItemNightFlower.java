package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The flower that grows only in darkness; eating it gives night vision.
 */
public class ItemNightFlower extends ItemEnergyFood
{
	public ItemNightFlower()
	{
		super(1, 0.3F, 6);
		this.func_77848_i();
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			// 600 ticks, 30 seconds, at level I.
			player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 600, 0));
		}
	}
}
