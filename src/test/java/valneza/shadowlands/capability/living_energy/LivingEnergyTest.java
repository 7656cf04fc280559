/*
 * Tests living energy through CapabilityLivingEnergy's static helpers and the handler it returns.
 * The sync test changes the launcher's own player and checks the client player's handler,
 * restoring the energy in finally. The other tests use players built by freshPlayer. They cover
 * the cap, consuming and checking, infinite energy set by -1, saving to and loading from player
 * NBT, and the energy a shadow skeleton kill gives.
 */
package valneza.shadowlands.capability.living_energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraftforge.fml.standin.StandinLauncher;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;

public class LivingEnergyTest {

    /**
     * Builds a player named name in the overworld at (-4150, 80, 4150); it is never spawned into
     * the world.
     */
    private static EntityPlayerMP freshPlayer(StandinLauncher run, String name) {
        EntityPlayerMP player = new EntityPlayerMP(run.overworld, name);
        player.func_70107_b(-4150, 80, 4150);
        return player;
    }

    @Test
    public void serverEnergyReachesTheClientPlayerIncludingInfiniteAndItsReset() {
        StandinLauncher run = ModRun.get();
        IEnergyHandler server = CapabilityLivingEnergy.getHandler(run.player);
        IEnergyHandler client = CapabilityLivingEnergy.getHandler(Minecraft.func_71410_x().field_71439_g);
        // Kept so the finally block can put the launcher player's energy back.
        int before = server.getEnergy();
        try {
            // Starting from 0 makes the client values exact: 0 + 321 = 321, then 321 - 21 = 300.
            server.setEnergy(0, run.player);
            CapabilityLivingEnergy.addEnergy(run.player, 321);
            // Read right after the server call, so the change must already have reached the
            // client.
            assertEquals(321, client.getEnergy());
            assertTrue(CapabilityLivingEnergy.consumeEnergy(run.player, 21));
            assertEquals(300, client.getEnergy());

            // the command turns infinite energy on and off again; the client follows both ways
            assertEquals(1, run.command("infiniteShadowEnergy true"));
            assertTrue(client.hasInfiniteEnergy());
            assertEquals(1, run.command("infiniteShadowEnergy false"));
            // Turning infinite off leaves 0 energy on both sides, not the earlier 300.
            assertEquals(0, server.getEnergy());
            assertEquals(0, client.getEnergy());
        } finally {
            // The reset goes first because a plain value alone leaves infinite mode on, as setting
            // 10 after -1 shows below.
            server.setEnergy(IEnergyHandler.INFINITE_ENERGY_RESET, run.player);
            server.setEnergy(before, run.player);
        }
    }

    @Test
    public void energyIsCappedConsumedOnlyWhenPresentAndInfiniteIsSpared() {
        EntityPlayerMP player = freshPlayer(ModRun.get(), "EnergyRules");
        IEnergyHandler handler = CapabilityLivingEnergy.getHandler(player);
        handler.setEnergy(1500, player);
        // 1500 is above the default maximum, so the stored value is clamped to MAX_ENERGY_DEFAULT.
        assertEquals(IEnergyHandler.MAX_ENERGY_DEFAULT, handler.getEnergy());
        handler.setEnergy(50, player);
        // Asking for 51 with 50 stored fails and takes nothing.
        assertFalse(CapabilityLivingEnergy.consumeEnergy(player, 51));
        assertEquals(50, handler.getEnergy());
        // hasEnergy demands more than the amount: with 50 stored it is false for 50 and true for
        // 49.
        assertFalse(CapabilityLivingEnergy.hasEnergy(player, 50));
        assertTrue(CapabilityLivingEnergy.hasEnergy(player, 49));

        // -1 turns infinite energy on: consuming 500 succeeds, and a later plain 10 leaves it on.
        handler.setEnergy(-1, player);
        assertTrue(CapabilityLivingEnergy.consumeEnergy(player, 500));
        handler.setEnergy(10, player);
        assertTrue(handler.hasInfiniteEnergy());
        assertTrue(CapabilityLivingEnergy.hasEnergy(player, 999));
    }

    @Test
    public void energyIsSavedWithThePlayerAndLoadedBack() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP player = freshPlayer(run, "EnergySaved");
        CapabilityLivingEnergy.getHandler(player).setEnergy(432, player);
        // The player is written to a new compound and read into a second player of the same name;
        // the energy must pass through that NBT.
        NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());

        EntityPlayerMP loaded = freshPlayer(run, "EnergySaved");
        loaded.func_70020_e(saved);
        assertEquals(432, CapabilityLivingEnergy.getEnergy(loaded));

        CapabilityLivingEnergy.getHandler(player).setEnergy(-1, player);
        // Infinite mode must survive the save and load as well.
        loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
        assertTrue(CapabilityLivingEnergy.getHandler(loaded).hasInfiniteEnergy());
    }

    @Test
    public void killingAShadowMobGivesItsEnergyHalvedUntilUnlocked() {
        StandinLauncher run = ModRun.get();
        EntityPlayerMP killer = freshPlayer(run, "ShadowHunter");

        EntityShadowSkeleton skeleton = new EntityShadowSkeleton(run.overworld);
        // The skeleton is never spawned; it dies from a damage source whose entity is the killer.
        skeleton.func_70645_a(new EntityDamageSource("player", killer));
        // With player-data flag 1 unset the kill gives 5. After it is set, the next kill adds 10,
        // for 15 in all.
        assertEquals(5, CapabilityLivingEnergy.getEnergy(killer));

        CapabilityPlayerData.getHandler(killer).setBooleanValue(1, true, null);
        skeleton = new EntityShadowSkeleton(run.overworld);
        skeleton.func_70645_a(new EntityDamageSource("player", killer));
        assertEquals(15, CapabilityLivingEnergy.getEnergy(killer));

        // deaths not caused by a living entity give nothing
        new EntityShadowSkeleton(run.overworld).func_70645_a(DamageSource.field_76380_i);
        assertEquals(15, CapabilityLivingEnergy.getEnergy(killer));
    }
}
