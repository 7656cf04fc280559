/*
 * Checks where each Shadowlands and Unreal map structure starts and what piece it places, calling
 * MapGenStructure's protected start methods through reflection. starts walks a square of 16 by
 * 16-chunk regions, asks every chunk whether a structure may start there, and asserts a fixed
 * window inside each region. The other helpers read the first piece's template position, or the
 * lowest of four sampled ground heights in a chunk. The tests pair those starts with biome, ground
 * height, island or void checks. The fortress tests also follow the pieces through building,
 * saving to NBT and reading back.
 */
package valneza.shadowlands.dimension.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraft.world.storage.WorldInfo;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.gen.faded_castle.MapGenFadedCastle;
import valneza.shadowlands.dimension.gen.ice_boss.MapGenIceBossDungeon;
import valneza.shadowlands.dimension.gen.infested_castle.MapGenInfestedCastle;
import valneza.shadowlands.dimension.gen.last_shd.MapGenLastShadowTower;
import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;
import valneza.shadowlands.dimension.gen.shd_fortress.ShadowFortressComponentNBT;
import valneza.shadowlands.dimension.gen.titan.MapGenTitanPlatform;
import valneza.shadowlands.dimension.shadow.ChunkGeneratorShadow;
import valneza.shadowlands.dimension.unreal.ChunkGeneratorUnreal;
import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModWorld;

/**
 * Where each map structure starts (at most one per 16x16-chunk region) and where its piece is put;
 * a shadow fortress read back from NBT keeps its saved pieces when it generates.
 */
public class StructureStartsTest {

    private static WorldServer freshWorld(int dim) {
        return new WorldServer(ModRun.get().server, dim, null, new WorldInfo(0L, ""));
    }

