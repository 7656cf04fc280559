/*
 * Stores five boolean progress flags for a player, addressed by the ids 0 to 4 declared beside
 * their fields. getBooleanValue and setBooleanValue map each id to its field with a switch, and
 * any other id throws IllegalArgumentException. After a set with a non-null player, the whole
 * handler is sent to that player as a PlayerDataToClient packet.
 */
package valneza.shadowlands.capability.player_data;

import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.init.ModNetwork;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;

public class DefaultPlayerDataHandler implements IPlayerDataHandler {

    private boolean defeatedRealShadow;
    public static final int ID_REAL_SHADOW = 0;
    private boolean collectedOvercharged;
    public static final int ID_OVERCHARGED_ENERGY = 1;
    private boolean collectedTime;
    public static final int ID_TIME_ESSENCE = 2;
    private boolean collectedFaded;
    public static final int ID_FADED_ESSENCE = 3;
    private boolean collectedIceEnergy;
    public static final int ID_ICE_ENERGY = 4;

    @Override
    public int getValueCount() {
        // Must equal the number of ids, since callers loop from 0 to getValueCount() - 1. A new
        // flag needs an id, a field, cases in both switches and a higher count.
        return 5;
    }

    @Override
    public boolean getBooleanValue(int id) {
        switch (id) {
            case ID_REAL_SHADOW:
                return defeatedRealShadow;
            case ID_OVERCHARGED_ENERGY:
                return collectedOvercharged;
            case ID_TIME_ESSENCE:
                return collectedTime;
            case ID_FADED_ESSENCE:
                return collectedFaded;
            case ID_ICE_ENERGY:
                return collectedIceEnergy;
            default:
                // For example, id 5 or -1 lands here.
                throw new IllegalArgumentException("Attempted to access not implemented ID for player data, id=" + id);
        }
    }

    @Override
    public void setBooleanValue(int id, boolean value, @Nullable EntityPlayerMP player) {
        switch (id) {
            case ID_REAL_SHADOW:
                defeatedRealShadow = value;
                break;
            case ID_OVERCHARGED_ENERGY:
                collectedOvercharged = value;
                break;
            case ID_TIME_ESSENCE:
                collectedTime = value;
                break;
            case ID_FADED_ESSENCE:
                collectedFaded = value;
                break;
            case ID_ICE_ENERGY:
                collectedIceEnergy = value;
                break;
            default:
                // Throwing here happens before the sync step, so a bad id sends no packet.
                throw new IllegalArgumentException("Attempted to access not implemented ID for player data, id=" + id);
        }
        // Each set sends the full state. Copying all five flags with a player, as transferData
        // does, therefore sends five packets.
        if (player != null) {
            ModNetwork.INSTANCE.sendTo(new PlayerDataToClient(this), player);
        }
    }

}
