/*
 * Crop that grows only in bright light on shadow sand, shadow stone or Blocks.field_150458_ak. It
 * yields ModItems.ENERGYFLOWER when func_185525_y holds and its seed otherwise. Each call to
 * func_180650_b first runs func_176475_e and returns early unless func_175697_a(pos, 1) holds. It
 * then passes a 1-in-2 gate and a light check, rolls growth odds from func_180672_a, and advances
 * the age by one through the Forge crop hooks.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.blocks.BlockShadowStone;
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

public class BlockEnergyFlower extends BlockCrops {

	public BlockEnergyFlower() {
		super();
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.ENERGYFLOWER_SEED;
	}

	@Override
	protected Item func_149865_P() {
		return ModItems.ENERGYFLOWER;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		// instanceof accepts subclasses of the two mod blocks, while the third block is matched by
		// identity.
		return state.func_177230_c() instanceof BlockShadowSand
				|| state.func_177230_c() instanceof BlockShadowStone || state.func_177230_c() == Blocks.field_150458_ak;
	}

	public int quantityDropped(IBlockState state, int fortune, Random random) {
		return 1;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return func_185525_y(state) ? ModItems.ENERGYFLOWER : ModItems.ENERGYFLOWER_SEED;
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
			// Once the plant is in place, the soil block's Forge canSustainPlant decides, so a
			// soil block can accept or refuse the plant itself.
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

		// wait a few ticks for havest grow
		if (rand.nextInt(2) != 0) {
			return;
		}

		// Do not grow in the darkness
		if (worldIn.func_175671_l(pos.func_177984_a()) >= 9) {
			int i = this.func_185527_x(state);

			if (i < this.func_185526_g())

			{
				float f = BlockCrops.func_180672_a(this, worldIn, pos);
				// The roll succeeds one time in (int)(25 / f) + 1. With f = 5 that is nextInt(6),
				// so 1 in 6, or 1 in 12 counting the earlier 1-in-2 gate. Any f above 25 gives
				// nextInt(1), which always succeeds.
				float defNull = rand.nextInt((int) (25.0F / f) + 1);

				if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, defNull == 0.0F)) {
					worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
					// The post hook receives the state read back after the write, so listeners see
					// what the world actually stored rather than the computed value.
					ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
				}
			}
		}
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// Returns true on about 60% of calls, where the metal flower always returns true and the
		// night flower uses its light test.
		return rand.nextFloat() < 0.6D;
	}

}
