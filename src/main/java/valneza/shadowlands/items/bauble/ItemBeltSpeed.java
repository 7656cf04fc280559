/*
 * Belt that keeps a Speed effect refreshed on its wearer. As an ICharmProtection it also cuts fall
 * damage in proportion to stored energy. Energy is only drained through the damage path in
 * ICharmProtection, never while it is simply worn. The Speed amplifier rises once stored energy
 * passes 80% of capacity.
 */
package valneza.shadowlands.items.bauble;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemBeltSpeed extends ItemBaseBelt implements ICharmProtection {

    @Override
    public float getDamageReduction(ItemStack itemStack) {
        // Ranges from 0.10 when empty to 1.00 when full, so a full belt gives a multiplier of 0
        // and cancels fall damage. At 500 of 1000 energy it gives 0.55.
        return 0.10F + ((float) getEnergy(itemStack) / (float) getMaxEnergy()) * 0.90F;
    }

    @Override
    public boolean reducesSource(DamageSource entityDamageSource){
        // Matches by identity against the shared field_76379_h source instance only.
        return entityDamageSource == DamageSource.field_76379_h;
    }

    @Override
    public int getRequiredEnergy(){
        return 1;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.charm_speed.0"));
        addConsumeHint(tooltip, stack);
        tooltip.add(LangFile.toolTipAttributePlus(2, this.getDamageReduction(stack), "dpArmorFallDmgReduction"));
        // Shows amplifier 0 or 1 as +0.2 or +0.4 movement speed.
        tooltip.add(LangFile.toolTipAttributePlus(2, (getSpeedLevel(stack) + 1) * 0.2, SharedMonsterAttributes.field_111263_d.func_111108_a()));
        tooltip.add(LangFile.toolTipAttributePlus(2, 0.8,"dpGoldenEagleSpeed"));
    }

    public void onWornTick(ItemStack itemStack, EntityLivingBase player) {
        if(player.field_70173_aa % 10 == 0) {
            // Reapplied every 10 ticks with a 40-tick duration, so the effect never runs out
            // between refreshes. The ambient and particle flags are both true.
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, this.getSpeedLevel(itemStack), true, true));
        }
    }

    private int getSpeedLevel(ItemStack stack){
        // Amplifier 1 only above 800 of 1000 energy. Exactly 800 still gives 0.
        return (getEnergy(stack) > getMaxEnergy()*0.8) ? 1 : 0;
    }
}
