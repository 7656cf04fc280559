/*
 * Builds the end piece of an unreal bridge for one of four directions: it lays a wide, flattened
 * blob of direction-specific blocks 52 blocks off the template origin, fills under a 9 by 16
 * footprint with UNREAL_BRICK, places the unreal_bridge_end template rotated for the direction,
 * then turns the returned data markers into decoration, spawners, chests or a golem spawner. The
 * direction field, set by the one-argument constructor, chooses the rotation, origin shift, blob
 * palette and golem projectile type; with the no-arg constructor it stays null and the switch
 * throws NullPointerException.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnGoldGolem;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealBridgeEnd extends WorldGenerator{

    private WorldGenUnrealBridge.Direction direction;

	public WorldGenUnrealBridgeEnd() {}
    
    public WorldGenUnrealBridgeEnd(WorldGenUnrealBridge.Direction dir) {
        direction = dir; 
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {        
        BlockPos startPos = null;
        PlacementSettings settings = null; 
        // The structure always sits at y 64, whatever height pos has.
        int yBase = 64;
        int offsetBase = 15;
        int sphereOffX = 4;
        int sphereOffZ = 2;
        
        // Each case moves the origin 15 blocks along the axes its rotation flips (both for
        // CLOCKWISE_180, z for COUNTERCLOCKWISE_90, x for CLOCKWISE_90, none for NONE), so the
        // template turned about startPos covers the same area; it turns the sphere offset the same
        // way: (4,2) for NONE, and (-4,-2), (2,-4) and (-2,4) for the others.
        switch (direction) {
            case X0NORTH:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180);
                startPos = new BlockPos(pos.func_177958_n()+offsetBase, yBase, pos.func_177952_p()+offsetBase);
                placeSphereBottom(world, startPos.func_177982_a(-sphereOffX, 0, -sphereOffZ));
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.CLOCKWISE_180, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case Z0EAST:
                settings = new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p()+offsetBase);
                placeSphereBottom(world, startPos.func_177982_a(sphereOffZ, 0, -sphereOffX));
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.COUNTERCLOCKWISE_90, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case X0SOUTH:
                settings = new PlacementSettings().func_186220_a(Rotation.NONE);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p());
                placeSphereBottom(world, startPos.func_177982_a(sphereOffX, 0, sphereOffZ));
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.NONE, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case Z0WEST:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n() + offsetBase, yBase, pos.func_177952_p()); 
                placeSphereBottom(world, startPos.func_177982_a(-sphereOffZ, 0, sphereOffX));
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.CLOCKWISE_90, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
        }

        // Markers are handled only after the template is placed, so their blocks go into the
        // finished structure; a null map skips them, and the method still returns true.
        Map<BlockPos, String> map = StructureFromNBT.generateWithData(world, startPos, settings,
                new ResourceLocation("shadowlands","unreal/unreal_bridge_end"));
        if(map!=null) {
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
                String function = entry.getValue();
                handleDataMarker(function, entry.getKey(), world, rand);
            }
        }
        ShdLogger.structureGen("Unreal Bridge End", pos);
        return true;
    }

    /**
     * The blob is built around topPos shifted by 64-12 = 52 with func_177979_c, and it draws its
     * blocks from world.field_73012_v rather than the generator's rand.
     */
    private void placeSphereBottom(World world, BlockPos topPos) {
        BlockPos bottomPos = topPos.func_177979_c(64-12);
        placeInnerSphere(world, world.field_73012_v, 32d, bottomPos);
    }

    private void placeFullSphere(World world, Random rand, double radius, BlockPos pos) {
        radius+=0.5d;
        double radiusSq = radius*radius;
        int ceilRadius = (int) Math.ceil(radius);

        for(int x = 0; x<=ceilRadius; x++) {
            for(int y = 0; y<=ceilRadius; y++) {
                for(int z = 0; z<=ceilRadius; z++) {
                    double dSq = StructureUtil.lengthSq(x, y, z);
                    if(dSq>radiusSq) continue;
                    placeRngBlock(pos, x, y, z, world, rand);
                    placeRngBlock(pos, -x, y, z, world, rand);
                    placeRngBlock(pos, x, -y, z, world, rand);
                    placeRngBlock(pos, x, y, -z, world, rand);
                    placeRngBlock(pos, -x, -y, z, world, rand);
                    placeRngBlock(pos, x, -y, -z, world, rand);
                    placeRngBlock(pos, -x, y, -z, world, rand);
                    placeRngBlock(pos, -x, -y, -z, world, rand);
                }
            }
        }
    }

    /**
     * Scans one octant, 0 to ceilRadius sideways and 0 to ceilRadiusY up, keeps offsets whose
     * StructureUtil.lengthSq is within radiusSq, and mirrors each into all eight sign
     * combinations, so offsets with a zero component are written more than once. For radius 32:
     * radius becomes 32.5, radiusSq 1056.25, ceilRadius 33 and ceilRadiusY ceil(8.125) = 9, so the
     * shape spans at most 67 blocks across but only 19 high.
     */
    private void placeInnerSphere(World world, Random rand, double radius, BlockPos pos) {
        radius+=0.5d;
        double radiusSq = radius*radius;
        int ceilRadius = (int) Math.ceil(radius);
        int ceilRadiusY = (int) Math.ceil(radius/4d);

        for(int x = 0; x<=ceilRadius; x++) {
            for(int y = 0; y<=ceilRadiusY; y++) {
                for(int z = 0; z<=ceilRadius; z++) {
                    double dSq = StructureUtil.lengthSq(x, y, z);
                    if(dSq>radiusSq) continue;
                    placeRngBlock(pos, x, y, z, world, rand);
                    placeRngBlock(pos, -x, y, z, world, rand);
                    placeRngBlock(pos, x, -y, z, world, rand);
                    placeRngBlock(pos, x, y, -z, world, rand);
                    placeRngBlock(pos, -x, -y, z, world, rand);
                    placeRngBlock(pos, x, -y, -z, world, rand);
                    placeRngBlock(pos, -x, y, -z, world, rand);
                    placeRngBlock(pos, -x, -y, -z, world, rand);
                }
            }
        }
    }

    /**
     * Overwrites whatever is at pos.func_177982_a(x, y, z) with a block from getRandomIce, without
     * checking the existing block.
     */
    private void placeRngBlock(BlockPos pos, int x, int y, int z, World world, Random rand) {
        BlockPos posToDestroy = pos.func_177982_a(x, y, z);
        world.func_175656_a(posToDestroy, getRandomIce(rand).func_176223_P());
    }

    /**
     * Three-block palette per direction for the blob, indexed by the direction field in
     * getRandomIce.
     */
    public static final Map<WorldGenUnrealBridge.Direction, Block[]> directionTypeBlockMap = new HashMap<WorldGenUnrealBridge.Direction, Block[]>() {{
        put(WorldGenUnrealBridge.Direction.X0NORTH, new Block[] {Blocks.field_150425_aM, ModBlocks.INFESTED_SAND, ModBlocks.SHADOW_STONE});
        put(WorldGenUnrealBridge.Direction.X0SOUTH, new Block[] {Blocks.field_189877_df, Blocks.field_150424_aL, Blocks.field_150385_bj});
        put(WorldGenUnrealBridge.Direction.Z0EAST, new Block[] {Blocks.field_150432_aD, Blocks.field_150403_cj, ModBlocks.ROBUST_ICE});
        put(WorldGenUnrealBridge.Direction.Z0WEST, new Block[] {ModBlocks.UNREAL_GOLD_ORE, Blocks.field_150352_o, ModBlocks.UNREAL_STONE});
    }};

    /**
     * Each of the direction's three blocks has a 1 in 3 chance; a direction absent from the map
     * gives a null array and a NullPointerException.
     */
    public Block getRandomIce(Random random) {
        Block[] availableBlocks = directionTypeBlockMap.get(direction); 
        int r = random.nextInt(availableBlocks.length);
        return availableBlocks[r];
    }

    private static final Block[] graveDeco = {
            ModBlocks.ENERGY_BLOCK_GOLD, ModBlocks.CHARGED_ENERGY_BLOCK,
            Blocks.field_150340_R, Blocks.field_150353_l,
            ModBlocks.SHD_LAVA_BLOCK, ModBlocks.INFESTED_WATER,
            Blocks.field_150425_aM, ModBlocks.INFESTED_SAND,
            Blocks.field_150321_G, Blocks.field_150354_m, 
            Blocks.field_150461_bJ, Blocks.field_150484_ah,
            Blocks.field_180399_cE
    };
    
    /**
     * Names other than the four checked leave the marker position as the template left it.
     */
    protected void handleDataMarker(String function, BlockPos pos, World world, Random rand) {
        if("decoBottom".equals(function)) {
            world.func_175656_a(pos, WorldGenUnrealTower.decoBlocks[rand.nextInt(WorldGenUnrealTower.decoBlocks.length)].func_176223_P());
        } else if("graveContent".equals(function)) {
            // The spawner chance is 1 in 6; otherwise a 1 in 5 roll gives a chest, so overall 5/6
            // × 1/5 = 1/6 are chests and the remaining 2/3 are a uniform pick from the thirteen
            // graveDeco blocks.
            if(rand.nextInt(6)==0) {
                StructureUtil.placeMobSpawner(world, pos, EntityUnrealShadow.class);
            } else if(rand.nextInt(5)==0) {
                StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_INFESTED_CASTLE_TOP, null);
            } else {
                world.func_175656_a(pos, graveDeco[rand.nextInt(graveDeco.length)].func_176223_P());
            }
        } else if("spawnGoldGolem".equals(function)) {
            // The block must be set first so that a tile entity exists to fetch; the null check
            // skips configuration if none is there.
            world.func_175656_a(pos, ModBlocks.SPAWN_GOLDGOLEM_TICK.func_176223_P());
            TileEntitySpawnGoldGolem tileEntityGolemSpawner = (TileEntitySpawnGoldGolem) world.func_175625_s(pos);
            if(tileEntityGolemSpawner!=null) {
                // The type is the direction's ordinal, so reordering the constants of
                // WorldGenUnrealBridge.Direction changes each golem's type.
                tileEntityGolemSpawner.setProjectileType(direction.ordinal());
                ShdLogger.logger.info("GoldenGolem in direction "+direction+" gets type "+tileEntityGolemSpawner.getProjectileType());
            }
        } else if("windowFix".equals(function)) {
            world.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
        }
    }
}
