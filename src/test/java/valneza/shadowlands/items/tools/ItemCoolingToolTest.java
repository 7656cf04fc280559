/*
 * Checks that the cooling tool cools a fluid in the block beside the clicked face, or the clicked
 * block itself when that block is a fluid, and that each cooled block adds one point of wear. One
 * test builds a solid floor block and clicks it through useOn from the seed test. All clicks share
 * one tool stack, so its damage adds up over the three successful steps.
 */
package valneza.shadowlands.items.tools;

import static org.junit.Assert.*;
import static valneza.shadowlands.items.food.ItemSeedBaseTest.useOn;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

/** The cooling tool turns lava to obsidian, water to ice and puts out fire, wearing once per block. */
public class ItemCoolingToolTest {

    @Test
    public void coolingToolCoolsTheBlockInFrontOfTheClickedFace() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "cooler");
        BlockPos floor = new BlockPos(-74100, 64, -73000);
        world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        // A single stack is used for every click so that the damage checked at the end counts
        // every use.
        ItemStack tool = new ItemStack(ModItems.COOLING_TOOL);

        // Nothing coolable is next to the upward face yet, so the click passes, and the final
        // count of 3 shows it caused no wear.
        assertEquals(EnumActionResult.PASS, useOn(player, tool, floor, EnumFacing.UP));
        world.func_175656_a(floor.func_177984_a(), ModBlocks.SHD_LAVA_BLOCK.func_176223_P());
        assertEquals(EnumActionResult.SUCCESS, useOn(player, tool, floor, EnumFacing.UP));
        assertSame(Blocks.field_150343_Z, world.func_180495_p(floor.func_177984_a()).func_177230_c());
        // A side face targets the neighbour on that side, here the block north of the floor.
        world.func_175656_a(floor.func_177972_a(EnumFacing.NORTH), Blocks.field_150355_j.func_176223_P());
        assertEquals(EnumActionResult.SUCCESS, useOn(player, tool, floor, EnumFacing.NORTH));
        assertSame(Blocks.field_150432_aD, world.func_180495_p(floor.func_177972_a(EnumFacing.NORTH)).func_177230_c());
        // A fluid clicked directly is cooled too.
        world.func_175656_a(floor, Blocks.field_150353_l.func_176223_P());
        // Nothing was placed on the south face, so this success can only come from the lava that
        // now fills the clicked position.
        assertEquals(EnumActionResult.SUCCESS, useOn(player, tool, floor, EnumFacing.SOUTH));
        assertSame(Blocks.field_150343_Z, world.func_180495_p(floor).func_177230_c());
        // The three successful uses above, to the north and on the clicked block give damage 3,
        // and the first passed click added nothing.
        assertEquals(3, tool.func_77952_i());
    }
}
