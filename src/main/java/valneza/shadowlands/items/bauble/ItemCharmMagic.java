/*
 * Charm that reduces sources where func_82725_o is true. Every 120 ticks, when it has enough
 * stored energy, it removes one active effect whose potion passes func_76398_f and pays one charge
 * for it.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCharmMagic extends ItemBaseCharm {

	@Override
	public boolean reducesSource(DamageSource source) {
		return source.func_82725_o();
	}

	
	@Override
	public int getRequiredEnergy() {return 3;}

	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(LangFile.translate("desc.charm_magic.0"));
		addConsumeHint(tooltip, stack);
		tooltip.add(LangFile.toolTipAttributePlus(2, getDamageReduction(stack), "dpArmorPercentMagicReduction"));
	}


	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) 
	{
		// If no active effect qualifies, the pulse ends without spending energy.
		if ((player.field_70173_aa % 120 == 0) && (getEnergy(stack) >= getActualRequiredEnergy(stack)))
		{
			Iterator<PotionEffect> iterator = player.func_70651_bq().iterator();
			 
            while (iterator.hasNext())
            {
                PotionEffect potioneffect = iterator.next();
 
                if (potioneffect.func_188419_a().func_76398_f())
                {
                	player.func_184589_d(potioneffect.func_188419_a());
                	IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
                    // Returning on the first match removes at most one effect and charges once per
                    // pulse. It also keeps the loop from advancing the iterator after the effect
                    // collection has changed.
                    return;
                }
            }
		}
	}
}
