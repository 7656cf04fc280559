package valneza.shadowlands.util;

import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnerTick;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Helpers for the structure generators: space checks, ground fills, chests and spawners.
 */
public class StructureUtil {

    /**
     * True when every block of the box of the given size, starting at start, is air.
     */
    public static boolean allIsAir(World world, BlockPos start, int sizeX, int sizeY, int sizeZ) {
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < sizeY; y++) {
                for (int z = 0; z < sizeZ; z++) {
                    if (!world.func_175623_d(start.func_177982_a(x, y, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static double lengthSq(double x, double y, double z) {
        return x * x + y * y + z * z;
    }

    public static Rotation randomRotation(Random rand) {
        Rotation[] rotations = Rotation.values();
        return rotations[rand.nextInt(rotations.length)];
    }

    /**
     * The position just above the highest block of the column that is ground or liquid. Leaves
     * and blocks that do not stop movement (plants, snow layers) are passed through, so a tree's
     * log counts as ground.
     */
    public static BlockPos getTopBlockGroundOrLiquid(World world, BlockPos pos) {
        BlockPos current = world.func_175645_m(pos);
        while (current.func_177956_o() > 0) {
            BlockPos below = current.func_177977_b();
            IBlockState state = world.func_180495_p(below);
            if (state.func_185904_a().func_76224_d()
                    || (state.func_185904_a().func_76230_c() && !(state.func_177230_c() instanceof BlockLeaves))) {
                break;
            }
            current = below;
        }
        return current;
    }

    /**
     * The top block of the column that the energy generator judges: from start, up through the
     * blocks standing on it (a plant, a tree up to its leaves), or down to the first block when
     * start is air.
     */
    public static BlockPos getTopBlockEnergyGenerator(World world, BlockPos start) {
        BlockPos current = start;
        if (world.func_175623_d(current)) {
            while (current.func_177956_o() > 0 && world.func_175623_d(current)) {
                current = current.func_177977_b();
            }
        } else {
            while (current.func_177956_o() < world.func_72940_L() - 1 && !world.func_175623_d(current.func_177984_a())) {
                current = current.func_177984_a();
            }
        }
        return current;
    }

    /**
     * Fills the column at pos + (offsetX, offsetZ) from one block below pos downwards until a
     * block that stops movement (or the bottom of the world) is reached.
     */
    public static void fillToSolid(World world, BlockPos pos, int offsetX, int offsetZ, IBlockState state) {
        fillToSolid(world, pos, offsetX, offsetZ, rand -> state, null);
    }

    private static void fillToSolid(World world, BlockPos pos, int offsetX, int offsetZ, Function<Random, IBlockState> filler, @Nullable Random rand) {
        BlockPos current = pos.func_177982_a(offsetX, -1, offsetZ);
        while (current.func_177956_o() >= 0 && !world.func_180495_p(current).func_185904_a().func_76230_c()) {
            world.func_175656_a(current, filler.apply(rand));
            current = current.func_177977_b();
        }
    }

    /**
     * Fills the ground under a sizeX by sizeZ footprint placed at start with the given rotation
     * (turned about start as a structure template is), each block drawn from filler.
     */
    public static void fillSizeToSolidWithRotation(World world, BlockPos start, int sizeX, int sizeZ, Rotation rotation, Random rand, Function<Random, IBlockState> filler) {
        for (int x = 0; x < sizeX; x++) {
            for (int z = 0; z < sizeZ; z++) {
                int offsetX;
                int offsetZ;
                switch (rotation) {
                    case CLOCKWISE_90:
                        offsetX = -z;
                        offsetZ = x;
                        break;
                    case CLOCKWISE_180:
                        offsetX = -x;
                        offsetZ = -z;
                        break;
                    case COUNTERCLOCKWISE_90:
                        offsetX = z;
                        offsetZ = -x;
                        break;
                    default:
                        offsetX = x;
                        offsetZ = z;
                        break;
                }
                fillToSolid(world, start, offsetX, offsetZ, filler, rand);
            }
        }
    }

    /**
     * Sets every block of the box of the given size, starting at start.
     */
    public static void fill3D(World world, BlockPos start, int sizeX, int sizeY, int sizeZ, IBlockState state) {
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < sizeY; y++) {
                for (int z = 0; z < sizeZ; z++) {
                    world.func_175656_a(start.func_177982_a(x, y, z), state);
                }
            }
        }
    }

    /**
     * Places a chest (the plain chest when chestState is null) holding the loot table.
     */
    public static void generateChest(World world, Random rand, BlockPos pos, ResourceLocation lootTable, @Nullable IBlockState chestState) {
        world.func_175656_a(pos, chestState != null ? chestState : Blocks.field_150486_ae.func_176223_P());
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityChest) {
            ((TileEntityChest) tileEntity).func_189404_a(lootTable, rand.nextLong());
        } else {
            ShdLogger.logger.error("No chest placed at " + pos + " for " + lootTable);
        }
    }

    /**
     * Places a vanilla mob spawner for the entity class.
     */
    public static void placeMobSpawner(World world, BlockPos pos, Class<? extends Entity> entityClass) {
        world.func_175656_a(pos, Blocks.field_150474_ac.func_176223_P());
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityMobSpawner) {
            ((TileEntityMobSpawner) tileEntity).func_145881_a().func_190894_a(EntityList.func_191306_a(entityClass));
        } else {
            ShdLogger.logger.error("No mob spawner placed at " + pos);
        }
    }

    /**
     * Places a spawner that spawns the shadowlands entity once, when a player comes within
     * distance; the entity appears posOffsetY blocks above it.
     */
    public static void placeSpawnerTick(World world, BlockPos pos, String entityName, int distance, int posOffsetY) {
        placeSpawnerTick(world, pos, entityName, distance, 0.0D, posOffsetY, 0.0D);
    }

    public static void placeSpawnerTick(World world, BlockPos pos, String entityName, int distance, double posOffsetX, int posOffsetY, double posOffsetZ) {
        world.func_175656_a(pos, ModBlocks.SPAWNER_REACH.func_176223_P());
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntitySpawnerTick) {
            ((TileEntitySpawnerTick) tileEntity).init(entityName, distance, posOffsetX, posOffsetY, posOffsetZ);
        } else {
            ShdLogger.logger.error("No spawner placed at " + pos + " for " + entityName);
        }
    }
}
