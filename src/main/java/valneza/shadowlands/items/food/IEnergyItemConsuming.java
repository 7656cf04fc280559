/*
 * Describes items that spend a set amount of energy. getRequiredEnergy gives the base cost, and
 * getActualRequiredEnergy passes that cost through EnchantmentShadowEnergy.apply with the stack.
 * Both addConsumeHint overloads display the adjusted cost as a negative value under
 * "dpScepterEnergyConsume": one as an attribute modifier, the other as a tooltip line.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.enchantment.EnchantmentShadowEnergy;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemStack;

public interface IEnergyItemConsuming
{
	int getRequiredEnergy();
	
	default int getActualRequiredEnergy(ItemStack stack) {
		return EnchantmentShadowEnergy.apply(stack,getRequiredEnergy(),true);
	}
	
	default void addConsumeHint(Multimap<String, AttributeModifier> attributeModifiersIn, ItemStack stack){
		// The amount is negated, so a cost of 20 shows as -20. Operation 0 is plain addition.
		attributeModifiersIn.put("dpScepterEnergyConsume", new AttributeModifier("Weapon modifier",-1*getActualRequiredEnergy(stack),0));
	}
	
	default void addConsumeHint(List<String> tooltip, ItemStack stack){
		tooltip.add(LangFile.toolTipAttributeMinus(0,getActualRequiredEnergy(stack), "dpScepterEnergyConsume"));
	}
	
	default boolean canEnchantShadowEnergyBound() {
		return true;
	}

}