    /**
     * The method is looked up only among those the generator's own class declares; any reflection
     * failure becomes an AssertionError, so the test reports a failure.
     */
    private static Object call(MapGenStructure gen, String name, int chunkX, int chunkZ) {
        try {
            Method method = gen.getClass().getDeclaredMethod(name, int.class, int.class);
            method.setAccessible(true);
            return method.invoke(gen, chunkX, chunkZ);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The start chunks in regions r0..r0+count-1 on both axes; each region has at most one, 4..3+spread chunks into it. */
    private static List<ChunkPos> starts(MapGenStructure gen, WorldServer world, int r0, int count, int spread) {
        // Runs the generator once with this world, chunk 0, 0 and a null primer before any start
        // check is asked.
        gen.func_186125_a(world, 0, 0, null);
        List<ChunkPos> starts = new ArrayList<ChunkPos>();
        for (int rx = r0; rx < r0 + count; ++rx)
            for (int rz = r0; rz < r0 + count; ++rz) {
                int inRegion = 0;
                // Region rx covers chunks rx*16 to rx*16+15; with r0 -3 and count 6 that is
                // regions -3 to 2, which is chunks -48 to 47 on each axis.
                for (int cx = rx * 16; cx < rx * 16 + 16; ++cx)
                    for (int cz = rz * 16; cz < rz * 16 + 16; ++cz)
                        if ((Boolean) call(gen, "func_75047_a", cx, cz)) {
                            ++inRegion;
                            starts.add(new ChunkPos(cx, cz));
                            // The offset from the region's corner must be at least 4 and below 4 +
                            // spread. For example, spread 6 allows offsets 4 to 9, so chunk 22 in
                            // region 1 (offset 6) passes and chunk 30 (offset 14) fails.
                            assertTrue(cx - rx * 16 >= 4 && cx - rx * 16 < 4 + spread && cz - rz * 16 >= 4 && cz - rz * 16 < 4 + spread);
                        }
                assertTrue("region " + rx + "," + rz + " has " + inRegion, inRegion <= 1);
            }
        // At least one start is required, since an empty list would let every later loop over
        // starts pass trivially.
        assertFalse(starts.isEmpty());
        return starts;
    }

    private static List<StructureComponent> pieces(MapGenStructure gen, ChunkPos c) {
        // Builds the structure start for the chunk through the protected method and returns its
        // piece list.
        return ((StructureStart) call(gen, "func_75049_b", c.field_77276_a, c.field_77275_b)).func_186161_c();
    }

    private static BlockPos piece(MapGenStructure gen, ChunkPos c) {
        // The cast requires the first piece to be a UniversalComponentNBT.
        return ((UniversalComponentNBT) pieces(gen, c).get(0)).getTemplatePosition();
    }

    /** The lowest of the ground heights a start samples in its chunk. */
    private static int lowestGround(ChunkPrimer ground) {
        // Takes four height-map samples at 7 and 12 on each axis and returns the smallest; for
        // example, heights 70, 68, 72 and 69 give 68.
        return Math.min(Math.min(ground.func_186138_a(7, 7), ground.func_186138_a(7, 12)), Math.min(ground.func_186138_a(12, 7), ground.func_186138_a(12, 12)));
    }

    private static int lowestGround(ChunkGeneratorShadow gen, ChunkPos c) {
        ChunkPrimer ground = new ChunkPrimer();
        // Only the generator's terrain is laid into a fresh primer, with no structures or
        // decoration.
        gen.setBlocksInChunk(c.field_77276_a, c.field_77275_b, ground);
        return lowestGround(ground);
    }

    private static void assertBiome(Biome biome, WorldServer world, List<ChunkPos> starts) {
        for (ChunkPos c : starts)
            assertSame(biome, world.func_180494_b(new BlockPos(c.field_77276_a * 16, 1, c.field_77275_b * 16)));
    }

    private static BlockPos middle(ChunkPos c, int y) {
        // The block at offset 8, 8 inside the chunk, at height y; for example, chunk (2, -1) and y
        // 64 give (40, 64, -8).
        return new BlockPos(c.field_77276_a * 16 + 8, y, c.field_77275_b * 16 + 8);
    }

    @Test
    public void fadedCastlesStartInForestAtTheLowestGroundAndAreFoundAndSpawnTheirMonsters() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        ChunkGeneratorShadow gen = (ChunkGeneratorShadow) world.field_73011_w.func_186060_c();
        MapGenFadedCastle castles = new MapGenFadedCastle(gen);
        // Faded castles are searched in regions -3 to 2, with each start 4 to 9 chunks into its
        // region.
        List<ChunkPos> starts = starts(castles, world, -3, 6, 6);
        assertBiome(ModWorld.SHADOW_FOREST, world, starts);

        // The world finds the nearest (as a tracker asks it); its generator starts it when its
        // chunk is made, and spawns the castle's monsters inside it.
        BlockPos found = world.func_190528_a(MapGenFadedCastle.START_NAME, BlockPos.field_177992_a, false);
        ChunkPos c = new ChunkPos(found);
        assertTrue(starts.contains(c));
        // The found position is the chunk middle at y 64, not at ground height.
        assertEquals(middle(c, 64), found);
        gen.func_185932_a(c.field_77276_a, c.field_77275_b);
        // The chunk generator's own search must agree with the world's.
        assertEquals(found, gen.func_180513_a(world, MapGenFadedCastle.START_NAME, BlockPos.field_177992_a, false));
        BlockPos castle = middle(c, lowestGround(gen, c));
        // The check answers true at the middle at the lowest sampled ground and false one block
        // higher.
        assertTrue(gen.func_193414_a(world, MapGenFadedCastle.START_NAME, castle));
        assertFalse(gen.func_193414_a(world, MapGenFadedCastle.START_NAME, castle.func_177981_b(1)));
        // At the castle, the first monster entry is EntityFadingShadow; one block up, the
        // generator returns the forest biome's own monster list, as the same list object.
        assertSame(EntityFadingShadow.class, gen.func_177458_a(EnumCreatureType.MONSTER, castle).get(0).field_76300_b);
        assertSame(ModWorld.SHADOW_FOREST.func_76747_a(EnumCreatureType.MONSTER), gen.func_177458_a(EnumCreatureType.MONSTER, castle.func_177981_b(1)));

        // Once that chunk is explored, looking for unexplored castles passes it by.
        world.func_175656_a(castle.func_177981_b(100), Blocks.field_150348_b.func_176223_P());
        BlockPos unexplored = gen.func_180513_a(world, MapGenFadedCastle.START_NAME, BlockPos.field_177992_a, true);
        assertNotEquals(found, unexplored);
        // The other result is turned back into chunk coordinates by shifting x and z right by 4
        // (block 200 gives chunk 12), and that chunk must pass the start check.
        assertTrue((Boolean) call(castles, "func_75047_a", unexplored.func_177958_n() >> 4, unexplored.func_177952_p() >> 4));
    }

    @Test
    public void mageTowersAndRealShadowCastlesStandOnWastelandGround() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        // Here the chunk generator is built directly from the world and its seed rather than taken
        // from the provider.
        ChunkGeneratorShadow gen = new ChunkGeneratorShadow(world, world.func_72905_C());
        MapGenMageTower towers = new MapGenMageTower(gen);
        // Regions -12..11 reach 192 chunks out; no tower lies within 64 chunks of the origin.
        List<ChunkPos> starts = starts(towers, world, -12, 24, 8);
        assertBiome(ModWorld.SHADOW_WASTELAND, world, starts);
        for (ChunkPos c : starts)
            assertTrue((long) c.field_77276_a * c.field_77276_a + (long) c.field_77275_b * c.field_77275_b >= 64 * 64);
        // A tower's piece sits one block above the lowest sampled ground at the chunk middle; only
        // the first start is checked.
        assertEquals(middle(starts.get(0), lowestGround(gen, starts.get(0)) + 1), piece(towers, starts.get(0)));

        MapGenRealShadow castles = new MapGenRealShadow(gen);
        starts = starts(castles, world, -4, 8, 8);
        assertBiome(ModWorld.SHADOW_WASTELAND, world, starts);
        // Real shadow castles, searched in regions -4 to 3, follow the same placement rule as the
        // towers.
        assertEquals(middle(starts.get(0), lowestGround(gen, starts.get(0)) + 1), piece(castles, starts.get(0)));
    }

