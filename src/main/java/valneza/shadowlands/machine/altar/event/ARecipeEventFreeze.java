/*
 * Freezes the land within 64 blocks of the altar, one column at a time. executeEvent finds the
 * surface block of each column and hands it to handleBlockState, which picks a replacement by
 * comparing it with the top and filler blocks of the altar's own biome. Biome top becomes snow
 * over two layers of robust ice, biome filler becomes robust ice, liquids become ice, and anything
 * else becomes a random ice variant. For liquids and tree-like blocks the method recurses one
 * block down, so water columns and trunks freeze through.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCactus;
import net.minecraft.block.BlockHugeMushroom;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventFreeze implements IAltarRecipeEvent {

	public static final int RADIUS = 64;

	private static final IBlockState topNew = ModBlocks.ROBUST_SNOW.func_176223_P();
	private static final IBlockState fillerNew = ModBlocks.ROBUST_ICE.func_176223_P();
	private static final IBlockState liquidNew = Blocks.field_150432_aD.func_176223_P();
	private static final Block[] iceVariants = new Block[] { Blocks.field_150432_aD, Blocks.field_150403_cj,
			ModBlocks.ROBUST_ICE };

	public ARecipeEventFreeze() {
	}

	@Override
	public void executeEvent(World world, BlockPos posIn, EntityPlayer player) {
		// Both biome blocks are read once at the altar, so columns in another biome are still
		// compared against the altar's biome.
		IBlockState topBlock = world.func_180494_b(posIn).field_76752_A;
		IBlockState fillerBlock = world.func_180494_b(posIn).field_76753_B;
		BlockPos posToEdit;

		// RADIUS 64 gives 129 × 129 = 16641 columns, all handled within this single call.
		for (int x = -RADIUS; x <= RADIUS; x++) {
			for (int z = -RADIUS; z <= RADIUS; z++) {

				// start from top for better results
				posToEdit = posIn.func_177982_a(x, 0, z);
				
				BlockPos topPos = StructureUtil.getTopBlockGroundOrLiquid(world, posToEdit).func_177977_b(); 

				IBlockState topStateOld = world.func_180495_p(topPos);
				handleBlockState(world, topPos, topStateOld, topBlock, fillerBlock);
			}
		}
	}
	
	private void handleBlockState(World world, BlockPos topPos, IBlockState topStateOld, IBlockState topBlock, IBlockState fillerBlock) {
		// Rejects positions at or above the world height and below 0, which also ends the downward
		// recursion at the bottom of the world; blocks that fail the destroyability check are left
		// untouched.
		if ( !(topPos.func_177956_o() >= world.func_72940_L() || topPos.func_177956_o() < 0) &&
				EntityUtil.isBlockDestroyable(world, topStateOld, topPos, 40F, true)) {

			// already frozen
			if (isAlreadyFrozen(topStateOld.func_177230_c())) {
				return;
			}

			// Blocks are compared by block type only, so any state of the biome's top block counts
			// as a match.
			if (topStateOld.func_177230_c() == topBlock.func_177230_c()) {
				// The two blocks below are overwritten with robust ice whatever they were, so the
				// freeze is always three blocks deep here.
				world.func_175656_a(topPos, topNew); // snow
				world.func_175656_a(topPos.func_177977_b(), fillerNew);
				world.func_175656_a(topPos.func_177979_c(2), fillerNew);
			} else if (topStateOld.func_177230_c() == fillerBlock.func_177230_c()) {
				world.func_175656_a(topPos, fillerNew); // ice
			}
			else {
				// Recursion continues through each liquid block until it reaches a non-liquid one.
				// For example, water three deep becomes three ice blocks, and then the bed beneath
				// is handled by the same rules.
				if ((topStateOld.func_185904_a().func_76224_d())) {
					// liquids - fully make lowest of those to ice
					world.func_175656_a(topPos, liquidNew);
					
					//ring it up for possible freezing of blocks covered by those
					BlockPos topPosNew = topPos.func_177977_b();
					IBlockState topStateOldNew = world.func_180495_p(topPosNew);
					handleBlockState(world, topPosNew, topStateOldNew, topBlock, fillerBlock);
				}
				else {
					world.func_175656_a(topPos, getRandomIce(world.field_73012_v));
					// Leaves and other non-tree blocks end the descent once turned to ice; logs,
					// huge mushroom blocks and cacti let it continue to the ground below.
					if(isTreeLikeStructureBlock(topStateOld)) {
						// world may be covered with trees : check for that 
						BlockPos topPosNew = topPos.func_177977_b();
						IBlockState topStateOldNew = world.func_180495_p(topPosNew);
						// not only trees but also cactus and mushroom circle make this easy (so much for realism here :D)
						handleBlockState(world, topPosNew, topStateOldNew, topBlock, fillerBlock);
					}
				}
			}
		}
	}

	private boolean isTreeLikeStructureBlock(IBlockState topStateOld) {
		return topStateOld.func_177230_c() instanceof BlockLog ||
			topStateOld.func_177230_c() instanceof BlockHugeMushroom ||
			topStateOld.func_177230_c() instanceof BlockCactus;
	}

	/**
	 * Covers every block type this event places, plus one more, so a second run returns early
	 * instead of layering snow and ice again.
	 */
	private boolean isAlreadyFrozen(Block block) {
		return block == topNew.func_177230_c() || 
			block == fillerNew.func_177230_c() ||
			block == liquidNew.func_177230_c() ||
			block == Blocks.field_150403_cj ||
			block == Blocks.field_150433_aE;
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.freeze_world";
	}

	public static IBlockState getRandomIce(Random random) {
		// nextInt(3) yields 0 to 2, matching the three entries of iceVariants, so adding an entry
		// needs the bound raised too.
		final int r = random.nextInt(3);
		return iceVariants[r].func_176223_P();
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 1444;
	}

}
