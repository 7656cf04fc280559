/*
 * On a true KeyMageEyeToServer flag, looks up a MAGE_EYE bauble stack on the sending server player
 * through BaublesHandlerSHD. When one is found, it is passed with the player's world to
 * ItemMageEye.executeTeleport.
 */
package valneza.shadowlands.capability.network;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.bauble.ItemMageEye;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class KeyMageEyeToServerHandler implements IMessageHandler<KeyMageEyeToServer, IMessage> {

	@Override
	public IMessage onMessage(final KeyMageEyeToServer message, final MessageContext ctx) {
		final EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;
		boolean flag = message.getKeyFlag();

		// A false flag queues nothing.
		if (flag) {
			serverPlayer.func_71121_q().func_152344_a(() -> {
				try {
					ItemStack stackMageEye = BaublesHandlerSHD.hasBaubleGetStack(serverPlayer, ModItems.MAGE_EYE, false);
					// An empty stack means no mage eye was found, so no teleport happens.
					if (!stackMageEye.func_190926_b())
						ItemMageEye.executeTeleport(serverPlayer.field_70170_p, serverPlayer, stackMageEye);
				} catch (Exception ex) {
					// Errors are logged by message text only and are not rethrown.
					ShdLogger.logger.error("Error handling mage-eye key event: " + ex.getLocalizedMessage());
				}
			});
		}

		return null;
	}

}
