package valneza.shadowlands.potion;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

/**
 * The bearer stumbles: every 10 ticks it is pushed a little in a random direction (harder with
 * each level), and a mob loses its target one time in four.
 */
public class PotionMindConfusion extends PotionBase {

    public PotionMindConfusion(String name, int liquidColor) {
        super(name, true, liquidColor);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return duration % 10 == 0;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        if (entityLivingBaseIn.field_70170_p.field_72995_K) {
            return;
        }
        Random rand = entityLivingBaseIn.func_70681_au();
        double push = 0.15D * (amplifier + 1);
        entityLivingBaseIn.field_70159_w += (rand.nextDouble() - 0.5D) * 2.0D * push;
        entityLivingBaseIn.field_70179_y += (rand.nextDouble() - 0.5D) * 2.0D * push;
        entityLivingBaseIn.field_70133_I = true;
        if (entityLivingBaseIn instanceof EntityLiving && rand.nextInt(4) == 0) {
            ((EntityLiving) entityLivingBaseIn).func_70624_b(null);
        }
    }
}
