/*
 * Three tests each count EntityUnrealTNT in a box reaching one block around their own spot. The
 * first calls the TNT block's methods directly, without placing it: first with the default state,
 * then with the state whose BlockTNT boolean property is true. The second places redstone on top
 * of a placed block. The third sets off an explosion next to one. Each primed charge is set dead
 * afterwards.
 */
package valneza.shadowlands.blocks.tnt;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.block.BlockTNT;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.init.ModBlocks;

/**
 * Lit unreal TNT primes an unreal TNT entity; a block broken unlit primes nothing; redstone power
 * lights it; an explosion that blows it away primes it too.
 */
public class BlockUnrealTNTTest {

    @Test
    public void litUnrealTntPrimesItsCharge() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73700, 64, -73000);
        EntityPlayerMP igniter = new EntityPlayerMP(world, "igniter");
        BlockTNT tnt = (BlockTNT) ModBlocks.UNREAL_TNT;
        AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);

        // With the default state no charge may appear.
        tnt.func_176206_d(world, pos, tnt.func_176223_P());
        assertEquals(0, world.func_72872_a(EntityUnrealTNT.class, around).size());
        tnt.func_180692_a(world, pos, tnt.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true), igniter);
        assertEquals(1, world.func_72872_a(EntityUnrealTNT.class, around).size());
        EntityUnrealTNT primed = world.func_72872_a(EntityUnrealTNT.class, around).get(0);
        // The charge is centred on the block: x is the block's x plus 0.5.
        assertEquals(pos.func_177958_n() + 0.5D, primed.field_70165_t, 1e-9);
        primed.func_70106_y();
    }

    @Test
    public void redstonePowerLightsUnrealTnt() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73700, 64, -73010);
        AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);
        world.func_175656_a(pos, ModBlocks.UNREAL_TNT.func_176223_P());
        world.func_175656_a(pos.func_177984_a(), Blocks.field_150451_bX.func_176223_P());
        // Redstone set directly on top powers the block at once: with no ticks run, the block is
        // gone and one charge is there.
        assertTrue(world.func_175623_d(pos));
        assertEquals(1, world.func_72872_a(EntityUnrealTNT.class, around).size());
        world.func_72872_a(EntityUnrealTNT.class, around).get(0).func_70106_y();
        world.func_175698_g(pos.func_177984_a());
    }

    @Test
    public void explosionPrimesUnrealTntInsteadOfDestroyingIt() {
        WorldServer world = ModRun.get().overworld;
        BlockPos pos = new BlockPos(-73700, 64, -73020);
        AxisAlignedBB around = new AxisAlignedBB(pos).func_186662_g(1);
        world.func_175656_a(pos, ModBlocks.UNREAL_TNT.func_176223_P());
        // A strength-2 explosion, with no exploder, centred one block east of the block's centre
        // at its base height.
        world.func_72876_a(null, pos.func_177958_n() + 1.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 2.0F, true);
        // The block must be gone and a charge primed in its place.
        assertTrue(world.func_175623_d(pos));
        assertEquals(1, world.func_72872_a(EntityUnrealTNT.class, around).size());
        world.func_72872_a(EntityUnrealTNT.class, around).get(0).func_70106_y();
    }
}
