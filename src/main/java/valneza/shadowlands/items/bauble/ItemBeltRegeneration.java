/*
 * Belt that slowly heals its wearer while worn, paying stored energy for each heal.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBeltRegeneration extends ItemBaseBelt implements IEnergyItemConsuming {

    @Override
    public int getRequiredEnergy(){
        return 1;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.charm_regeneration.0"));
        addConsumeHint(tooltip, stack);
    }

    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // Every 105 ticks, if the wearer is below max health and the belt holds at least the
        // actual cost, it heals 2 health and deducts that cost. Nothing happens at full health, so
        // no energy is spent then.
        if (player.field_70173_aa % 105 == 0 && getEnergy(stack) >= getActualRequiredEnergy(stack) && player.func_110143_aJ()<player.func_110138_aP()) {
            player.func_70691_i(2);
            IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
        }
    }
}
