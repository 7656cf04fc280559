/*
 * Builds the faded castle piece: it places the single progress/faded_castle template and backfills
 * the ground beneath it when placement succeeds. It also turns each data marker string in the
 * template into spawners, altars, chests, a portal, decoration or plant blocks. MapGenFadedCastle
 * creates it with a random rotation at the lowest of four sampled terrain heights.
 */
package valneza.shadowlands.dimension.gen.faded_castle;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.dimension.gen.towers.WorldGenShadowTowers;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class FadedCastleComponentNBT extends UniversalComponentNBT
{
	//for planting blocks
	public static final Block[] rngSeedsShd = new Block[]{ModBlocks.SAPLING_SHADOW, ModBlocks.NIGHT_FLOWER_PLANT,
		ModBlocks.FLOWER_METAL_PLANT, ModBlocks.ENERGYFLOWER_PLANT, ModBlocks.SHADOW_FRUIT_PLANT};
	
	public FadedCastleComponentNBT() {}

	public FadedCastleComponentNBT(TemplateManager manager, BlockPos pos, Rotation rotationIn) 
	{
		super(manager, "progress/faded_castle", pos, rotationIn);
	}
	
	@Override
	public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
	{
		// The fill runs only when the inherited placement reports success, and that result is
		// returned unchanged.
		boolean bool = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
		if(bool)
		{
			//fills underneath the castle to avoid floating structure
	        int depth = 28;
	        int minHeight = 23;
	        // Passes the template position, the piece's rotation and getRandomFiller as the block
	        // source; depth and minHeight are handed to StructureUtil as they are.
	        StructureUtil.fillSizeToSolidWithRotation(worldIn, field_186178_c, depth, minHeight, field_186169_c, randomIn, this::getRandomFiller);
		}
		return bool;
	}
	
	/**Returns random blocks for StructureUtil.fillSizeToSolid method */
	private IBlockState getRandomFiller(Random random)
    {
        // Odds for each call: 1 in 5 gives shadow stone (20%); otherwise 1 in 10 gives infested
        // sand (0.8 × 0.1 = 8%); the remaining 72% is shadow sand.
        if(random.nextInt(5) == 0)
        {
        	return ModBlocks.SHADOW_STONE.func_176223_P();
        } 
        else 
        {
        	if(random.nextInt(10) == 0)
            {
            	return ModBlocks.INFESTED_SAND.func_176223_P();
            }
        	else
        	{
            	return ModBlocks.SHADOW_SAND.func_176223_P();
        	}
        }
    }
    
	@Override
	/**
	 * function: unique string built in to the structure template 
	 */
	public void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb) 
	{
		// A marker string that matches no case leaves the world unchanged at pos.
		switch(function) 
		{
			case "spawn_boss_1":
				StructureUtil.placeSpawnerTick(worldIn, pos, "fading_king", 50, 0);
				break;
			case "spawn_boss_2":
				StructureUtil.placeSpawnerTick(worldIn, pos, "fading_queen", 50, 0);
				break;
			case "spawn_fading_shd":
				StructureUtil.placeSpawnerTick(worldIn, pos, "fading_shadow", 50, 0);
				break;
			case "altar_energy": //generates energy altar
				if(rand.nextInt(4) == 0) //25% chance of spawning a non-powered version
				{
					worldIn.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_SHD.func_176223_P());
				} 
				else 
				{
					worldIn.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
				}
				break;
			case "decoBlock": //decoration blocks from Shadow Towers
				// Picks uniformly from WorldGenShadowTowers.decoBlocks, so that array must not be
				// empty, since nextInt throws on a bound of zero.
				worldIn.func_175656_a(pos, WorldGenShadowTowers.decoBlocks[rand.nextInt(WorldGenShadowTowers.decoBlocks.length)].func_176223_P());
				break;
			case "antiflyBlock":  //generates all types
				worldIn.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P()); 
				break;
			case "temp_portal": //generates a shadow portal block
				worldIn.func_175656_a(pos, ModBlocks.SHADOW_PORTAL.func_176223_P());
				break;
			case "chestBedroom":
				// Both chest cases use the inherited chest helper with the bounding box and differ
				// only in their loot table.
				this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_CIRCLE, Blocks.field_150486_ae.func_176223_P());
				break;
			case "chestHidden":
				this.func_191080_a(worldIn, sbb, rand, pos, LootTablesSHD.CHESTS_FADED_SECRET, Blocks.field_150486_ae.func_176223_P());
				break;
			case "rareChest":
				//generate rare chests or decorations
				WorldGenShadowTowers.placeDecoOrChest(worldIn, pos, rand);
				break;
			case "rngSeed": //custom plants have the highest chance, then a few rarer vanilla blocks, otherwise nothing
				float f = rand.nextFloat();
				// One float decides the plant: below 0.6 picks one of the five custom plants (12%
				// each), each of the next three 0.02 bands gives one vanilla block (2%), 0.66 to
				// 0.7 gives a fourth (4%), and 0.7 or more (30%) places nothing. For example, f =
				// 0.65 places the third vanilla block.
				if(f < 0.6f)
				{
					int index = rand.nextInt(rngSeedsShd.length);
					worldIn.func_175656_a(pos, rngSeedsShd[index].func_176223_P());
				} 
				else if(f < 0.62f)
				{
					worldIn.func_175656_a(pos, Blocks.field_150469_bN.func_176223_P());
				} 
				else if(f < 0.64f)
				{
					worldIn.func_175656_a(pos, Blocks.field_150464_aj.func_176223_P());
				} 
				else if(f < 0.66f)
				{
					worldIn.func_175656_a(pos, Blocks.field_150321_G.func_176223_P());
				} 
				else if(f < 0.7f)
				{
					worldIn.func_175656_a(pos, Blocks.field_150330_I.func_176223_P());
				}
				break;
		}
	}
}
