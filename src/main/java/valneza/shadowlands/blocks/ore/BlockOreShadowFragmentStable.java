/*
 * Ore block yielding ModItems.SHADOW_FRAGMENT that needs a level-3 pickaxe, the highest level in
 * this package, which it shares with the two unreal ores. It returns 1 from func_149745_a and 0
 * from func_180651_a for every state.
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

public class BlockOreShadowFragmentStable extends BlockOre {

	public BlockOreShadowFragmentStable() {
		super();

		func_149711_c(3.5F); // how long it takes to break the block
		// Level 3 is one above the burned-fragment ore's level 2.
		setHarvestLevel("pickaxe", 3); // toolclass requiered and the
										// mininglevel requiered
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.SHADOW_FRAGMENT;

	}

	public int func_149745_a(Random random) {

		return 1;

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// Experience is drawn from the 4 to 8 range, above the burned-fragment ore's 2 to 7 range.
		return MathHelper.func_76136_a(rand, 4, 8);
	}
}