    @Test
    public void iceBossDungeonsLieBuriedUnderThePeaks() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        ChunkGeneratorShadow gen = new ChunkGeneratorShadow(world, world.func_72905_C());
        MapGenIceBossDungeon dungeons = new MapGenIceBossDungeon(gen);
        List<ChunkPos> starts = starts(dungeons, world, -4, 8, 8);
        assertBiome(ModWorld.SHADOW_PEAKS, world, starts);
        for (ChunkPos c : starts) {
            int low = lowestGround(gen, c);
            BlockPos pos = piece(dungeons, c);
            // 22 to 41 blocks under the lowest ground, kept within y 5..40.
            assertTrue(pos.toString(), pos.func_177956_o() <= Math.max(5, Math.min(40, low - 22)) && pos.func_177956_o() >= Math.max(5, Math.min(40, low - 41)));
            // Besides its height, the piece must sit at the chunk middle in x and z.
            assertEquals(middle(c, pos.func_177956_o()), pos);
        }
    }

    @Test
    public void unrealCastlesAndTowersSitOnIslandsAndTitanPlatformsFloatOverTheVoid() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow);
        ChunkGeneratorUnreal gen = (ChunkGeneratorUnreal) world.field_73011_w.func_186060_c();
        MapGenStructure[] onIslands = {new MapGenInfestedCastle(gen), new MapGenLastShadowTower(gen)};
        // Infested castles may start 4 to 11 chunks into a region, and last shadow towers 4 to 9.
        int[] spreads = {8, 6};
        for (int i = 0; i < 2; ++i)
            for (ChunkPos c : starts(onIslands[i], world, -4, 8, spreads[i])) {
                assertTrue(gen.isIslandChunk(c.field_77276_a, c.field_77275_b));
                ChunkPrimer ground = new ChunkPrimer();
                gen.setBlocksInChunk(c.field_77276_a, c.field_77275_b, ground);
                // For example, ground 49 puts the piece at y 60, and ground 50 puts it at y 51.
                int low = lowestGround(ground);
                // On the ground, or at y 60 where the island's edge leaves little of it.
                assertEquals(middle(c, low < 50 ? 60 : low + 1), piece(onIslands[i], c));
            }

        MapGenTitanPlatform platforms = new MapGenTitanPlatform(gen);
        for (ChunkPos c : starts(platforms, world, -4, 8, 8)) {
            assertFalse(gen.isIslandChunk(c.field_77276_a, c.field_77275_b));
            // Titan platforms start only off the islands, always at the chunk middle at y 64.
            assertEquals(middle(c, 64), piece(platforms, c));
        }
        // Chunk 0, 0 is made first; the generator's search from the origin must then report a
        // platform at y 64 in a non-island chunk.
        gen.func_185932_a(0, 0);
        BlockPos found = gen.func_180513_a(world, MapGenTitanPlatform.START_NAME, BlockPos.field_177992_a, false);
        assertEquals(64, found.func_177956_o());
        assertFalse(gen.isIslandChunk(found.func_177958_n() >> 4, found.func_177952_p() >> 4));
    }

    /**
     * Block offsets for side indices 0 to 3 (-z, +x, +z, -x), one chunk each; they step from a
     * piece to the neighbour its SourceSide names.
     */
    private static final int[][] SIDES = {{0, -16}, {16, 0}, {0, 16}, {-16, 0}};

    @Test
    public void shadowFortressesGrowFromHighlandRegionsIntoConnectedChunkPieces() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        MapGenShdFortress fortresses = new MapGenShdFortress();
        List<ChunkPos> starts = starts(fortresses, world, -4, 8, 8);
        assertBiome(ModWorld.SHADOW_HIGHLANDS, world, starts);

        ChunkPos c = starts.get(0);
        StructureStart start = (StructureStart) call(fortresses, "func_75049_b", c.field_77276_a, c.field_77275_b);
        List<StructureComponent> pieces = start.func_186161_c();
        BlockPos origin = middle(c, ShadowFortressComponentNBT.getGenerationHeight());
        assertTrue(pieces.size() > 1);
        Set<BlockPos> at = new HashSet<BlockPos>();
        // Adding each template position to a set fails on a duplicate, so no two pieces share a
        // spot.
        for (StructureComponent piece : pieces)
            assertTrue(at.add(((UniversalComponentNBT) piece).getTemplatePosition()));
        for (int i = 0; i < pieces.size(); ++i) {
            BlockPos pos = ((UniversalComponentNBT) pieces.get(i)).getTemplatePosition();
            NBTTagCompound tag = pieces.get(i).func_143010_b();
            // Numbered in the order made, whole chunks apart; each piece past the start joins
            // the piece on its source side by a bridge.
            assertEquals(i, pieces.get(i).func_74877_c());
            assertEquals(origin.func_177956_o(), pos.func_177956_o());
            // Offsets must be whole multiples of 16 in x and z; Java's remainder is 0 for negative
            // multiples too, as in -32 % 16.
            assertEquals(0, (pos.func_177958_n() - origin.func_177958_n()) % 16);
            assertEquals(0, (pos.func_177952_p() - origin.func_177952_p()) % 16);
            int source = tag.func_74762_e("SourceSide");
            assertEquals(i == 0, pos.equals(origin));
            // Only the first piece sits at the origin and has SourceSide -1.
            assertEquals(i == 0, source == -1);
            if (i > 0) {
                assertTrue(tag.func_74767_n("SideConnectors" + source));
                // For source side 1 the neighbour lies 16 blocks in +x, and that position must
                // belong to another piece.
                assertTrue(at.contains(pos.func_177982_a(SIDES[source][0], 0, SIDES[source][1])));
            }
        }

        // Building the start's chunk fills the ground under its middle (brick, deco at the
        // corners), once.
        fortresses.func_186125_a(world, c.field_77276_a, c.field_77275_b, null);
        // Building the chunk returns true the first time; the same call on the same chunk must
        // return false afterwards.
        assertTrue(fortresses.func_175794_a(world, new Random(1L), c));
        // Offsets from the origin: (5, -1, 10) must be deco brick, (7, -1, 8) and (7, -100, 8)
        // plain brick, and (4, -1, 8) empty.
        assertSame(ModBlocks.SHADOW_BRICK_DECO, world.func_180495_p(origin.func_177982_a(5, -1, 10)).func_177230_c());
        assertSame(ModBlocks.SHADOW_BRICK, world.func_180495_p(origin.func_177982_a(7, -1, 8)).func_177230_c());
        assertSame(ModBlocks.SHADOW_BRICK, world.func_180495_p(origin.func_177982_a(7, -100, 8)).func_177230_c());
        assertTrue(world.func_175623_d(origin.func_177982_a(4, -1, 8)));
        assertFalse(fortresses.func_175794_a(world, new Random(1L), c));

        // Saved and read back by its registered names: the same pieces, and a built chunk stays refused.
        start.func_175787_b(c);
        StructureStart read = MapGenStructureIO.func_143035_a(start.func_143021_a(c.field_77276_a, c.field_77275_b), world);
        assertEquals(pieces.size(), read.func_186161_c().size());
        for (int i = 0; i < pieces.size(); ++i)
            assertEquals(pieces.get(i).func_143010_b(), read.func_186161_c().get(i).func_143010_b());
        assertFalse(read.func_175788_a(c));
        assertTrue(read.func_175788_a(new ChunkPos(c.field_77276_a + 1, c.field_77275_b)));
    }

    @Test
    public void shadowFortressReadFromNbtKeepsItsSavedPiecesWhenItGenerates() {
        WorldServer world = freshWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        MapGenShdFortress fortresses = new MapGenShdFortress();
        ChunkPos c = starts(fortresses, world, -4, 8, 8).get(0);
        StructureStart start = (StructureStart) call(fortresses, "func_75049_b", c.field_77276_a, c.field_77275_b);
        List<StructureComponent> pieces = start.func_186161_c();
        // The start is written and read back without ever being generated itself.
        StructureStart read = MapGenStructureIO.func_143035_a(start.func_143021_a(c.field_77276_a, c.field_77275_b), world);

        // Its first generate, with another random and a box far away, rebuilds nothing.
        read.func_75068_a(world, new Random(99L), new StructureBoundingBox(90000, 0, 90000, 90015, 255, 90015));
        // Both the piece count and each piece's NBT must be unchanged by that generate call.
        assertEquals(pieces.size(), read.func_186161_c().size());
        for (int i = 0; i < pieces.size(); ++i)
            assertEquals(pieces.get(i).func_143010_b(), read.func_186161_c().get(i).func_143010_b());
    }
}
