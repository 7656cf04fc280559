/*
 * Builds a round column of radius 3 and height 20 on dark sand, shadow stone or shard ore, caps it
 * with a PORTALFRAME_UNREAL block, spawns an EntityRealityCrystal just above the cap, and fills
 * each footprint column with UNREAL_BRICK through StructureUtil.fillToSolid. A quarter of pillars
 * are infested, which mixes INFESTED_SAND and ROBUST_ICE into the shaft through getFillerBlock.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.blocks.BlockDarkSand;
import valneza.shadowlands.blocks.BlockShadowStone;
import valneza.shadowlands.entity.entities.EntityRealityCrystal;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenUnrealPillar extends WorldGenerator{

	final int radius = 3;
	final int height = 20;
	private static final IBlockState topBlock = ModBlocks.PORTALFRAME_UNREAL.func_176223_P();
	/**
	 * Set at the start of each func_180709_b call and read by getFillerBlock, so it holds only for
	 * the pillar being built.
	 */
	private boolean infested;

	protected boolean canGenerateIn(Block theBlock)
	{
	    return theBlock instanceof BlockDarkSand || theBlock instanceof BlockShadowStone
	            || theBlock == ModBlocks.UNREAL_SHARD_ORE;
	}

    @Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
	    //set infested 25%
	    infested = rand.nextInt(4)==0;
		position = position.func_177979_c(radius);
		// Returns false before placing anything when the block at the shifted position is not one
		// that canGenerateIn accepts.
		if (!canGenerateIn(worldIn.func_180495_p(position).func_177230_c())) {
			return false;
		}

		BlockPos corner = new BlockPos(position.func_177958_n()-radius, position.func_177956_o()-1, position.func_177952_p()-radius);
		for (BlockPos.MutableBlockPos posM : BlockPos.func_177975_b(corner, new BlockPos(position.func_177958_n()+radius, position.func_177956_o()+height+10, position.func_177952_p()+radius))) {
			double distSq = posM.func_177954_c(position.func_177958_n(), posM.func_177956_o(), position.func_177952_p());
			// Keeps cells within radius*radius+1 = 10 of the axis, measured at posM's own height,
			// and below position's height plus 20; the scan reaches height+10, but those upper
			// rows are never filled.
			if (distSq <= radius*radius+1 && posM.func_177956_o() < position.func_177956_o()+height) {
				func_175903_a(worldIn, posM, getFillerBlock(rand)); 		
			}
		}
        //Spawn entity above block
        EntityRealityCrystal crystal = new EntityRealityCrystal(worldIn, position.func_177958_n()+.5F, position.func_177956_o()+height+1, position.func_177952_p()+.5F); 
        // The crystal sits one block above the top block, centred by the 0.5 offsets.
        worldIn.func_72838_d(crystal);

        //place top block
		func_175903_a(worldIn, new BlockPos(position.func_177958_n(), position.func_177956_o()+height, position.func_177952_p()), topBlock);	

		int fillSize = 2*radius+1;
		for(int dx = 0; dx<fillSize; dx++) {
		    for(int dz = 0; dz<fillSize; dz++) {
                BlockPos posM = position.func_177982_a(dx-radius, 0, dz-radius);
                double distSq = posM.func_177954_c(position.func_177958_n(), posM.func_177956_o(), position.func_177952_p());
                if (distSq <= radius*radius+1) {
                    StructureUtil.fillToSolid(worldIn, position, dx-radius, dz-radius, ModBlocks.UNREAL_BRICK.func_176223_P());
                } 
		    }
		}
		return true;
	}

	private IBlockState getFillerBlock(Random random) {
	    if(infested) {
	        // For infested pillars, 1 in 6 picks INFESTED_SAND, then 1 in 10 of the rest picks
	        // ROBUST_ICE (5/6 × 1/10 = 1/12), leaving 3/4 UNREAL_BRICK.
	        if(random.nextInt(6)==0) {
	            return ModBlocks.INFESTED_SAND.func_176223_P(); 
	        } else if(random.nextInt(10)==0) {
	            return ModBlocks.ROBUST_ICE.func_176223_P(); 
	        }
	    }
	    return ModBlocks.UNREAL_BRICK.func_176223_P(); 
	}

}
