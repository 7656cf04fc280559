/*
 * Ring that acts every 120 ticks, and only for players. While stored energy covers the
 * requirement, it calls func_75122_a with 2 and 1.0f and pays one charge each time.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRingSaturation extends ItemBaseRing  
{
	@Override
	public int getRequiredEnergy() {return 1;}


	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.ring_saturation.0"));
		addConsumeHint(tooltip, stack);
		
		tooltip.add(LangFile.toolTipAttributePlus(0, getSaturation(stack), "dpSaturation"));
	}
	

	/**
	 * Returns either 2 or 0, so the >= check also serves as the energy gate for the tick handler.
	 */
	private int getSaturation(ItemStack stack){
		return (getEnergy(stack) >= getActualRequiredEnergy(stack)) ? 2 : 0;
	}

	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase entityLivingBase) 
	{
		if ((entityLivingBase.field_70173_aa % 120 == 0) )
		{
			int saturation = getSaturation(stack);
			if ((saturation > 0) && (entityLivingBase instanceof EntityPlayer))
			{
				EntityPlayer player = (EntityPlayer) entityLivingBase;
				int maxFood = 20;
				// Once func_75116_a reaches 20, nothing is added and no energy is spent. Below
				// that, each pulse pays one charge however far below 20 the value was.
				if (player.func_71024_bL().func_75116_a() < maxFood)
				{
					player.func_71024_bL().func_75122_a(saturation, 1.0f);
					IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
				}
			}
		}
	}
}
