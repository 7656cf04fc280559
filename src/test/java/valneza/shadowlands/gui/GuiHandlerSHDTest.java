/*
 * Runs each machine GUI id through the mod's registered GUI handler on a live server world,
 * checking the container the player ends up with and the screen the client side builds for the
 * same id. Six machine rows are tested in a loop, then the tamed golem, which is found by entity
 * id instead of by block position. Error cases come last: an entity id with no entity and an
 * unknown GUI id. The player's field_71070_bA is saved first and put back in a finally block,
 * because each openGui call replaces it.
 */
package valneza.shadowlands.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.ContainerCharger;
import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.ContainerGolemInventory;
import valneza.shadowlands.entity.tileentity.ContainerPowderMachine;
import valneza.shadowlands.entity.tileentity.ContainerRepairUnreal;
import valneza.shadowlands.init.ModBlocks;

public class GuiHandlerSHDTest {

    /**
     * Fixed spot far from spawn; machines are placed along x from here, two blocks apart, and the
     * golem sits five blocks along z.
     */
    private static final int X = -3100, Y = 70, Z = -3100;

    @Test
    public void eachIdOpensItsContainerOnTheServerAndItsScreenOnTheClient() {
        EntityPlayerMP player = ModRun.get().player;
        WorldServer world = ModRun.get().overworld;
        // the machine blocks that open a screen, by gui id
        Object[][] machines = {
                {GuiHandlerSHD.GUI_ALTAR_CENTER, ModBlocks.ALTAR_CENTER, ContainerAltarCenter.class, GuiAltarCenter.class},
                {GuiHandlerSHD.GUI_FREEZING_MACHINE, ModBlocks.FREEZING_MACHINE, ContainerFreezingMachine.class, GuiFreezingMachine.class},
                {GuiHandlerSHD.GUI_ENERGY_GENERATOR, ModBlocks.ENERGY_GENERATOR, ContainerEnergyGenerator.class, GuiEnergyGenerator.class},
                {GuiHandlerSHD.GUI_ANVIL, ModBlocks.UNREAL_ANVIL, ContainerRepairUnreal.class, GuiAnvilUnreal.class},
                {GuiHandlerSHD.GUI_POWDER_MACHINE, ModBlocks.POWDER_MACHINE, ContainerPowderMachine.class, GuiPowderMachine.class},
                {GuiHandlerSHD.GUI_CHARGER, ModBlocks.ENERGY_CHARGER, ContainerCharger.class, GuiCharger.class}};
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(ShadowLandsMod.instance);
        // The player is shared through ModRun, so its current container is kept here and restored
        // at the end.
        Container before = player.field_71070_bA;
        try {
            // Each row is id, block, expected container class, expected screen class, and the four
            // entries must stay in that order because they are read by index and cast.
            for (int i = 0; i < machines.length; i++) {
                int id = (Integer) machines[i][0];
                // Row i sits at X + 2i, so the six machines take x = -3100, -3098, ... -3090, each
                // on its own block.
                BlockPos pos = new BlockPos(X + 2 * i, Y, Z);
                world.func_175656_a(pos, ((Block) machines[i][1]).func_176223_P());
                // Only x varies per row, and pos already carries Y and Z, so the constants passed
                // here match the placed block.
                player.openGui(ShadowLandsMod.instance, id, world, pos.func_177958_n(), Y, Z);
                assertEquals("id " + id, machines[i][2], player.field_71070_bA.getClass());

                // The client element is built straight from the handler, with no network round
                // trip, and must wrap a container of the same class the server opened.
                Object screen = handler.getClientGuiElement(id, player, world, pos.func_177958_n(), Y, Z);
                assertEquals("id " + id, machines[i][3], screen.getClass());
                assertEquals(machines[i][2], ((GuiContainer) screen).field_147002_h.getClass());
                // a frame is drawn as the game does once the screen is shown
                ((GuiContainer) screen).setWorldAndResolution(Minecraft.func_71410_x(), 427, 240);
                ((GuiContainer) screen).func_73863_a(10, 10, 0F);
            }

            // the golem's id travels as x; its chest is what both sides show
            EntityShadowExecutorTamed golem = new EntityShadowExecutorTamed(world);
            // The golem has to be placed and added to the world before openGUI, since the handler
            // finds it by its entity id.
            golem.func_70107_b(X, Y, Z + 5);
            world.func_72838_d(golem);
            golem.openGUI(player);
            assertEquals(ContainerGolemInventory.class, player.field_71070_bA.getClass());
            // assertSame, not assertEquals: slot 0 of the container must be backed by the golem's
            // own chest object.
            assertSame(golem.getGolemChest(), player.field_71070_bA.func_75139_a(0).field_75224_c);
            GuiGolemInventory screen = (GuiGolemInventory) handler.getClientGuiElement(GuiHandlerSHD.GUI_ORGANIC_GOLEM, player, world, golem.func_145782_y(), 0, 0);
            assertSame(golem.getGolemChest(), screen.field_147002_h.func_75139_a(0).field_75224_c);
            screen.setWorldAndResolution(Minecraft.func_71410_x(), 427, 240);
            screen.func_73863_a(10, 10, 0F);

            // an id that is no entity is refused on both sides; an unknown gui id opens nothing
            try {
                // fail is reached only if the handler returns instead of throwing
                // IllegalArgumentException for the missing entity.
                handler.getServerGuiElement(GuiHandlerSHD.GUI_ORGANIC_GOLEM, player, world, -12345, 0, 0);
                fail("no entity -12345");
            } catch (IllegalArgumentException expected) {
            }
            try {
                handler.getClientGuiElement(GuiHandlerSHD.GUI_ORGANIC_GOLEM, player, world, -12345, 0, 0);
                fail("no entity -12345");
            } catch (IllegalArgumentException expected) {
            }
            assertNull(handler.getServerGuiElement(99, player, world, X, Y, Z));
            assertNull(handler.getClientGuiElement(99, player, world, X, Y, Z));
            world.func_72900_e(golem);
        } finally {
            // Runs even when an assertion fails, so later tests using the shared player do not
            // inherit one of the containers opened above.
            player.field_71070_bA = before;
        }
    }
}
