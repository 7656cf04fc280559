/*
 * Works out the damage multiplier that a protective charm applies to an incoming hit, and charges
 * the charm energy for it. getTotalReduction first asks the Baubles integration for a worn charm
 * that matches the source. If none is found and the config allows charms in hand, it searches the
 * entity's held stacks instead.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ICharmProtection extends IDamageReductionItem, IEnergyItemConsuming{

    /**
     * Returns 1 when no charm applies. Otherwise it returns 1 minus the charm's reduction, so a
     * reduction of 0.45 gives a multiplier of 0.55. Energy is consumed whenever a charm is found.
     */
    static float getTotalReduction(@Nonnull EntityLivingBase entityLivingBase, DamageSource damageSource){
        ItemStack charmStack = BaublesHandlerSHD.getCharmInBauble(entityLivingBase, damageSource);

        if(ConfigSHD.items.allowCharmsInHand && charmStack == null) {
            // Walks the stacks from func_184214_aD and stops at the first whose item is a charm
            // accepting this source.
            for(ItemStack handStack : entityLivingBase.func_184214_aD()){
                if(handStack.func_77973_b() instanceof ICharmProtection) {
                    ICharmProtection charm = (ICharmProtection) handStack.func_77973_b();
                    if(charm.reducesSource(damageSource)){
                        charmStack = handStack;
                        break;
                    }
                }
            }

        }
        if(charmStack != null){
            ICharmProtection charm = (ICharmProtection) charmStack.func_77973_b();
            IEnergyItemMutable.consumeEnergyFromItem(charmStack, charm.getActualRequiredEnergy(charmStack));
            return 1.0F - charm.getDamageReduction(charmStack);
        }
        return 1.0F;
    }
}
