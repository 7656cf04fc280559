package valneza.shadowlands.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Which entities may never be sealed into an item.
 */
public class EntitySealUtil {

    /**
     * Players and bosses are excluded.
     */
    public static boolean isEntityExcluded(Entity entity) {
        return entity instanceof EntityPlayer || !entity.func_184222_aU();
    }
}
