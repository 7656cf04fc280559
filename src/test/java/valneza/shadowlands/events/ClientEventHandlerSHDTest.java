/*
 * Presses the mod's keys through the client event bus and checks the effect on a server player.
 * Before each test a new server player is added to the overworld and the network wrapper is
 * connected to a handler for it, so messages sent on a key press reach that player. After each
 * test the run's own player is connected again, the test player is removed, and the client
 * player's bauble slot 4 and head item are cleared. Both tests equip the client player too, and
 * the first shows that the key does nothing unless both players wear the mage eye.
 */
package valneza.shadowlands.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import baubles.api.BaublesApi;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.entity.entities.EntityPlayerReflection;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModKeys;
import valneza.shadowlands.items.armor.ItemArmorShadow;

/** Keys pressed on the client reach the server player through the mod's channel. */
public class ClientEventHandlerSHDTest {

    /**
     * Set again before each test: the world, the server player that the key messages reach, and
     * the client player whose equipment the key handling reads.
     */
    private WorldServer world;
    private EntityPlayerMP player;
    private EntityPlayerSP client;

    @Before
    public void connectOwnPlayer() {
        world = ModRun.get().overworld;
        player = new EntityPlayerMP(world, "T1Keys");
        world.func_72838_d(player);
        SimpleNetworkWrapper.connect(new NetHandlerPlayServer(ModRun.get().server, null, player));
        client = Minecraft.func_71410_x().field_71439_g;
    }

    @After
    public void restore() {
        // Connecting a handler for the run's own player undoes connectOwnPlayer, so later tests
        // send their messages to that player again.
        SimpleNetworkWrapper.connect(new NetHandlerPlayServer(ModRun.get().server, null, ModRun.get().player));
        world.func_72900_e(player);
        BaublesApi.getBaublesHandler(client).setStackInSlot(4, ItemStack.field_190927_a);
        client.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
    }

    private static void press(int key) {
        // One press sets the binding for key down and then up, and a KeyInputEvent is then posted
        // for the handlers to read it.
        KeyBinding.setKeyBindState(key, true);
        KeyBinding.setKeyBindState(key, false);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    @Test
    public void mageEyeKeyTeleportsTheServerPlayerToWhereItLooks() {
        // Both mod key bindings must be registered with the client for the presses below to match
        // them.
        assertTrue(ClientRegistry.getKeyBindings().containsAll(Arrays.asList(ModKeys.keyMageEye, ModKeys.keyArmorAbility)));
        // looking along +x at a block at eye height, ten blocks away
        world.func_175656_a(new BlockPos(-3290, 65, -3301), Blocks.field_150348_b.func_176223_P());
        // Yaw -90 looks along +x from x -3300.5, and the stone at x -3290 lies in the same z
        // column at eye height, ten blocks ahead.
        player.func_70012_b(-3300.5, 64, -3300.5, -90F, 0F);
        CapabilityLivingEnergy.getHandler(player).setEnergy(100, player);
        ItemStack eye = new ItemStack(ModItems.MAGE_EYE);
        BaublesApi.getBaublesHandler(player).setStackInSlot(4, eye);

        // the key does nothing while the client player wears no mage eye
        press(Keyboard.KEY_C);
        assertEquals(-3300.5, player.field_70165_t, 1e-9);

        // nor while only the client player wears one
        BaublesApi.getBaublesHandler(client).setStackInSlot(4, new ItemStack(ModItems.MAGE_EYE));
        BaublesApi.getBaublesHandler(player).setStackInSlot(4, ItemStack.field_190927_a);
        press(Keyboard.KEY_C);
        assertEquals(-3300.5, player.field_70165_t, 1e-9);

        BaublesApi.getBaublesHandler(player).setStackInSlot(4, eye);
        press(Keyboard.KEY_C);
        // With the eye worn on both sides the server player ends at x -3289.5, the hit block's x
        // plus 0.5, with z unchanged. Energy drops from 100 to 40, a cost of 60, the eye takes 1
        // damage, and the last assertion checks MAGE_EYE against the player's func_184811_cZ.
        assertEquals(-3289.5, player.field_70165_t, 1e-9);
        assertEquals(-3300.5, player.field_70161_v, 1e-9);
        assertEquals(40, CapabilityLivingEnergy.getHandler(player).getEnergy());
        assertEquals(1, eye.func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(ModItems.MAGE_EYE));
    }

    @Test
    public void armorAbilityKeyRunsTheAbilityOfTheWornSetOncePerCooldown() {
        player.func_70012_b(-3300.5, 64, -3320.5, 0F, 0F);
        ItemStack helmet = new ItemStack(ModItems.SHADOW_HELMET), chest = new ItemStack(ModItems.SHADOW_CHESTPLATE);
        ((ItemArmorShadow) ModItems.SHADOW_HELMET).setEnergy(helmet, 500);
        ((ItemArmorShadow) ModItems.SHADOW_CHESTPLATE).setEnergy(chest, 500);
        // The server player wears two shadow pieces with 500 energy each, and the client player
        // gets a helmet of the same set as well.
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
        client.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET));
        // Reflections are counted in a box 20 by 10 by 20 centred around the player's x and z.
        AxisAlignedBB around = new AxisAlignedBB(-3310, 60, -3330, -3290, 70, -3310);

        press(Keyboard.KEY_V);
        // two pieces of one set: level 2, two defenders, each piece pays and cools down
        assertEquals(2, world.func_72872_a(EntityPlayerReflection.class, around).size());
        assertEquals(430, ((ItemArmorShadow) ModItems.SHADOW_HELMET).getEnergy(helmet));
        assertEquals(430, ((ItemArmorShadow) ModItems.SHADOW_CHESTPLATE).getEnergy(chest));
        // The helmet and chest each pay 70 of their 500, and the helmet's cooldown reads 280
        // straight after use.
        assertEquals(280, ((ItemArmorShadow) ModItems.SHADOW_HELMET).getCurrentAbilityCooldown(helmet));

        // A second press during the cooldown spawns no third reflection and takes no more energy.
        press(Keyboard.KEY_V);
        assertEquals(2, world.func_72872_a(EntityPlayerReflection.class, around).size());
        assertEquals(430, ((ItemArmorShadow) ModItems.SHADOW_HELMET).getEnergy(helmet));
        // The reflections are removed from the world so they don't carry into other tests.
        for (EntityPlayerReflection r : world.func_72872_a(EntityPlayerReflection.class, around))
            world.func_72900_e(r);
    }
}
