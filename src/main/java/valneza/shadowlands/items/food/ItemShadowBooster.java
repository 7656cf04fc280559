/*
 * An ItemEnergyFood built with the arguments 8, 1.0F and 20. After the parent's eating handling it
 * applies three potion effects: 300 ticks at amplifiers 4 and 6, and 150 ticks at amplifier 0.
 * func_77626_a reports 12 for every stack.
 */
package valneza.shadowlands.items.food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemShadowBooster extends ItemEnergyFood
{

	public ItemShadowBooster() {
		super(8,1.0F,20);
		func_77848_i();
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		// The parent handling runs first, and the three effects are added only when
		// worldIn.field_72995_K is false.
		super.func_77849_c(stack, worldIn, player);
		
		if (!worldIn.field_72995_K)
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, 4));
			player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 300, 6));
			player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 150, 0));
		}
	}
	
	public int func_77626_a(ItemStack stack)
    {
        return 12;
    }
	
}
