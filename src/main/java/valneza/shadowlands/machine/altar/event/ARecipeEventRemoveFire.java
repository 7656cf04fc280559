/*
 * Scans a 33 × 33 × 33 cube around the altar, turning every lava block into a random ice block and
 * every fire block into air.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventRemoveFire implements IAltarRecipeEvent {
	
	public static final int RANGE = 16;
	
	@Override
	public void executeEvent(World world, BlockPos posIn, EntityPlayer player) {
		Iterable<BlockPos> blocksInCube = BlockPos.func_177980_a(
				posIn.func_177982_a(-RANGE, -RANGE, -RANGE), 
				posIn.func_177982_a(RANGE, RANGE, RANGE));

		for (BlockPos pos1 : blocksInCube) {
			IBlockState state = world.func_180495_p(pos1);
			Block block = state.func_177230_c();
			// Material is checked per block state, so flowing and still lava are both matched.
			if(block.func_149688_o(state) == Material.field_151587_i) {
				//is lava
				world.func_175656_a(pos1, getRandomIce(world.field_73012_v).func_176223_P());
			}
			else if(block.func_149688_o(state) == Material.field_151581_o) {
				//is fire
				world.func_175656_a(pos1, Blocks.field_150350_a.func_176223_P());
			}
		}
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.remove_fire";
	}

	/**
	 * Holds the same three ice blocks as the freeze event, but getRandomIce here returns the block
	 * itself and the caller takes its default state.
	 */
	private static final Block[] iceVariants = new Block[] { Blocks.field_150432_aD, Blocks.field_150403_cj, ModBlocks.ROBUST_ICE };

	public static Block getRandomIce(Random random) {
		// nextInt(3) gives 0 to 2, one index per entry.
		final int r = random.nextInt(3);
		return iceVariants[r];
	}
	
	@Override
	public int getEnergyRequiredForSpell() {
		return 190;
	}
}
