/*
 * A harmful effect that, on each tick, turns off flight for a flying player outside creative and
 * spectator mode; other living entities are left alone.
 */
package valneza.shadowlands.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A flying player (not in creative or spectator mode) is brought out of flight every tick.
 */
public class PotionAntiFly extends PotionBase {

    public PotionAntiFly(String name, int liquidColor) {
        super(name, true, liquidColor);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Returning true makes the effect act on every tick, whatever the remaining duration or
        // level.
        return true;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        if (entityLivingBaseIn instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLivingBaseIn;
            if (player.field_71075_bZ.field_75100_b && !player.func_184812_l_() && !player.func_175149_v()) {
                player.field_71075_bZ.field_75100_b = false;
                // The server player sends its changed abilities to its client, so the flight stops
                // there as well.
                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).func_71016_p();
                }
            }
        }
    }
}
