/*
 * Ore block yielding ModItems.UNREAL_SHARD with a level-3 pickaxe requirement. Unlike the other
 * ores here, both its count from func_149745_a and its experience amount vary per call.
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

public class BlockOreUnrealShard extends BlockOre {

	public BlockOreUnrealShard() {
		super();

		func_149711_c(2.5F);
		setHarvestLevel("pickaxe", 3);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.UNREAL_SHARD;

	}

	public int func_149745_a(Random random) {

		// nextInt(2) returns 0 or 1, so the count is 1 or 2.
		return 1 + random.nextInt(2);

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// This is the same 4 to 8 range as the stable shadow fragment ore.
		return MathHelper.func_76136_a(rand, 4, 8);
	}
}
