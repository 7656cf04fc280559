/*
 * Ore block that yields the vanilla Items.field_151128_bU rather than a ModItems entry, with a
 * level-1 pickaxe requirement. getExpDrop is the only override whose result can differ between
 * calls.
 */
package valneza.shadowlands.blocks.ore;

import java.util.Random;

import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOreQuartz extends BlockOre {

	public BlockOreQuartz() {
		super();

		func_149711_c(3.0F); // how long it takes to break the block
		setHarvestLevel("pickaxe", 1); // toolclass requiered and the
										// mininglevel requiered
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Items.field_151128_bU;

	}

	public int func_149745_a(Random random) {

		// nextInt(1) can only return 0, so this always evaluates to 1.
		return 1 + random.nextInt(1);

	}

	public int func_180651_a(IBlockState state) {

		return 0;

	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
		// Uses the world's own Random when the access is a full World, because only World exposes
		// field_73012_v here. Otherwise it creates a fresh Random.
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		return MathHelper.func_76136_a(rand, 1, 3);
	}
}
