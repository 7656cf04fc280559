package valneza.shadowlands.potion;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

/**
 * Shadow damage over time: 1 point every 40 ticks, twice as often with each level. The spreading
 * kind also gives POTION_SHADOW_LOW, at its own level, to living entities within 3 blocks that
 * lack it.
 */
public class PotionShadow extends PotionBase {

    private static final double SPREAD_RANGE = 3.0D;
    private static final int SPREAD_DURATION = 100;

    private final boolean spreads;

    public PotionShadow(String name, int liquidColor, boolean spreads) {
        super(name, true, liquidColor);
        this.spreads = spreads;
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        int interval = 40 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        if (entityLivingBaseIn.field_70170_p.field_72995_K) {
            return;
        }
        entityLivingBaseIn.func_70097_a(ModDamage.DMG_SHADOW, 1.0F);
        if (spreads) {
            for (EntityLivingBase other : entityLivingBaseIn.field_70170_p.func_72872_a(EntityLivingBase.class,
                    entityLivingBaseIn.func_174813_aQ().func_186662_g(SPREAD_RANGE))) {
                if (other != entityLivingBaseIn && !other.func_70644_a(ModPotions.POTION_SHADOW_LOW)) {
                    other.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, SPREAD_DURATION, amplifier));
                }
            }
        }
    }
}
