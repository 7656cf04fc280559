/*
 * Shovel whose breaking speed gets an energy-scaled bonus and whose wear costs energy, with at
 * most 1000 stored. getExtraDestroySpeed feeds both func_150893_a and the tooltip line, so the
 * bonus shown and the bonus applied agree. setDamage draws energy before handing the damage value
 * to the parent.
 */
package valneza.shadowlands.items.tools.energy;

import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.tools.base.ItemShovelBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemShovelEnergy extends ItemShovelBase implements IEnergyItemMutable, IEnergyItemConsuming {

	public ItemShovelEnergy(Item.ToolMaterial material, float dmgMod, float speedMod) {
		super(material, dmgMod, speedMod);
	}


	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		float speed = super.func_150893_a(stack, state);
		
		if (speed > 1.0f)
		{
			// Only speeds above 1.0 from the parent are raised; 1.0 or less is returned as is.
			speed += getExtraDestroySpeed(stack);
		}
		return speed;
	}

	private float getExtraDestroySpeed(ItemStack stack) 
	{
		// The float cast keeps the ratio fractional: 750 of 1000 gives 0.75 × 15 = 11.25.
		return (float) getEnergy(stack) / getMaxEnergy() * 15.0f;
	}

	@Override
	public int getRequiredEnergy() {
		return 1;
	}

	@Override
	public int getMaxEnergy() {
		return 1000;
	}
	
	//Don't allow special ways to consume energy item
	@Override
	public boolean isAltarConsumable() {
		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// The parent's func_77624_a is not called here, so its lines are not added.
		tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
		tooltip.add(LangFile.toolTipAttributePlus(0, getExtraDestroySpeed(stack), "dpEnergyEfficiency"));
		addConsumeHint(tooltip, stack);
	}
	
	@Override
	public void setDamage(ItemStack stack, int damage) {
		IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
		super.setDamage(stack, damage);
	}
}
