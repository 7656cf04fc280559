/*
 * Copies the boolean array from a PlayerDataToClient message, index by index, into the player-data
 * capability of the player the proxy resolves from the context.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PlayerDataToClientHandler implements IMessageHandler<PlayerDataToClient, IMessage> {

	@Override
	public IMessage onMessage(final PlayerDataToClient message, final MessageContext ctx) {
		final EntityPlayer clientPlayer = ShadowLandsMod.getProxy().getPlayerEntityFromContext(ctx);
		// The array length, not the handler's getValueCount, sets how many ids are written. An
		// index the handler does not know makes DefaultPlayerDataHandler throw
		// IllegalArgumentException.
		final boolean[] values = message.getValues();
		Minecraft.func_71410_x().func_152344_a(() -> {
			final IPlayerDataHandler handler = CapabilityPlayerData.getHandler(clientPlayer);
			if (handler != null)
				for (int i = 0; i < values.length; i++) {
					// Passing null as the player stops setBooleanValue from sending a
					// PlayerDataToClient packet.
					handler.setBooleanValue(i, values[i], null);
				}
		});

		return null;
	}

}
