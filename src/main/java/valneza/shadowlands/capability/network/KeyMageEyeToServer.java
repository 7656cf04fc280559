/*
 * Carries a single boolean key flag to the server, written and read as one boolean by toBytes and
 * fromBytes.
 */
package valneza.shadowlands.capability.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class KeyMageEyeToServer implements IMessage {

	private boolean keyFlag;

	/**
	 * Used for decoding; keyFlag stays false until fromBytes fills it.
	 */
	public KeyMageEyeToServer() {
	}

	public KeyMageEyeToServer(boolean keyFlag) {
		this.keyFlag = keyFlag;
	}

	public boolean getKeyFlag() {
		return this.keyFlag;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.keyFlag = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(this.keyFlag);
	}

}
