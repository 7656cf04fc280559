/*
 * Writes the shield duration and health from a ShieldToClient message into the shield capability
 * of the player the proxy resolves from the context. It then plays ModSounds.SHIELD_RELEASE if the
 * message asks for it.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.capability.shield.IShieldHandler;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ShieldToClientHandler implements IMessageHandler<ShieldToClient, IMessage> {

	@Override
	public IMessage onMessage(ShieldToClient message, MessageContext ctx) {
		final EntityPlayer clientPlayer = ShadowLandsMod.getProxy().getPlayerEntityFromContext(ctx);
		// All three fields are copied out of the message before the lambda, which captures only
		// these finals.
		final int duration = message.getDuration();
		final float health = message.getHealth();
		final boolean playSound = message.isPlaySound();
		Minecraft.func_71410_x().func_152344_a(() -> {
			final IShieldHandler handler = CapabilityShield.getHandler(clientPlayer);
			if (handler != null) {
				// Duration is set before health.
				handler.setShieldDuration(duration, clientPlayer);
				handler.setShieldHealth(health, clientPlayer);
				// The sound plays only when a handler was found.
				if (playSound)
					EntityUtil.playSound(clientPlayer, ModSounds.SHIELD_RELEASE);
			}
		});

		return null;
	}

}
