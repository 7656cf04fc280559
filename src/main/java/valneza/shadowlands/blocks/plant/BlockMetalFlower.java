/*
 * Crop yielding ModItems.FLOWER_METAL when func_185525_y holds and its seed otherwise, planted on
 * shadow sand or Blocks.field_150458_ak. Its func_180650_b leaves out the light check and the
 * 1-in-2 gate used by the energy and night flowers, so only the func_180672_a roll decides each
 * step. func_180670_a always returns true.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockMetalFlower extends BlockCrops {

	public BlockMetalFlower() {
		super();
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.FLOWER_METAL_SEED;
	}

	@Override
	protected Item func_149865_P() {
		return ModItems.FLOWER_METAL;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		return state.func_177230_c() instanceof BlockShadowSand
				|| state.func_177230_c() == Blocks.field_150458_ak;
	}

	public int quantityDropped(IBlockState state, int fortune, Random random) {
		return 1;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return func_185525_y(state) ? ModItems.FLOWER_METAL : ModItems.FLOWER_METAL_SEED;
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
		return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		this.func_176475_e(worldIn, pos, state);

		if (!worldIn.func_175697_a(pos, 1)) {
			return;
		}

		int i = this.func_185527_x(state);

		// Growth stops once the age from func_185527_x reaches func_185526_g, and the state then
		// stays at that age.
		if (i < this.func_185526_g())

		{
			float f = func_180672_a(this, worldIn, pos);
			// With f = 5 the roll is nextInt(6), so about one call in six advances the age. That
			// is twice the energy flower's rate at the same f in bright light.
			float defNull = rand.nextInt((int) (25.0F / f) + 1);

			if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, defNull == 0.0F)) {
				// func_185528_e(i + 1) raises the age by exactly one per successful roll, with the
				// same flag 2 the other flowers here pass to func_180501_a.
				worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
				ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
			}
		}
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

}
