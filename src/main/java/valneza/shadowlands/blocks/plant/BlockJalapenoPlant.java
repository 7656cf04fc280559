/*
 * Crop that yields ModItems.JALAPENO once func_185525_y holds for its state and
 * ModItems.JALAPENO_SEEDS before that. It accepts shadow sand, Blocks.field_150458_ak or
 * netherrack as soil. It overrides no tick method, so its growth follows BlockCrops unchanged, and
 * its only extra setting is the 0.9f passed to func_149715_a.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockJalapenoPlant extends BlockCrops {

	public BlockJalapenoPlant() {
		super();

		this.func_149715_a(0.9f); // lightlevel
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.JALAPENO_SEEDS;

	}

	@Override
	protected Item func_149865_P() {
		return ModItems.JALAPENO;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		// Netherrack and its subclasses are accepted through instanceof, so this crop can stand
		// where the other flowers in this package cannot.
		return state.func_177230_c() instanceof BlockShadowSand || state.func_177230_c() == Blocks.field_150458_ak || state.func_177230_c() instanceof BlockNetherrack;
	}

	@Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// Fixed at one item whatever the fortune level.
		return 1;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return func_185525_y(state) ? ModItems.JALAPENO : ModItems.JALAPENO_SEEDS;

	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {

		if (state.func_177230_c() == this) // Forge: This function is called
											// during world gen and
		// placement,
		// before this block is set, so if we are not 'here' then assume it's
		// the pre-check.
		{
			IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
			return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
		}
		// Before the plant is placed, only the block below is tested against the soil rule above.
		return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}

}
