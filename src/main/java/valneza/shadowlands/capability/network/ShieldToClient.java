/*
 * Carries shield duration, shield health and a sound flag to the client as an int, a float and a
 * boolean, in that order in both toBytes and fromBytes.
 */
package valneza.shadowlands.capability.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ShieldToClient implements IMessage {

    private int duration;
    private float health;
    private boolean playSound;

    /**
     * Used for decoding; all fields keep their defaults until fromBytes runs.
     */
    public ShieldToClient() {
    }

    /**
     * This form always sets playSound to false.
     */
    public ShieldToClient(int sendDuration, float sendHealth) {
        this.duration = sendDuration;
        this.health = sendHealth;
        this.playSound = false;
    }

    public ShieldToClient(int sendDuration, float sendHealth, boolean playSound) {
        this.duration = sendDuration;
        this.health = sendHealth;
        this.playSound = playSound;
    }

    public int getDuration() {
        return duration;
    }

    public float getHealth() {
        return health;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes exactly, because the fields carry no tags.
        duration = buf.readInt();
        health = buf.readFloat();
        playSound = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(duration);
        buf.writeFloat(health);
        buf.writeBoolean(playSound);
    }
}
