/*
 * Checks that capability values changed for the server player reach the client's own player.
 * Living energy and boolean flag 4 are set through handlers given the server player and then read
 * back from the client player. The finally block writes the saved values back, so the shared
 * player keeps its state for other tests.
 */
package valneza.shadowlands.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;

public class ClientProxyTest {

    @Test
    public void messagesFromTheServerReachTheClientsOwnPlayer() {
        EntityPlayerMP player = ModRun.get().player;
        // The client's own player comes from the Minecraft singleton, separate from the
        // server-side player object.
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;
        int energy = CapabilityLivingEnergy.getHandler(player).getEnergy();
        IPlayerDataHandler data = CapabilityPlayerData.getHandler(player);
        boolean flag = data.getBooleanValue(4);
        try {
            CapabilityLivingEnergy.getHandler(player).setEnergy(123, player);
            assertEquals(123, CapabilityLivingEnergy.getHandler(client).getEnergy());
            data.setBooleanValue(4, true, player);
            assertTrue(CapabilityPlayerData.getHandler(client).getBooleanValue(4));
        } finally {
            // Restoring passes through Integer.MIN_VALUE before the saved energy is set.
            CapabilityLivingEnergy.getHandler(player).setEnergy(Integer.MIN_VALUE, player);
            CapabilityLivingEnergy.getHandler(player).setEnergy(energy, player);
            data.setBooleanValue(4, flag, player);
        }
    }
}
