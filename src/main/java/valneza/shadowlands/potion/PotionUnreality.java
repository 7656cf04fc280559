package valneza.shadowlands.potion;

import valneza.shadowlands.util.ShadowTeleporting;

import net.minecraft.entity.EntityLivingBase;

/**
 * The bearer is no longer held in place by reality: every 20 ticks it is teleported to a random
 * spot on the ground up to 8 blocks away per level (unless it is reality bound).
 */
public class PotionUnreality extends PotionBase {

    public PotionUnreality(String name, int liquidColor) {
        super(name, false, liquidColor);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return duration % 20 == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        if (!entityLivingBaseIn.field_70170_p.field_72995_K) {
            ShadowTeleporting.GROUND_TP.teleportRandomly(entityLivingBaseIn, 8.0D * (amplifier + 1));
        }
    }
}
