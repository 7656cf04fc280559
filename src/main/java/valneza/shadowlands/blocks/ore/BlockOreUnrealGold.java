/*
 * Ore block yielding ModItems.UNREAL_GOLD with a level-3 pickaxe requirement. Its constructor
 * settings and fixed drop overrides follow the same layout as the other ores in this package.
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

public class BlockOreUnrealGold extends BlockOre {

	public BlockOreUnrealGold() {
		super();

		func_149711_c(2.6F);
		setHarvestLevel("pickaxe", 3);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.UNREAL_GOLD;

	}

	public int func_149745_a(Random random) {

		// The count stays at 1 whatever the Random gives.
		return 1;

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// Uses the 7 to 10 range, the highest experience range among the ores here.
		return MathHelper.func_76136_a(rand, 7, 10);
	}
}
