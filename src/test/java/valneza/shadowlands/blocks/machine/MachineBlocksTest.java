/*
 * Sets each machine block down in the overworld at height 100, clicks it for a player and checks
 * the container the player then has open. The second test shift-clicks stacks through the altar
 * container and reads the altar's inventory. click is shared by both tests and asserts every time
 * that the click was handled and that the opened container accepts the player.
 */
package valneza.shadowlands.blocks.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.tileentity.ContainerAltarCenter;
import valneza.shadowlands.entity.tileentity.ContainerCharger;
import valneza.shadowlands.entity.tileentity.ContainerEnergyGenerator;
import valneza.shadowlands.entity.tileentity.ContainerFreezingMachine;
import valneza.shadowlands.entity.tileentity.ContainerPowderMachine;
import valneza.shadowlands.entity.tileentity.ContainerRepairUnreal;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** Clicking the machine blocks opens their screens (area x 7900..8000, z 7900). */
public class MachineBlocksTest {

    /**
     * Set once before the tests from the one started mod, and shared by both.
     */
    private static WorldServer world;

    @BeforeClass
    public static void start() {
        world = ModRun.get().overworld;
    }

    private static Container click(EntityPlayerMP player, int x, Block block) {
        // All blocks share y 100 and z 7900; callers pass x values two apart, so neighbouring
        // machines never touch.
        BlockPos pos = new BlockPos(x, 100, 7900);
        world.func_175656_a(pos, block.func_176223_P());
        // The player stands one block above and about two blocks south, near enough that the open
        // container accepts the player at the check below.
        player.func_70107_b(x + 0.5, 101, 7902.5);
        // The click uses the main hand on the top face with the hit point at the top centre, and
        // must report that it handled the click.
        assertTrue(block.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        // The click opens its container on the player, so the container is read from the player
        // and not from the block.
        Container open = player.field_71070_bA;
        assertTrue(open.func_75145_c(player));
        return open;
    }

    @Test
    public void clickingAMachineOpensItsScreen() {
        EntityPlayerMP player = new EntityPlayerMP(world, "T3Machines");
        Object[][] machines = {{ModBlocks.POWDER_MACHINE, ContainerPowderMachine.class}, {ModBlocks.POWDER_MACHINE_EXP, ContainerPowderMachine.class},
                {ModBlocks.FREEZING_MACHINE, ContainerFreezingMachine.class}, {ModBlocks.FREEZING_MACHINE_UNREAL, ContainerFreezingMachine.class},
                {ModBlocks.ENERGY_GENERATOR, ContainerEnergyGenerator.class}, {ModBlocks.ENERGY_CHARGER, ContainerCharger.class},
                {ModBlocks.UNREAL_ANVIL, ContainerRepairUnreal.class}, {ModBlocks.ALTAR_CENTER_UNREAL, ContainerAltarCenter.class}};
        for (int i = 0; i < machines.length; i++) {
            // Machine i goes at x 7900 + 2i, so the eight land on 7900 to 7914, and each must open
            // exactly the listed container class, not a subclass.
            assertSame(machines[i][1], click(player, 7900 + 2 * i, (Block) machines[i][0]).getClass());
        }
        // Moving the player 50 blocks away makes the last opened container, the unreal altar's,
        // refuse the player.
        player.func_70107_b(7900, 101, 7950);
        assertFalse(player.field_71070_bA.func_75145_c(player));
    }

    @Test
    public void shiftClickInTheAltarScreenSortsFuelFromInputs() {
        EntityPlayerMP player = new EntityPlayerMP(world, "T3Altar");
        // The altar goes at x 7930, clear of the eight machines placed by the other test.
        Container altar = click(player, 7930, ModBlocks.ALTAR_CENTER);
        TileEntityAltarCenter te = (TileEntityAltarCenter) world.func_175625_s(new BlockPos(7930, 100, 7900));
        // Slots 0-8 input, 9 fuel, 10 output, then the player's main inventory from 11 and hotbar from 38.
        player.field_71071_by.func_70299_a(0, new ItemStack(ModItems.SHADOW_POWDER, 5));
        player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 3));
        // Container slot 38 is inventory index 0 holding the powder, and all 5 go to fuel slot 9;
        // slot 11 is inventory index 9 holding the diamonds, which go to input slot 0.
        altar.func_82846_b(player, 38);
        altar.func_82846_b(player, 11);
        assertEquals(5, te.func_70301_a(9).func_190916_E());
        assertSame(Items.field_151045_i, te.func_70301_a(0).func_77973_b());

        // A gem put straight into output slot 10 is shift-clicked out: the slot must end up empty
        // and the gem must appear in the player's inventory list.
        te.func_70299_a(10, new ItemStack(ModItems.SHADOW_GEM));
        altar.func_82846_b(player, 10);
        assertTrue(te.func_70301_a(10).func_190926_b());
        assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == ModItems.SHADOW_GEM));
    }
}
