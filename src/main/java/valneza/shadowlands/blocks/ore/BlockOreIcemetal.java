/*
 * Ore block for ModItems.ICE_INGOT, a BlockOre subclass. The constructor fixes the values passed
 * to func_149711_c and to setHarvestLevel. The overrides return a fixed Item, a count of 1 and a
 * func_180651_a value of 0, so only the experience amount varies between calls.
 */
package valneza.shadowlands.blocks.ore;

import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOreIcemetal extends BlockOre {

	public BlockOreIcemetal() {
		super();

		// 10.0F is the largest value any ore in this package passes here.
		func_149711_c(10.0F);
		setHarvestLevel("pickaxe", 2);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.ICE_INGOT;

	}

	public int func_149745_a(Random random) {

		return 1;

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// Draws a value in the 1 to 4 range from rand as the experience amount, and fortune is
		// ignored.
		return MathHelper.func_76136_a(rand, 1, 4);
	}
}
