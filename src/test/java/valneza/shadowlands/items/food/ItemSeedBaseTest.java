/*
 * Checks that seeds plant their crop and that the crop grows, using block states in the shared
 * overworld near a fixed base position. useOn puts a stack in hand and applies it to a block face;
 * ItemKeyBaseTest also uses it. dropAt takes one dropped item entity near a position, removes it
 * and reports its item. The growth test ticks the crops itself with a seeded Random, so the
 * outcome repeats between runs.
 */
package valneza.shadowlands.items.food;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** Seeds plant their crop on its own soil; the crop grows in light and drops its fruit when ripe. */
public class ItemSeedBaseTest {

    /**
     * Base corner for this class; the tests use x offsets 0, 2, 10 and 12 to keep their pads
     * apart. ItemKeyBaseTest's area begins 100 blocks further along x.
     */
    private static final int X = -73100, Y = 64, Z = -73000;

    /**
     * Applies the held stack to the given face of pos, with hit point 0.5, 1, 0.5 inside the
     * block. ItemKeyBaseTest imports this statically, so a change here affects both classes.
     */
    public static EnumActionResult useOn(EntityPlayerMP player, ItemStack stack, BlockPos pos, EnumFacing side) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack.func_77973_b().func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, side, 0.5F, 1F, 0.5F);
    }

    /**
     * Returns the item of the first item entity found within one block around pos and kills that
     * entity. A later call therefore finds a different drop, and the method returns null when
     * there is none.
     */
    static Item dropAt(WorldServer world, BlockPos pos) {
        for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
            e.func_70106_y();
            return e.func_92059_d().func_77973_b();
        }
        return null;
    }

    @Test
    public void seedsPlantOnlyOnTopOfTheirSoil() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "farmer");
        // A soil pad and a plain stone pad two blocks apart, so that each placement can be checked
        // alone.
        BlockPos sand = new BlockPos(X, Y, Z), stone = new BlockPos(X + 2, Y, Z);
        world.func_175656_a(sand, ModBlocks.SHADOW_SAND.func_176223_P());
        world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        ItemStack seeds = new ItemStack(ModItems.JALAPENO_SEEDS, 4);

        // Stone refuses the seeds, and so does the soil when used from a side face; neither
        // attempt uses up a seed.
        assertEquals(EnumActionResult.FAIL, useOn(player, seeds, stone, EnumFacing.UP));
        assertEquals(EnumActionResult.FAIL, useOn(player, seeds, sand, EnumFacing.NORTH));
        assertEquals(4, seeds.func_190916_E());
        // Used on the top face, the seeds place the plant's default state one block above the soil
        // and use up one seed. A second try at the same spot fails and keeps the count at 3.
        assertEquals(EnumActionResult.SUCCESS, useOn(player, seeds, sand, EnumFacing.UP));
        assertSame(ModBlocks.JALAPENO_PLANT.func_176223_P(), world.func_180495_p(sand.func_177984_a()));
        assertEquals(3, seeds.func_190916_E());
        assertEquals(EnumActionResult.FAIL, useOn(player, seeds, sand, EnumFacing.UP));
        assertEquals(3, seeds.func_190916_E());

        // A crop whose soil goes away breaks.
        world.func_175698_g(sand);
        // Once the soil is removed, the plant's block becomes air.
        assertSame(Blocks.field_150350_a, world.func_180495_p(sand.func_177984_a()).func_177230_c());
    }

    @Test
    public void cropGrowsInLightOnlyAndRipeCropDropsItsFruit() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "farmer2");
        // Two planted pads; stone placed three blocks above the dark pad sits over its crop at one
        // block up.
        BlockPos lit = new BlockPos(X + 10, Y, Z), dark = new BlockPos(X + 12, Y, Z);
        for (BlockPos p : new BlockPos[] {lit, dark}) {
            world.func_175656_a(p, ModBlocks.SHADOW_SAND.func_176223_P());
            assertEquals(EnumActionResult.SUCCESS, useOn(player, new ItemStack(ModItems.ENERGYFLOWER_SEED), p, EnumFacing.UP));
        }
        world.func_175656_a(dark.func_177982_a(0, 3, 0), Blocks.field_150348_b.func_176223_P());
        BlockCrops crop = (BlockCrops) ModBlocks.ENERGYFLOWER_PLANT;
        // The fixed seed makes the 2000 rounds repeatable; each round gives both crops one random
        // tick.
        Random rand = new Random(1);
        for (int i = 0; i < 2000; i++)
            for (BlockPos p : new BlockPos[] {lit.func_177984_a(), dark.func_177984_a()}) {
                IBlockState s = world.func_180495_p(p);
                s.func_177230_c().func_180650_b(world, p, s, rand);
            }
        // The lit crop reaches its maximum age, while the dark crop is still in its default state
        // and never grew.
        assertEquals(true, crop.func_185525_y(world.func_180495_p(lit.func_177984_a())));
        assertEquals(crop.func_176223_P(), world.func_180495_p(dark.func_177984_a()));

        IBlockState ripe = world.func_180495_p(lit.func_177984_a());
        // Breaking the ripe crop with fortune 0 drops the fruit, while the unripe crop drops its
        // seed; dropAt removes each drop after reading it.
        crop.func_176226_b(world, lit.func_177984_a(), ripe, 0);
        assertSame(ModItems.ENERGYFLOWER, dropAt(world, lit.func_177984_a()));
        crop.func_176226_b(world, dark.func_177984_a(), crop.func_176223_P(), 0);
        assertSame(ModItems.ENERGYFLOWER_SEED, dropAt(world, dark.func_177984_a()));
    }
}
