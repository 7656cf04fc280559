/*
 * Charm that reduces every source the canAttackUnreal predicate rejects and stores up to 8000
 * energy. Every 200 ticks it grants POTION_UNREALITY for 100 ticks when func_110143_aJ is below a
 * tenth of func_110138_aP.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmUnreal extends ItemBaseCharm 
{
	@Override
	public boolean reducesSource(DamageSource source){
		return !EntityUnrealBase.canAttackUnreal.test(source);
	}

	
	@Override
	public int getRequiredEnergy() {return 3;}


	@Override
	public int getMaxEnergy(){return 8000;}


	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.charm_unreal.0"));
		LangFile.addTranslationWithNewline(tooltip, "desc.charm_unreal.1");
		addConsumeHint(tooltip, stack);
		tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentAllButMagic"));
	}

	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) 
	{
		// Example: if func_110138_aP returns 20, the pulse fires only while func_110143_aJ is
		// below 2.0. A value of exactly 2.0 does not qualify.
		if ((player.field_70173_aa % 200 == 0) && (player.func_110143_aJ() < (player.func_110138_aP() * 0.1f))) 
		{
			if (getEnergy(stack) >= getActualRequiredEnergy(stack)) 
			{
				// Only the effect is limited to the side where field_72995_K is false. The energy
				// below is deducted on both sides whenever the energy check passes.
				if (!player.field_70170_p.field_72995_K)
					player.func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 100));
				
				IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
			}
		}
	}
}
