package valneza.shadowlands.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Binds its bearer to reality: it cannot change dimension, and ShadowTeleporting refuses to
 * teleport it. Unreal mobs take full damage while they have it.
 */
public class PotionRealityBound extends PotionBase {

    public PotionRealityBound(String name, int liquidColor) {
        super(name, true, liquidColor);
    }

    @SubscribeEvent
    public void onTravelToDimension(EntityTravelToDimensionEvent event) {
        if (event.getEntity() instanceof EntityLivingBase && ((EntityLivingBase) event.getEntity()).func_70644_a(this)) {
            event.setCanceled(true);
        }
    }
}
