package valneza.shadowlands.capability.player_data;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A fixed number of boolean player flags, addressed by ID from 0 to getValueCount() - 1.
 */
public interface IPlayerDataHandler {

    int getValueCount();

    boolean getBooleanValue(int id);

    /**
     * Sends the whole state to the given player after storing the value; a null player gets no
     * packet.
     */
    void setBooleanValue(int id, boolean value, @Nullable EntityPlayerMP player);
}
