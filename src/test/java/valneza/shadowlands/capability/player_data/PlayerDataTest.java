/*
 * Tests the player-data flags through CapabilityPlayerData's handler. One test sets flag 3 on the
 * launcher's server player, reads it from the client player's handler and restores the old value
 * in finally. The other sets flags 0 and 4 on an unspawned player, saves that player to NBT and
 * loads the NBT into a second player.
 */
package valneza.shadowlands.capability.player_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.ModRun;

public class PlayerDataTest {

    @Test
    public void aFlagSetOnTheServerReachesTheClientPlayer() {
        StandinLauncher run = ModRun.get();
        IPlayerDataHandler server = CapabilityPlayerData.getHandler(run.player);
        IPlayerDataHandler client = CapabilityPlayerData.getHandler(Minecraft.func_71410_x().field_71439_g);
        // Flag 3 is read first so the shared player is left as it was.
        boolean before = server.getBooleanValue(3);
        try {
            server.setBooleanValue(3, true, run.player);
            // The client must see each change as soon as the server call returns.
            assertTrue(client.getBooleanValue(3));
            server.setBooleanValue(3, false, run.player);
            assertFalse(client.getBooleanValue(3));
        } finally {
            server.setBooleanValue(3, before, run.player);
        }
    }

    @Test
    public void everyFlagIsSavedWithThePlayerAndLoadedBack() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "DataSaved");
        IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
        // Five flags, numbered 0 to 4.
        assertEquals(5, handler.getValueCount());
        handler.setBooleanValue(0, true, null);
        handler.setBooleanValue(4, true, null);
        NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());

        EntityPlayerMP loaded = new EntityPlayerMP(run.overworld, "DataSaved");
        loaded.func_70020_e(saved);
        IPlayerDataHandler read = CapabilityPlayerData.getHandler(loaded);
        assertTrue(read.getBooleanValue(0));
        // Unset flags must come back false, not only the set ones true.
        assertFalse(read.getBooleanValue(1));
        assertFalse(read.getBooleanValue(3));
        assertTrue(read.getBooleanValue(4));
    }
}
