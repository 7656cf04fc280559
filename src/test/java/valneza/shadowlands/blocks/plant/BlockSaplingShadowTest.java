/*
 * Places two shadow saplings on shadow sand, twenty blocks apart along x, and roofs the second
 * with stone, then feeds both metal bone powder through the shared use helper. The open sapling is
 * fed until its block changes, with a limit of 60 tries. The roofed one gets all 60 uses. The
 * checks walk up the log column above the open spot, expect leaves on top, and expect the roofed
 * sapling unchanged.
 */
package valneza.shadowlands.blocks.plant;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.ItemSeedBaseTest;

/** A shadow sapling grows into a shadow tree where there is room, and stays a sapling where there is none. */
public class BlockSaplingShadowTest {

    @Test
    public void saplingGrowsIntoATreeOnlyWithRoom() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "forester");
        BlockPos free = new BlockPos(-73300, 64, -73000), roofed = free.func_177982_a(20, 0, 0);
        for (BlockPos p : new BlockPos[] {free, roofed}) {
            world.func_175656_a(p, ModBlocks.SHADOW_SAND.func_176223_P());
            world.func_175656_a(p.func_177984_a(), ModBlocks.SAPLING_SHADOW.func_176223_P());
        }
        // The stone is at sand + 3, two above the sapling, so only one free block is left above
        // it.
        world.func_175656_a(roofed.func_177982_a(0, 3, 0), Blocks.field_150348_b.func_176223_P());
        ItemStack powder = new ItemStack(ModItems.METAL_BONE_POWDER, 64);

        // The loop stops once the sapling block changes, so the powder used here depends on how
        // many tries growth takes.
        for (int i = 0; i < 60 && world.func_180495_p(free.func_177984_a()).func_177230_c() == ModBlocks.SAPLING_SHADOW; i++)
            ItemSeedBaseTest.useOn(player, powder, free.func_177984_a(), EnumFacing.UP);
        for (int i = 0; i < 60; i++)
            ItemSeedBaseTest.useOn(player, powder, roofed.func_177984_a(), EnumFacing.UP);

        // y starts at the former sapling spot and ends at the first non-log block above the sand,
        // so y > 6 means at least six logs.
        int y = 1;
        while (world.func_180495_p(free.func_177981_b(y)).func_177230_c() == ModBlocks.LOG_SHADOW) y++;
        assertTrue(y > 6);
        assertSame(ModBlocks.LEAVE_SHADOW, world.func_180495_p(free.func_177981_b(y)).func_177230_c());
        assertSame(ModBlocks.SAPLING_SHADOW, world.func_180495_p(roofed.func_177984_a()).func_177230_c());
        // 64 - 60 = 4. The roofed sapling took 60 uses and the free one at least one, so fewer
        // than 4 left holds only if uses that could not grow the roofed tree still took powder.
        assertTrue(powder.func_190916_E() < 64 - 60);
    }
}
