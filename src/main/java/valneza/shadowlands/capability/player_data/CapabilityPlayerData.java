package valneza.shadowlands.capability.player_data;

import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.util.ShdLogger;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityPlayerData {

	@CapabilityInject(IPlayerDataHandler.class) public static final Capability<IPlayerDataHandler> CAPABILITY_PLAYER = null;
	public static final ResourceLocation PLAYER_DATA_ID = new ResourceLocation("shadowlands", "PlayerDataDP");

	/**
	 * Gets the player-data handler instance
	 *
	 * @param entity the entity
	 * @return The player-data handler capability. May be null if the requested capability is not present
	 */
	@Nullable
	public static IPlayerDataHandler getHandler(Entity entity) {
		if (entity != null) {
			return entity.getCapability(CAPABILITY_PLAYER, EnumFacing.DOWN);
		} else {
			return null;
		}
	}

	/**
	 * Copies the player data from one player to another
	 *
	 * @param entitySource      the player to copy from, also receives the sync packets
	 * @param entityDestination the player to copy to
	 * @return boolean, successfully transferred or not
	 */
	public static boolean transferData(Entity entitySource, Entity entityDestination) {
		IPlayerDataHandler source = getHandler(entitySource);
		IPlayerDataHandler destination = getHandler(entityDestination);
		// Fails unless both handlers exist and the source is an EntityPlayerMP, because every
		// copied value is synced to the source player.
		if (destination == null || source == null || !(entitySource instanceof EntityPlayerMP)) {
			ShdLogger.logger.error("could not transfer player data");
			return false;
		}

		// Copies IDs 0 to getValueCount()-1, and each set sends its own packet to entitySource, so
		// five IDs mean five packets.
		for (int i = 0; i < source.getValueCount(); i++) {
			destination.setBooleanValue(i, source.getBooleanValue(i), (EntityPlayerMP) entitySource);
		}

		return true;
	}

	/**
	 * @param player the player to send data to
	 */
	public static void sendPlayerDataPackage(EntityPlayer player) {
		IPlayerDataHandler handler = getHandler(player);
		// Without a handler nothing is sent; the error is only logged.
		if (handler != null) {
			// The player must be an EntityPlayerMP, or the cast throws ClassCastException.
			ModNetwork.INSTANCE.sendTo(new PlayerDataToClient(handler), (EntityPlayerMP) player);
		} else {
			ShdLogger.logger.error("event error: player data is null");
		}
	}
}
