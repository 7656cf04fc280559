/*
 * Drives the powder machine block entity directly in the ModRun overworld. place sets the block
 * facing east at a given x on z 7500, machine fills input slot 0 and fuel slot 1, and tick calls
 * func_73660_a a set number of times, so cook and burn times can be counted exactly. The
 * assertions then read slots 0 to 2, the block at the position and the recipe table. Each test
 * uses its own x so its machine stays apart from the others in the one world.
 */
package valneza.shadowlands.entity.tileentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.blocks.machine.BlockPowderMachine;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.powder.PowderMachineRecipes;

/** The powder machine and its explosive variant (area x 7500..7600, z 7500). */
public class PowderMachineTest {

    /**
     * ModRun.get() is called before any test and its result is ignored; the helpers below call it
     * again to reach the overworld.
     */
    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    private static World world() {
        return ModRun.get().overworld;
    }

    private static BlockPos place(int x, Block block) {
        BlockPos pos = new BlockPos(x, 100, 7500);
        // The block is set with FACING east so the first test can check that the lit block keeps
        // that facing.
        world().func_175656_a(pos, block.func_176223_P().func_177226_a(BlockPowderMachine.FACING, EnumFacing.EAST));
        return pos;
    }

    private static TileEntityPowderMachine machine(BlockPos pos, ItemStack input, ItemStack fuel) {
        // The cast assumes the placed block left a TileEntityPowderMachine at pos; the tests treat
        // slot 0 as input and slot 1 as fuel.
        TileEntityPowderMachine te = (TileEntityPowderMachine) world().func_175625_s(pos);
        te.func_70299_a(0, input);
        te.func_70299_a(1, fuel);
        return te;
    }

    private static void tick(TileEntityPowderMachine te, int times) {
        for (int i = 0; i < times; i++) {
            te.func_73660_a();
        }
    }

    @Test
    public void machineGrindsWithFurnaceFuelWhileLit() {
        BlockPos pos = place(7500, ModBlocks.POWDER_MACHINE);
        TileEntityPowderMachine te = machine(pos, new ItemStack(ModItems.JALAPENO, 2), new ItemStack(Items.field_151044_h));
        // One update lights the machine: the block becomes POWDER_MACHINE_LIT with the same facing
        // and the same block entity, and the single fuel item leaves slot 1.
        tick(te, 1);
        assertSame(ModBlocks.POWDER_MACHINE_LIT, world().func_180495_p(pos).func_177230_c());
        assertEquals(EnumFacing.EAST, world().func_180495_p(pos).func_177229_b(BlockPowderMachine.FACING));
        assertSame(te, world().func_175625_s(pos));
        assertTrue(te.func_70301_a(1).func_190926_b());

        // After 180 updates in all, one jalapeno is ground into two powders in slot 2 and one
        // jalapeno is left; another 180 grind the second, so one run takes 180 updates.
        tick(te, 179);
        assertSame(ModItems.JALAPENO_POWDER, te.func_70301_a(2).func_77973_b());
        assertEquals(2, te.func_70301_a(2).func_190916_E());
        assertEquals(1, te.func_70301_a(0).func_190916_E());
        tick(te, 180);
        assertEquals(4, te.func_70301_a(2).func_190916_E());
        assertTrue(te.func_70301_a(0).func_190926_b());

        // 1601 updates in total, 360 of them spent grinding, outlast the fuel, so the block is
        // back to POWDER_MACHINE and the block entity is kept.
        tick(te, 1601 - 360);
        assertFalse(te.isBurning());
        assertSame(ModBlocks.POWDER_MACHINE, world().func_180495_p(pos).func_177230_c());
        assertSame(te, world().func_175625_s(pos));
    }

