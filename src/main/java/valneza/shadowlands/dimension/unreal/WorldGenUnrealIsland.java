/*
 * Generates a floating structure at a given position, choosing at random between a meteor and a
 * regular island. A meteor is a solid ball of blocks drawn from the block sets that
 * WorldGenUnrealBridgeEnd maps to bridge directions, with the sets chosen by which side of zero
 * the position's coordinates fall on. It is built only in an empty area. A regular island is an
 * inverted cone of unreal brick layers, topped by a lantern at the given position.
 */
package valneza.shadowlands.dimension.unreal;

import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBridge;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealBridgeEnd;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.apache.commons.lang3.ArrayUtils;

public class WorldGenUnrealIsland extends WorldGenerator {

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // One roll in three builds a meteor and the rest build an island; the method reports
        // success even when a meteor is skipped for lack of room.
        if (rand.nextInt(3) == 0) {
            generateMeteor(worldIn, rand, position);
        } else {
            generateRegularIsland(worldIn, rand, position);
        }
        return true;
    }

    private void generateMeteor(World worldIn, Random rand, BlockPos position) {
        // Radius is 3 to 7. The meteor is placed only when StructureUtil.allIsAir accepts the box
        // that spans the whole sphere, from -radius to +radius on every axis.
        int radius = rand.nextInt(5) + 3;
        // The box edge covers both sides plus the centre, e.g. radius 3 gives a 7-block cube
        // starting 3 blocks below and beside the position.
        int size = radius * 2 + 1;
        if (StructureUtil.allIsAir(worldIn, position.func_177982_a(-radius, -radius, -radius), size, size, size)) {
            placeFullSphere(worldIn, rand, radius, position, defineAvailableBlocksByDirection(position, rand));
        }
    }

    private Block[] defineAvailableBlocksByDirection(BlockPos position, Random rand) {
        // Each check compares one coordinate with zero, so a position can add up to two
        // directions; with both coordinates at zero nothing is added, and the picks below then
        // have no direction or block to choose from.
        List<WorldGenUnrealBridge.Direction> directions = new ArrayList<>();
        if (position.func_177952_p() < 0) directions.add(WorldGenUnrealBridge.Direction.X0NORTH);
        if (position.func_177958_n() > 0) directions.add(WorldGenUnrealBridge.Direction.Z0EAST);
        if (position.func_177952_p() > 0) directions.add(WorldGenUnrealBridge.Direction.X0SOUTH);
        if (position.func_177958_n() < 0) directions.add(WorldGenUnrealBridge.Direction.Z0WEST);

        Block[] availableBlocks;
        // One time in ten the block sets of every matching direction are joined into one palette;
        // otherwise a single direction is picked uniformly and only its set is used.
        if (rand.nextInt(10) == 0) {
            availableBlocks = new Block[0];
            for (WorldGenUnrealBridge.Direction direction : directions) {
                availableBlocks = ArrayUtils.addAll(availableBlocks, WorldGenUnrealBridgeEnd.directionTypeBlockMap.get(direction));
            }
        } else {
            WorldGenUnrealBridge.Direction directionRes = directions.get(rand.nextInt(directions.size()));
            availableBlocks = WorldGenUnrealBridgeEnd.directionTypeBlockMap.get(directionRes);
        }
        return availableBlocks;
    }

    private void placeFullSphere(World world, Random rand, double radius, BlockPos pos, Block[] blocks) {
        // Adding half a block rounds the surface outward, e.g. radius 3 becomes 3.5, radiusSq
        // 12.25 and ceilRadius 4.
        radius += 0.5;
        double radiusSq = radius * radius;
        int ceilRadius = (int) Math.ceil(radius);

        // Only one octant is scanned, with x, y and z from 0 to ceilRadius, and each accepted cell
        // is mirrored into all eight sign combinations below. Cells on an axis plane are written
        // more than once, each time with a fresh random block, so the last write wins.
        for (int x = 0; x <= ceilRadius; x++) {
            for (int y = 0; y <= ceilRadius; y++) {

                for (int z = 0; z <= ceilRadius; z++) {
                    double dSq = StructureUtil.lengthSq(x, y, z);
                    if (dSq > radiusSq) continue;
                    placeRngBlock(pos, x, y, z, world, rand, blocks);
                    placeRngBlock(pos, -x, y, z, world, rand, blocks);

                    placeRngBlock(pos, x, -y, z, world, rand, blocks);
                    placeRngBlock(pos, x, y, -z, world, rand, blocks);
                    placeRngBlock(pos, -x, -y, z, world, rand, blocks);

                    placeRngBlock(pos, x, -y, -z, world, rand, blocks);
                    placeRngBlock(pos, -x, y, -z, world, rand, blocks);
                    placeRngBlock(pos, -x, -y, -z, world, rand, blocks);


                }
            }
        }
    }

    /**
     * Sets the block at pos shifted by the signed offset, with a block drawn anew for each call so
     * the sphere comes out speckled.
     */
    private void placeRngBlock(BlockPos pos, int x, int y, int z, World world, Random rand, Block[] blocks) {
        BlockPos posToDestroy = pos.func_177982_a(x, y, z);
        world.func_175656_a(posToDestroy, getRandomMeteorBlock(rand, blocks).func_176223_P());
    }

    /**
     * Uniform pick; the array must hold at least one block, or nextInt throws.
     */
    public Block getRandomMeteorBlock(Random random, Block[] availableBlocks) {
        int index = random.nextInt(availableBlocks.length);
        return availableBlocks[index];
    }

    private void generateRegularIsland(World worldIn, Random rand, BlockPos position) {
        // Each pass lays one disk of brick one block lower than the last. The disk test allows up
        // to radius + 1, so for radius 4 the cell (4, 3) is kept (25 <= 25) while the corner (4,
        // 4) is dropped (32 > 25).
        float radius = rand.nextInt(3) + 4;
        int yOffset = 0;
        while (radius > 0.5F) {
            for (int dx = MathHelper.func_76141_d(-radius); dx <= MathHelper.func_76123_f(radius); dx++) {
                for (int dz = MathHelper.func_76141_d(-radius); dz <= MathHelper.func_76123_f(radius); dz++) {
                    if ((dx * dx) + (dz * dz) <= ((radius + 1.0F) * (radius + 1.0F))) {
                        func_175903_a(worldIn, position.func_177982_a(dx, yOffset, dz), ModBlocks.UNREAL_BRICK.func_176223_P());
                    }
                }
            }
            // The radius shrinks by 0.5 or 1.5 per layer, e.g. a start of 4 can give 4, 3.5, 2 and
            // 0.5, and stops once it is 0.5 or less, so the island tapers to a point below.
            radius = (float) (radius - (rand.nextInt(2) + 0.5));
            yOffset--;
        }
        // The lantern overwrites the centre brick of the top layer.
        func_175903_a(worldIn, position, ModBlocks.UNREAL_LANTERN.func_176223_P());
        worldIn.func_175679_n(position);
    }
}
