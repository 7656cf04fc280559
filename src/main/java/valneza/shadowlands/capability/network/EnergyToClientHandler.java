/*
 * Applies an energy amount from an EnergyToClient message to the living-energy capability of the
 * player that the proxy resolves from the message context, doing the update inside a lambda passed
 * to func_152344_a.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class EnergyToClientHandler implements IMessageHandler<EnergyToClient, IMessage> {

	@Override
	public IMessage onMessage(final EnergyToClient message, final MessageContext ctx) {
		final EntityPlayer clientPlayer = ShadowLandsMod.getProxy().getPlayerEntityFromContext(ctx);
		// The amount is read out of the message before the lambda, so the lambda captures only
		// final locals.
		final int amount = message.getSendEnergy();
		Minecraft.func_71410_x().func_152344_a(() -> {
			final IEnergyHandler handler = CapabilityLivingEnergy.getHandler(clientPlayer);
			// When no handler comes back, the update is dropped without any log entry.
			if (handler != null) {
				// The amount is exact: infinite energy on the client is left first, or it ignores it.
				if (handler.hasInfiniteEnergy()) handler.setEnergy(IEnergyHandler.INFINITE_ENERGY_RESET, clientPlayer);
				handler.setEnergy(amount, clientPlayer);
			}
		});

		// No reply message is sent.
		return null;
	}

}