    @Test
    public void explosiveMachineIsFasterAndMultipliesSomeInputs() {
        BlockPos pos = place(7510, ModBlocks.POWDER_MACHINE_EXP);
        TileEntityPowderMachine te = machine(pos, new ItemStack(ModItems.JALAPENO), new ItemStack(Items.field_151044_h));
        // getItemBurnTime gives the explosive machine 800 for the same fuel item.
        assertEquals(800, TileEntityPowderMachine.getItemBurnTime(new ItemStack(Items.field_151044_h), te));
        // 60 updates are enough for a whole run here, against 180 in the plain machine, and one
        // jalapeno yields 3 powders instead of 2.
        tick(te, 60);
        assertSame(ModBlocks.POWDER_MACHINE_EXP_LIT, world().func_180495_p(pos).func_177230_c());
        assertEquals(3, te.func_70301_a(2).func_190916_E());

        // Slot 2 is emptied so the count below comes only from the shadow fragment.
        te.func_70299_a(2, ItemStack.field_190927_a);
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_FRAGMENT));
        tick(te, 60);
        assertSame(ModItems.SHADOW_POWDER, te.func_70301_a(2).func_77973_b());
        assertEquals(2, te.func_70301_a(2).func_190916_E());

        // The ore dictionary's ores get dust recipes at start, and the explosive machine multiplies them too.
        ItemStack ore = new ItemStack(ModBlocks.ICE_ORE);
        assertSame(ModItems.ICE_POWDER, PowderMachineRecipes.getInstance().getMachineResult(ore, false).func_77973_b());
        assertEquals(1, PowderMachineRecipes.getInstance().getMachineResult(ore, false).func_190916_E());
        // The same ore yields 1 dust when the explosive flag is false and 2 when it is true.
        assertEquals(2, PowderMachineRecipes.getInstance().getMachineResult(ore, true).func_190916_E());
    }

    @Test
    public void outputMustFitAndANewInputRestartsTheRun() {
        BlockPos pos = place(7520, ModBlocks.POWDER_MACHINE);
        TileEntityPowderMachine te = machine(pos, new ItemStack(ModItems.JALAPENO), new ItemStack(Items.field_151044_h, 2));
        // With 63 powders already in the output there is no room for a jalapeno's output, so after
        // 5 updates the machine hasn't lit and both fuel items are still there.
        te.func_70299_a(2, new ItemStack(ModItems.JALAPENO_POWDER, 63));
        tick(te, 5);
        assertFalse(te.isBurning());
        assertEquals(2, te.func_70301_a(1).func_190916_E());

        te.func_70299_a(2, ItemStack.field_190927_a);
        tick(te, 100);
        // Field 2 counts the current run and reads 100 after 100 updates.
        assertEquals(100, te.func_174887_a_(2));
        // Setting a different input resets field 2 to 0, while field 3 keeps the run length of
        // 180.
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_FRAGMENT));
        assertEquals(0, te.func_174887_a_(2));
        assertEquals(180, te.func_174887_a_(3));
    }

    @Test
    public void automationRulesOfTheSlots() {
        TileEntityPowderMachine te = machine(place(7530, ModBlocks.POWDER_MACHINE), ItemStack.field_190927_a, ItemStack.field_190927_a);
        // As a hopper sees it: input from above, fuel from the sides, output and buckets from below.
        assertArrayEquals(new int[] {0}, te.func_180463_a(EnumFacing.UP));
        assertArrayEquals(new int[] {1}, te.func_180463_a(EnumFacing.WEST));
        assertArrayEquals(new int[] {2, 1}, te.func_180463_a(EnumFacing.DOWN));
        // Slot 2 refuses insertion from UP. Slot 1 accepts Items.field_151044_h and
        // Items.field_151133_ar from the side but not a jalapeno, and only Items.field_151133_ar
        // may be pulled from slot 1 downward.
        assertFalse(te.func_180462_a(2, new ItemStack(ModItems.JALAPENO_POWDER), EnumFacing.UP));
        assertTrue(te.func_180462_a(1, new ItemStack(Items.field_151044_h), EnumFacing.NORTH));
        assertTrue(te.func_180462_a(1, new ItemStack(Items.field_151133_ar), EnumFacing.NORTH));
        assertFalse(te.func_180462_a(1, new ItemStack(ModItems.JALAPENO), EnumFacing.NORTH));
        assertTrue(te.func_180461_b(1, new ItemStack(Items.field_151133_ar), EnumFacing.DOWN));
        assertFalse(te.func_180461_b(1, new ItemStack(Items.field_151044_h), EnumFacing.DOWN));
    }

    @Test
    public void breakingTheMachineDropsItsInventory() {
        BlockPos pos = place(7540, ModBlocks.POWDER_MACHINE);
        machine(pos, new ItemStack(ModItems.JALAPENO, 3), new ItemStack(Items.field_151044_h, 2));
        // Removing the block should spill the 3 input and 2 fuel items as two entities holding 5
        // items in all.
        world().func_175698_g(pos);
        List<EntityItem> drops = world().func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1));
        assertEquals(2, drops.size());
        assertEquals(5, drops.stream().mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
        // The dropped entities are killed so later searches in the shared world don't find them.
        drops.forEach(e -> e.func_70106_y());
    }
}
