/*
 * Tests the freezing machine tile entity, its unreal variant and the JSON recipe table in
 * FreezingMachineRecipes. The machine helper places the block facing south at y 100, z 7600 and
 * its own x, then puts the input in slot 0 and the fuel in slot 1. tick steps the machine by hand,
 * and blockAt reads which block now stands there, which switches between the plain and the lit
 * block while fuel burns. Slot 2 is the output. The tests check timing, that lighting keeps the
 * facing and the tile entity, save and load, the slots' refusals, and the drops on breaking.
 */
package valneza.shadowlands.entity.tileentity;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.blocks.machine.BlockFreezingMachine;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

/** The freezing machine and its unreal variant (area x 7600..7700, z 7600). */
public class FreezingMachineTest {

    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    private static World world() {
        return ModRun.get().overworld;
    }

    /**
     * Placing the block creates the tile entity, which is read back and cast. The facing is set to
     * south so that later checks can see lighting keep it.
     */
    private static TileEntityFreezingMachine machine(int x, Block block, ItemStack input, ItemStack fuel) {
        BlockPos pos = new BlockPos(x, 100, 7600);
        world().func_175656_a(pos, block.func_176223_P().func_177226_a(BlockFreezingMachine.FACING, EnumFacing.SOUTH));
        TileEntityFreezingMachine te = (TileEntityFreezingMachine) world().func_175625_s(pos);
        te.func_70299_a(0, input);
        te.func_70299_a(1, fuel);
        return te;
    }

    private static void tick(TileEntityFreezingMachine te, int times) {
        for (int i = 0; i < times; i++) {
            te.func_73660_a();
        }
    }

    private static Block blockAt(TileEntityFreezingMachine te) {
        return world().func_180495_p(te.func_174877_v()).func_177230_c();
    }

    @Test
    public void machineFreezesItsJsonRecipesWhileLit() {
        assertSame(ModItems.SOUP_FROZEN, FreezingMachineRecipes.getFreezingResult(new ItemStack(ModItems.SOUP_ENERGY)).func_77973_b());
        assertSame(ModItems.SHADOW_FRAGMENT_COOLED,
                FreezingMachineRecipes.getFreezingResult(new ItemStack(ModItems.SHADOW_FRAGMENT_BURNED)).func_77973_b());
        // An item with no recipe gives an empty stack, not null.
        assertTrue(FreezingMachineRecipes.getFreezingResult(new ItemStack(Items.field_151045_i)).func_190926_b());

        TileEntityFreezingMachine te = machine(7600, ModBlocks.FREEZING_MACHINE, new ItemStack(ModItems.ICE_INGOT, 2), new ItemStack(Items.field_151044_h));
        // The first tick lights the machine. The block becomes the lit one, still facing south,
        // with the same tile entity object, and the single fuel item is used up.
        tick(te, 1);
        assertSame(ModBlocks.FREEZING_MACHINE_LIT, blockAt(te));
        assertEquals(EnumFacing.SOUTH, world().func_180495_p(te.func_174877_v()).func_177229_b(BlockFreezingMachine.FACING));
        assertSame(te, world().func_175625_s(te.func_174877_v()));
        assertTrue(te.func_70301_a(1).func_190926_b());
        // An ingot takes 200 ticks in the plain machine: after 199 ticks in total the output is
        // still empty, and the 200th fills it.
        tick(te, 198);
        assertTrue(te.func_70301_a(2).func_190926_b());
        tick(te, 1);
        assertSame(ModItems.ICE_STABLE, te.func_70301_a(2).func_77973_b());
        assertEquals(1, te.func_70301_a(0).func_190916_E());

        // Over 1600 more ticks the second ingot finishes and the fuel runs out, and the block goes
        // back to the unlit one.
        tick(te, 1600);
        assertFalse(te.isBurning());
        assertSame(ModBlocks.FREEZING_MACHINE, blockAt(te));
        assertEquals(2, te.func_70301_a(2).func_190916_E());
    }

