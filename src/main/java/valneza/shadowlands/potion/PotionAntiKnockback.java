/*
 * A beneficial effect that, from a knockback event listener, weakens or cancels knockback on any
 * entity carrying it, by a quarter per level.
 */
package valneza.shadowlands.potion;

import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Each level takes a quarter off the knockback its bearer receives; four levels remove it.
 */
public class PotionAntiKnockback extends PotionBase {

    public PotionAntiKnockback(String name, int liquidColor) {
        super(name, false, liquidColor);
    }

    @SubscribeEvent
    public void onKnockBack(LivingKnockBackEvent event) {
        PotionEffect effect = event.getEntityLiving().func_70660_b(this);
        if (effect != null) {
            // Amplifier 0 gives 0.75 and amplifier 1 gives 0.5. Amplifier 3 or higher gives 0 or
            // less, which cancels the knockback outright.
            float factor = 1.0F - 0.25F * (effect.func_76458_c() + 1);
            if (factor <= 0.0F) {
                event.setCanceled(true);
            } else {
                event.setStrength(event.getStrength() * factor);
            }
        }
    }
}
