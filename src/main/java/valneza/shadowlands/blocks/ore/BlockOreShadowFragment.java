/*
 * Ore block yielding ModItems.SHADOW_FRAGMENT_BURNED with a level-2 pickaxe requirement. The drop
 * item, the count and the func_180651_a value are fixed, and only the experience amount is random.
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

public class BlockOreShadowFragment extends BlockOre {

	public BlockOreShadowFragment() {
		super();

		func_149711_c(2.5F);
		setHarvestLevel("pickaxe", 2);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.SHADOW_FRAGMENT_BURNED;

	}

	public int func_149745_a(Random random) {

		// nextInt(1) always returns 0, so the count is always 1.
		return 1 + random.nextInt(1);

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// The 2 to 7 range is the widest spread among the ores in this package.
		return MathHelper.func_76136_a(rand, 2, 7);
	}
}
