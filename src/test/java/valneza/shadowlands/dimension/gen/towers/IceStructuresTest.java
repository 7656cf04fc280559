/*
 * Checks two ice structure generators in fresh server worlds. The underground generator must
 * hollow a sphere inside a column of ground and place a chest with the ice sphere loot table, a
 * spawner and a snow floor in it. The house generator builds nothing until TestTemplates has
 * registered the templates for all five buildings. Once they are registered, it must place a
 * building on the ground with one villager and one chest. lootOf reads a chest's loot table name
 * for both tests.
 */
package valneza.shadowlands.dimension.gen.towers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTableList;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.gen.TestTemplates;
import valneza.shadowlands.entity.entities.EntityIceVillager;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.StructureLocations;

public class IceStructuresTest {

    private static String lootOf(WorldServer world, BlockPos pos) {
        // Writes the tile entity at pos into a new compound and returns its "LootTable" string.
        // The position must hold a tile entity, since the call is made on it directly.
        return world.func_175625_s(pos).func_189515_b(new NBTTagCompound()).func_74779_i("LootTable");
    }

    @Test
    public void iceSpheresLieHollowUnderTheGroundWithAChestAndASpawner() {
        WorldServer world = new WorldServer(ModRun.get().server, 0);
        // A single column of ground from y 0 to y 80 at (8, 8), with the generator started at the
        // origin, and the test then finds the sphere in that column.
        for (int y = 0; y <= 80; ++y)
            world.func_175656_a(new BlockPos(8, y, 8), Blocks.field_150348_b.func_176223_P());
        assertTrue(new WorldGenIceUnderground().func_180709_b(world, new Random(4L), BlockPos.field_177992_a));
        int chest = 0;
        // Steps up the column to the first chest and fails if none appears below y 80.
        while (world.func_180495_p(new BlockPos(8, chest, 8)).func_177230_c() != Blocks.field_150486_ae)
            assertTrue(++chest < 80);
        BlockPos chestPos = new BlockPos(8, chest, 8);
        assertEquals(LootTablesSHD.CHESTS_ICE_SPHERE.toString(), lootOf(world, chestPos));
        assertSame(ModBlocks.SPAWNER_REACH, world.func_180495_p(chestPos.func_177982_a(2, 0, 0)).func_177230_c());
        assertSame(ModBlocks.ROBUST_SNOW, world.func_180495_p(chestPos.func_177977_b()).func_177230_c());
        // Climbs through the hollow above the chest to its first solid block, which must be one of
        // the two shell blocks.
        int top = chest + 1;
        while (world.func_175623_d(new BlockPos(8, top, 8)))
            ++top;
        Block shell = world.func_180495_p(new BlockPos(8, top, 8)).func_177230_c();
        assertTrue(shell == Blocks.field_150403_cj || shell == ModBlocks.ROBUST_ICE);
        // The ground's top blocks stay over the sphere.
        assertTrue(top <= 77);
        // Every block from the shell up to y 80 must keep the original ground block, so the sphere
        // never breaks the surface.
        for (int y = top + 1; y <= 80; ++y)
            assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(8, y, 8)).func_177230_c());

        // Ground too thin for a sphere under it: nothing.
        for (int y = 0; y <= 15; ++y)
            world.func_175656_a(new BlockPos(208, y, 8), Blocks.field_150348_b.func_176223_P());
        assertFalse(new WorldGenIceUnderground().func_180709_b(world, new Random(4L), new BlockPos(200, 0, 0)));
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(208, 10, 8)).func_177230_c());
    }

    @Test
    public void iceHousesStandOnTheGroundWithTheirVillagersAndChests() {
        WorldServer world = new WorldServer(ModRun.get().server, 0);
        // A 17 by 17 floor at y 60, while the generator is started at y 100 and has to find the
        // ground below it on its own.
        for (int x = -8; x <= 8; ++x)
            for (int z = -8; z <= 8; ++z)
                world.func_175656_a(new BlockPos(x, 60, z), Blocks.field_150348_b.func_176223_P());
        // Without the buildings' templates nothing is built.
        assertFalse(new WorldGenIceHouses().func_180709_b(world, new Random(1L), new BlockPos(0, 100, 0)));
        assertTrue(world.func_175623_d(new BlockPos(0, 61, 0)));

        // Registers a template for each of the five building locations, passing it the names
        // villager and chest.
        for (String house : new String[] {StructureLocations.ICE_FROZEN_HOUSE_1, StructureLocations.ICE_FROZEN_CHURCH_2,
                StructureLocations.ICE_FROZEN_HOUSE_3, StructureLocations.ICE_FROZEN_FOUNTAIN_4, StructureLocations.ICE_FROZEN_HOUSE_5})
            TestTemplates.put(world, house, "villager", "chest");
        // At x 500 there is no floor, so even with the templates in place the call fails.
        assertFalse(new WorldGenIceHouses().func_180709_b(world, new Random(1L), new BlockPos(500, 100, 0)));
        assertTrue(new WorldGenIceHouses().func_180709_b(world, new Random(1L), new BlockPos(0, 100, 0)));
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 61, 0)).func_177230_c());
        int villagers = 0;
        // Exactly one villager, standing at y 61, whose x and z lie at a distance of 1 (summed
        // over both axes) from the block centre (0.5, 0.5), for example at (1.5, 61, 0.5).
        for (Entity entity : world.field_72996_f)
            if (entity instanceof EntityIceVillager) {
                ++villagers;
                assertEquals(61.0D, entity.field_70163_u, 0.0D);
                assertEquals(1.0D, Math.abs(entity.field_70165_t - 0.5D) + Math.abs(entity.field_70161_v - 0.5D), 1e-9);
            }
        assertEquals(1, villagers);
        int chests = 0;
        // Scans the 5 by 5 square at y 61. The single chest must sit 2 steps from the origin, such
        // as (2, 61, 0) or (1, 61, 1), and carry loot table field_186422_d.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-2, 61, -2), new BlockPos(2, 61, 2)))
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae) {
                ++chests;
                assertEquals(2, Math.abs(pos.func_177958_n()) + Math.abs(pos.func_177952_p()));
                assertEquals(LootTableList.field_186422_d.toString(), lootOf(world, pos));
            }
        assertEquals(1, chests);
    }
}
