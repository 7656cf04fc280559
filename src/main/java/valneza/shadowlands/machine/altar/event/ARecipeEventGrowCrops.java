/*
 * Applies one bone-meal style growth step to every growable block in a cube centred on the altar.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.machine.altar.IAltarRecipeEvent;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventGrowCrops implements IAltarRecipeEvent {
	
	public static final int RANGE = 16;
	
	public ARecipeEventGrowCrops() {}

	@Override
	public void executeEvent(World world, BlockPos posIn, EntityPlayer player) {
		// RANGE 16 each way, with both corners inclusive, gives 33 blocks per side, so 35937
		// positions are visited per run.
		Iterable<BlockPos> blocksInCube = BlockPos.func_177980_a(
				posIn.func_177982_a(-RANGE, -RANGE, -RANGE), 
				posIn.func_177982_a(RANGE, RANGE, RANGE));

		for (BlockPos pos1 : blocksInCube) {
			IBlockState state = world.func_180495_p(pos1);
			Block block = state.func_177230_c();
			// These are the same three calls bone meal makes: the block must accept growth on this
			// side and pass its random chance before it grows; blocks that fail the chance are
			// skipped for this run.
			if (block instanceof IGrowable && ((IGrowable) block).func_176473_a(world, pos1, state, world.field_72995_K)
					&& ((IGrowable) block).func_180670_a(world, world.field_73012_v, pos1, state)) {
				((IGrowable) block).func_176474_b(world, world.field_73012_v, pos1, state);
			}
		}
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.grow_crops";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 65;
	}
}
