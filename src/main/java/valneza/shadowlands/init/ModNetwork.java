/*
 * Creates one Forge network channel named dpNet and registers five message types on it, each bound
 * to a handler class, a numeric discriminator and the side that handles it. Key-press messages 1
 * and 2 are handled on the server, and energy, player data and shield messages 3 to 5 on the
 * client. Both methods must run before any message is sent, and the discriminators must match on
 * client and server so packets decode into the right class.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.capability.network.EnergyToClient;
import valneza.shadowlands.capability.network.EnergyToClientHandler;
import valneza.shadowlands.capability.network.KeyArmorAbilityToServer;
import valneza.shadowlands.capability.network.KeyArmorAbilityToServerHandler;
import valneza.shadowlands.capability.network.KeyMageEyeToServer;
import valneza.shadowlands.capability.network.KeyMageEyeToServerHandler;
import valneza.shadowlands.capability.network.PlayerDataToClient;
import valneza.shadowlands.capability.network.PlayerDataToClientHandler;
import valneza.shadowlands.capability.network.ShieldToClient;
import valneza.shadowlands.capability.network.ShieldToClientHandler;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Register network packets and define sides for message receiving.
 * 
 */
public class ModNetwork {
	/**
	 * Client and server must use the same channel name, or neither side's messages reach the
	 * other's handlers.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("dpNet");
	
	public static void registerNetworkServer() {
		INSTANCE.registerMessage(KeyMageEyeToServerHandler.class, KeyMageEyeToServer.class, 1, Side.SERVER);
		INSTANCE.registerMessage(KeyArmorAbilityToServerHandler.class, KeyArmorAbilityToServer.class, 2, Side.SERVER);
	}
	
	public static void registerNetworkClient() {
		INSTANCE.registerMessage(EnergyToClientHandler.class, EnergyToClient.class, 3, Side.CLIENT);
		INSTANCE.registerMessage(PlayerDataToClientHandler.class, PlayerDataToClient.class, 4, Side.CLIENT);
		INSTANCE.registerMessage(ShieldToClientHandler.class, ShieldToClient.class, 5, Side.CLIENT);
	}
}
