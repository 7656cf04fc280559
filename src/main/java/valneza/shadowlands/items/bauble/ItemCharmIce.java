/*
 * Charm whose reducesSource accepts damage where func_76347_k is true or that ModDamage counts as
 * shadow damage. While worn it runs a pulse every 40 ticks that calls func_70066_B and spends
 * energy. Its tooltip shows the reduction from getDamageReduction.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmIce extends ItemBaseCharm 
{
	@Override
	public boolean reducesSource(DamageSource source) {
		return source.func_76347_k() || ModDamage.isShadowDamage(source);
	}

	
	@Override
	public int getRequiredEnergy() {return 2;}

	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.charm_ice.0"));
		addConsumeHint(tooltip, stack);
		tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentIceRelictReduction"));
	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) 
	{
		// Three gates, in order: the counter is a multiple of 40, the stack holds at least the
		// actual requirement, and func_70027_ad is true. Energy is spent only when all three pass,
		// right after func_70066_B runs.
		if ((player.field_70173_aa % 40 == 0) && (getEnergy(stack) >= getActualRequiredEnergy(stack))
				&& player.func_70027_ad())
		{
			player.func_70066_B();
			IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
		}
	}
	
}
