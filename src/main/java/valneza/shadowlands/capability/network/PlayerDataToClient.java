package valneza.shadowlands.capability.network;

import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Server-to-client player data: every boolean value of the handler, indexed by ID.
 */
public class PlayerDataToClient implements IMessage {

    private boolean[] values;

    /**
     * No-argument constructor used when decoding; fromBytes fills the values.
     */
    public PlayerDataToClient() {
    }

    /**
     * The values are copied here, so later changes to the handler are not sent.
     */
    public PlayerDataToClient(IPlayerDataHandler handler) {
        values = new boolean[handler.getValueCount()];
        for (int id = 0; id < values.length; id++) {
            values[id] = handler.getBooleanValue(id);
        }
    }

    public boolean[] getValues() {
        return values;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The count goes first, so both ends agree on the number of values.
        values = new boolean[buf.readInt()];
        for (int id = 0; id < values.length; id++) {
            values[id] = buf.readBoolean();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(values.length);
        for (boolean value : values) {
            buf.writeBoolean(value);
        }
    }
}
