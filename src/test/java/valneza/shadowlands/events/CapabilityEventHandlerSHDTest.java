/*
 * Covers how capability handlers are attached to entities, carried across a clone, synced to the
 * client and counted down. The tests use players made in the ModRun overworld and the client
 * player from Minecraft. Handlers are read back through each capability's getHandler, which the
 * tests expect to give null where nothing was attached. The sync test first pushes the client copy
 * away from the server values and then posts each server event, so a match shows that the event
 * did the syncing. The last test sets the client shield duration back to 0 when it is done.
 */
package valneza.shadowlands.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.capability.shield.IShieldHandler;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;

public class CapabilityEventHandlerSHDTest {

    @Test
    public void playersGetAllThreeCapabilitiesGolemsEnergyOnlyOtherMobsNone() {
        // A new server player carries the energy, player data and shield handlers.
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "Attached");
        assertNotNull(CapabilityLivingEnergy.getHandler(player));
        assertNotNull(CapabilityPlayerData.getHandler(player));
        assertNotNull(CapabilityShield.getHandler(player));

        // The tamed executor gets only the energy handler, and the shadow skeleton gets no energy
        // handler.
        EntityShadowExecutorTamed golem = new EntityShadowExecutorTamed(run.overworld);
        assertNotNull(CapabilityLivingEnergy.getHandler(golem));
        assertNull(CapabilityShield.getHandler(golem));

        assertNull(CapabilityLivingEnergy.getHandler(new EntityShadowSkeleton(run.overworld)));
    }

    @Test
    public void aClonedPlayerKeepsEnergyDataAndShield() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP dead = new EntityPlayerMP(run.overworld, "Respawned");
        // The dead player is given energy 250, flag 2 and a shield with duration 60 and health 7,
        // which are the values the clone must show.
        CapabilityLivingEnergy.getHandler(dead).setEnergy(250, dead);
        CapabilityPlayerData.getHandler(dead).setBooleanValue(2, true, null);
        CapabilityShield.startShield(dead, 60, 7);

        EntityPlayerMP clone = new EntityPlayerMP(run.overworld, "Respawned");
        // The last argument marks the clone as caused by a death.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, dead, true));

        assertEquals(250, CapabilityLivingEnergy.getEnergy(clone));
        // The dead player ends with 0 energy and no shield, so the values are moved to the clone
        // rather than shared with it.
        assertEquals(0, CapabilityLivingEnergy.getEnergy(dead));
        assertTrue(CapabilityPlayerData.getHandler(clone).getBooleanValue(2));
        assertEquals(60, CapabilityShield.getHandler(clone).getShieldDuration());
        assertEquals(7f, CapabilityShield.getHandler(clone).getShieldHealth(), 0f);
        assertFalse(CapabilityShield.hasShield(dead));
    }

    @Test
    public void loginRespawnAndDimensionChangeSendTheServerStateToTheClient() {
        StandinLauncher run = ModRun.get();
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        int energy = CapabilityLivingEnergy.getEnergy(run.player);
        boolean flag = CapabilityPlayerData.getHandler(run.player).getBooleanValue(4);
        Object[] events = {new PlayerLoggedInEvent(run.player), new PlayerRespawnEvent(run.player, false),
                new PlayerChangedDimensionEvent(run.player, 0, ConfigSHD.dimensions.dimensionIdShadowlands)};
        for (Object event : events) {
            // the client copy drifts away, the event brings it back
            CapabilityLivingEnergy.getHandler(clientPlayer).setEnergy(energy == 7 ? 8 : 7, null);
            CapabilityPlayerData.getHandler(clientPlayer).setBooleanValue(4, !flag, null);
            CapabilityShield.getHandler(clientPlayer).setShieldDuration(33, null);
            // The array holds three different event types, so each one is cast back to the Forge
            // Event type for posting.
            MinecraftForge.EVENT_BUS.post((net.minecraftforge.fml.common.eventhandler.Event) event);
            assertEquals(energy, CapabilityLivingEnergy.getEnergy(clientPlayer));
            assertEquals(flag, CapabilityPlayerData.getHandler(clientPlayer).getBooleanValue(4));
            // The shield duration is compared with whatever the server player currently holds.
            assertEquals(CapabilityShield.getHandler(run.player).getShieldDuration(),
                    CapabilityShield.getHandler(clientPlayer).getShieldDuration());
        }
    }

    @Test
    public void theShieldCountsDownOncePerServerTick() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, "Ticking");
        // Duration 2 and health 4: the first update leaves a duration of 1, and the second ends
        // the shield and sets its health to 0.
        CapabilityShield.startShield(player, 2, 4);
        IShieldHandler shield = CapabilityShield.getHandler(player);
        player.func_70071_h_();
        assertEquals(1, shield.getShieldDuration());
        player.func_70071_h_();
        assertFalse(shield.isShieldActive());
        assertEquals(0f, shield.getShieldHealth(), 0f);

        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        IShieldHandler clientShield = CapabilityShield.getHandler(clientPlayer);
        clientShield.setShieldDuration(5, null);
        clientShield.setShieldHealth(1f, null);
        // A player tick end event for the client player leaves the duration at 5, so the countdown
        // above doesn't run on the client side.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
        assertEquals(5, clientShield.getShieldDuration());
        // The duration goes back to 0 so the client player carries no shield into other tests.
        clientShield.setShieldDuration(0, null);
    }
}