    @Test
    public void unrealMachineIsTwiceAsFastAndStaysUnreal() {
        TileEntityFreezingMachine te = machine(7610, ModBlocks.FREEZING_MACHINE_UNREAL, new ItemStack(ModItems.ICE_INGOT), new ItemStack(Items.field_151044_h));
        // The unreal machine needs 100 ticks for the same ingot, half of the plain machine's 200.
        tick(te, 1);
        assertSame(ModBlocks.FREEZING_MACHINE_UNREAL_LIT, blockAt(te));
        tick(te, 99);
        assertSame(ModItems.ICE_STABLE, te.func_70301_a(2).func_77973_b());

        // Saved and loaded, it keeps its inventory, its fire and its speed.
        te.func_70299_a(0, new ItemStack(ModItems.ICE_INGOT, 3));
        // Ten ticks into a new batch, the saved copy keeps the input count, the same field 0, a
        // field 2 of 10 and the unreal cook time of 100.
        tick(te, 10);
        TileEntityFreezingMachine copy = new TileEntityFreezingMachine();
        copy.func_145839_a(te.func_189515_b(new NBTTagCompound()));
        assertEquals(3, copy.func_70301_a(0).func_190916_E());
        assertEquals(te.func_174887_a_(0), copy.func_174887_a_(0));
        assertEquals(10, copy.func_174887_a_(2));
        assertEquals(100, copy.getCookTime());
    }

    @Test
    public void outputMustFitAndFuelWaitsForARecipe() {
        TileEntityFreezingMachine full = machine(7620, ModBlocks.FREEZING_MACHINE, new ItemStack(ModItems.ICE_INGOT), new ItemStack(Items.field_151044_h));
        // A full stack of 64 in the output leaves no room, so the machine never lights and the
        // fuel stays where it is.
        full.func_70299_a(2, new ItemStack(ModItems.ICE_STABLE, 64));
        tick(full, 5);
        assertFalse(full.isBurning());
        assertEquals(1, full.func_70301_a(1).func_190916_E());

        TileEntityFreezingMachine noRecipe = machine(7630, ModBlocks.FREEZING_MACHINE, new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151044_h));
        // With an input that has no recipe, the fuel is not burnt either and the block stays
        // unlit.
        tick(noRecipe, 5);
        assertFalse(noRecipe.isBurning());
        assertSame(ModBlocks.FREEZING_MACHINE, blockAt(noRecipe));
        // Slot 2 refuses any item, slot 1 refuses a non-fuel, and the sided check for slot 1 with
        // this fuel from the DOWN face is false.
        assertFalse(noRecipe.func_94041_b(2, new ItemStack(ModItems.ICE_STABLE)));
        assertFalse(noRecipe.func_94041_b(1, new ItemStack(ModItems.ICE_INGOT)));
        assertFalse(noRecipe.func_180461_b(1, new ItemStack(Items.field_151044_h), EnumFacing.DOWN));
    }

    @Test
    public void breakingTheMachineDropsItsInventoryButLightingItDoesNot() {
        TileEntityFreezingMachine te = machine(7640, ModBlocks.FREEZING_MACHINE, new ItemStack(ModItems.ICE_INGOT, 3), new ItemStack(Items.field_151044_h, 2));
        BlockPos pos = te.func_174877_v();
        AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);
        // Lighting the machine replaces the block, yet no items fall out. One of the two fuel
        // items is burnt, which leaves 3 + 1 = 4 items to drop.
        tick(te, 1);
        assertTrue(world().func_72872_a(EntityItem.class, around).isEmpty());
        // Removing the block drops its inventory as item entities within a block of it. They are
        // removed after counting so that later tests in the area do not see them.
        world().func_175698_g(pos);
        List<EntityItem> drops = world().func_72872_a(EntityItem.class, around);
        assertEquals(4, drops.stream().mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
        drops.forEach(e -> e.func_70106_y());
    }
}
