/*
 * Ring whose tooltip reports three bonuses: a looting level of 1 when stored energy covers the
 * requirement, a fixed 1.0 extra essence bottle, and an energy-drop share that grows as the ring
 * fills.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRingLooting extends ItemBaseRing
{
	@Override
	public int getRequiredEnergy() {return 1;}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		LangFile.addTranslationWithNewline(tooltip, "desc.ring_looting.0");
		addConsumeHint(tooltip, stack);
		
		tooltip.add(LangFile.toolTipAttributePlus(2, getExtraEnergy(stack), "dpShdEnergyDropped"));
		tooltip.add(LangFile.toolTipAttributePlus(0, getLooting(stack), "dpLooting"));
		tooltip.add(LangFile.toolTipAttributePlus(0, 1.0d, "dpExtraEssenceBottle"));
	}
	
	
	private int getLooting(ItemStack stack) {
		// The comparison is >=: energy exactly equal to the requirement gives 1 looting,
		// like the >= used by the saturation ring.
		return (getEnergy(stack) >= getActualRequiredEnergy(stack)) ? 1 : 0;
	}
	
	/**
	 * Rises linearly from 0.01 when empty to 0.30 when full; half full gives 0.01 + 0.5 * 0.29 =
	 * 0.155. The float cast keeps the division from truncating to zero.
	 */
	public double getExtraEnergy(ItemStack itemStack){
		return 0.01d + ((float) getEnergy(itemStack)) / getMaxEnergy() * 0.29d;
	}
}
