package valneza.shadowlands.items.tools;

import valneza.shadowlands.init.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cools the block it is used on: lava and shadow lava turn to obsidian, water to ice and fire
 * goes out. Each cooled block costs one point of durability.
 */
public class ItemCoolingTool extends Item {
	public ItemCoolingTool() {
		func_77625_d(1);
		func_77656_e(128);
	}

	@Nullable
	private static IBlockState getCooledState(Block block) {
		if (block == Blocks.field_150353_l || block == ModBlocks.SHD_LAVA_BLOCK)
			return Blocks.field_150343_Z.func_176223_P();
		if (block == Blocks.field_150355_j)
			return Blocks.field_150432_aD.func_176223_P();
		if (block == Blocks.field_150480_ab)
			return Blocks.field_150350_a.func_176223_P();
		return null;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// Fluids and fire are not hit by the click, so the block in front of the clicked face is
		// tried first, then the clicked block itself.
		BlockPos[] targets = {pos.func_177972_a(facing), pos};
		for (BlockPos target : targets) {
			IBlockState cooled = getCooledState(worldIn.func_180495_p(target).func_177230_c());
			if (cooled != null) {
				if (!worldIn.field_72995_K) {
					worldIn.func_175656_a(target, cooled);
					stack.func_77972_a(1, player);
				}
				return EnumActionResult.SUCCESS;
			}
		}
		return EnumActionResult.PASS;
	}
}
