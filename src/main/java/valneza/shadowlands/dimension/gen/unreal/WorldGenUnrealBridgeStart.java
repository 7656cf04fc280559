/*
 * Builds the start piece of an unreal bridge for one of four directions: it fills under a 9 by 16
 * footprint with UNREAL_BRICK, places the unreal_bridge_start template rotated for the direction,
 * then handles the decoBottom and windowFix data markers the template returns. The direction field
 * must be set through the one-argument constructor; with the no-arg constructor it is null and the
 * switch throws NullPointerException.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealBridgeStart extends WorldGenerator{

    private WorldGenUnrealBridge.Direction direction;
    
	public WorldGenUnrealBridgeStart() {}
    
    public WorldGenUnrealBridgeStart(WorldGenUnrealBridge.Direction dir) {
        direction = dir; 
    }

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
	    BlockPos startPos = null;
	    PlacementSettings settings = null; 
	    int yBase = 64;
	    int offsetBase = 15;

        // The origins and rotations match the cases of WorldGenUnrealBridgeEnd, moving startPos 15
        // blocks along the axes each rotation flips, so a start and an end generated for the same
        // pos and direction share origin and rotation.
        switch (direction) {
            case X0NORTH:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180);
                startPos = new BlockPos(pos.func_177958_n()+offsetBase, yBase, pos.func_177952_p()+offsetBase);
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.CLOCKWISE_180, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case Z0EAST:
                settings = new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p()+offsetBase);
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.COUNTERCLOCKWISE_90, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case X0SOUTH:
                settings = new PlacementSettings().func_186220_a(Rotation.NONE);
                startPos = new BlockPos(pos.func_177958_n(), yBase, pos.func_177952_p());
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.NONE, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
            case Z0WEST:
                settings = new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90);
                startPos = new BlockPos(pos.func_177958_n() + offsetBase, yBase, pos.func_177952_p());
                StructureUtil.fillSizeToSolidWithRotation(world, startPos, 9, 16, Rotation.CLOCKWISE_90, rand, (rng)->{
                    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
                });
                break;
        }
	    
	    // A null map skips marker handling, and the method reports success either way.
	    Map<BlockPos, String> map = StructureFromNBT.generateWithData(world, startPos, settings,
	            new ResourceLocation("shadowlands","unreal/unreal_bridge_start"));
        if(map!=null) {
        	for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
    			String function = entry.getValue();
    			handleDataMarker(function, entry.getKey(), world, rand);
    		}
        }
        return true;
	}
	
	/**
	 * Only decoBottom, which draws uniformly from WorldGenUnrealTower.decoBlocks, and windowFix,
	 * which places TOWER_DOOR, are handled; other marker names leave their position as the
	 * template set it.
	 */
	protected void handleDataMarker(String function, BlockPos pos, World world, Random rand) {
        if("decoBottom".equals(function)) {
            world.func_175656_a(pos, WorldGenUnrealTower.decoBlocks[rand.nextInt(WorldGenUnrealTower.decoBlocks.length)].func_176223_P());
        } else if("windowFix".equals(function)) {
            world.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
        }
	}
}
