package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * A jalapeno charged with living energy: more energy and a stronger, longer burst than the plain
 * one, edible even when not hungry.
 */
public class ItemJalapenoCharged extends ItemEnergyFood
{
	public ItemJalapenoCharged()
	{
		super(3, 0.6F, 30);
		this.func_77848_i();
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			// 300 ticks, 15 seconds: speed at level II and strength at level I.
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, 1));
			player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 300, 0));
		}
	}
}
