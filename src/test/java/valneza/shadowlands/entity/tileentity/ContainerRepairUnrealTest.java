/*
 * Tests the unreal anvil's container and screen in one scenario at 9050, 80, 9050 in the shared
 * overworld. A player opens the anvil by using the block, which must give a ContainerRepairUnreal.
 * The test then fills the item and material slots, takes the output, turns off the config switch
 * for unreal metal repair, replaces the block to check that the container can no longer be used,
 * and draws a GuiAnvilUnreal to check the strings it draws. Every step uses the same player,
 * container and sword, so the order matters. The switch is restored in a finally block, and the
 * block is replaced only after the repair checks.
 */
package valneza.shadowlands.entity.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.Minecraft;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.gui.GuiAnvilUnreal;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

/** The unreal anvil's screen (area x 9050, y 80, z 9050). */
public class ContainerRepairUnrealTest {

    @Test
    public void unrealMetalRepairsOnTheUnrealAnvilWhichMustStayInPlace() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "Smith");
        BlockPos pos = new BlockPos(9050, 80, 9050);
        world.func_175656_a(pos, ModBlocks.UNREAL_ANVIL.func_176223_P());
        // The player stands two blocks along z from the anvil and one above it, and does not move,
        // so the later usability check changes only because the block does.
        player.func_70107_b(9050.5, 81, 9052.5);
        ModBlocks.UNREAL_ANVIL.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        Container anvil = player.field_71070_bA;
        assertSame(ContainerRepairUnreal.class, anvil.getClass());

        // Slots: 0 the item, 1 the material, 2 the output.
        ItemStack sword = new ItemStack(Items.field_151040_l);
        // The sword is given a value of 100. Three unreal metal bring the output to 0 at a cost of
        // 10, and the input still shows 100 until the output is taken.
        sword.func_77964_b(100);
        anvil.func_75139_a(0).func_75215_d(sword);
        anvil.func_75139_a(1).func_75215_d(new ItemStack(ModItems.UNREAL_METAL, 3));
        Slot output = anvil.func_75139_a(2);
        assertSame(Items.field_151040_l, output.func_75211_c().func_77973_b());
        assertEquals(0, output.func_75211_c().func_77952_i());
        assertEquals(10, ((ContainerRepairUnreal) anvil).field_82854_e);
        assertEquals(100, anvil.func_75139_a(0).func_75211_c().func_77952_i());

        // Taking the output uses up the item and one unreal metal.
        ItemStack taken = output.func_75209_a(1);
        // Taking works in two steps: the stack is removed from the slot, then the take call runs
        // with the player. Only after that call are the input and one metal used up.
        output.func_190901_a(player, taken);
        assertEquals(0, taken.func_77952_i());
        assertTrue(anvil.func_75139_a(0).func_75211_c().func_190926_b());
        assertEquals(2, anvil.func_75139_a(1).func_75211_c().func_190916_E());
        assertTrue(output.func_75211_c().func_190926_b());

        // With the repair turned off in the config unreal metal gives nothing.
        ConfigSHD.unreal_metal.allowAnvilRepair = false;
        try {
            // The same sword object is put back, and the output stays empty while the switch is
            // off. The switch is a static shared with later tests, so finally restores it even if
            // the assertion fails.
            anvil.func_75139_a(0).func_75215_d(sword);
            assertTrue(output.func_75211_c().func_190926_b());
        } finally {
            ConfigSHD.unreal_metal.allowAnvilRepair = true;
        }

        // The screen stays usable only while the unreal anvil itself is there, not a plain one.
        assertTrue(anvil.func_75145_c(player));
        // Replacing the unreal anvil with a vanilla anvil makes the container unusable.
        world.func_175656_a(pos, Blocks.field_150467_bQ.func_176223_P());
        assertFalse(anvil.func_75145_c(player));

        // Its screen draws the title, and the level cost only while its own container holds one.
        GuiAnvilUnreal screen = new GuiAnvilUnreal(player.field_71071_by, world);
        screen.setWorldAndResolution(Minecraft.func_71410_x(), 427, 240);
        // The font's drawn list collects each string drawn; it is cleared before each draw so that
        // only that draw's strings are compared.
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        screen.func_73863_a(10, 10, 0F);
        assertEquals(Arrays.asList(LangFile.translate("container.repair")), drawn);
        // One unreal metal is enough for the cost line of 10 to appear after the title.
        screen.field_147002_h.func_75139_a(0).func_75215_d(sword.func_77946_l());
        screen.field_147002_h.func_75139_a(1).func_75215_d(new ItemStack(ModItems.UNREAL_METAL));
        drawn.clear();
        screen.func_73863_a(10, 10, 0F);
        assertEquals(Arrays.asList(LangFile.translate("container.repair"), LangFile.format("container.repair.cost", 10)), drawn);
    }
}
