package valneza.shadowlands.capability.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Server-to-client living energy: the exact amount the client sets, -1 for infinite energy.
 */
public class EnergyToClient implements IMessage {

    private int sendEnergy;

    /**
     * No-argument constructor used when decoding; fromBytes fills the amount.
     */
    public EnergyToClient() {
    }

    public EnergyToClient(int sendEnergy) {
        this.sendEnergy = sendEnergy;
    }

    public int getSendEnergy() {
        return sendEnergy;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        sendEnergy = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(sendEnergy);
    }
}
