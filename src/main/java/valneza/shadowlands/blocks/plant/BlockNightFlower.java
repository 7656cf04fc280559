/*
 * Crop that grows only in low light, yielding ModItems.NIGHT_FLOWER when func_185525_y holds and
 * its seed otherwise, on shadow sand or Blocks.field_150458_ak. canGrow is shared by func_180650_b
 * and func_180670_a, so both refuse when the light above is 9 or more. From age 3 upward,
 * func_180634_a also gives a potion effect to living entities passed to it and scales two fields
 * of any such entity.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockNightFlower extends BlockCrops {

	public BlockNightFlower() {
		super();
	}

	private boolean canGrow(World world, BlockPos pos) {
		// Only grow in the darkness
		return world.func_175671_l(pos.func_177984_a()) < 9;
	}

	@Override
	protected Item func_149866_i() {
		return ModItems.NIGHT_FLOWER_SEEDS;
	}

	@Override
	protected Item func_149865_P() {
		return ModItems.NIGHT_FLOWER;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		return state.func_177230_c() instanceof BlockShadowSand || state.func_177230_c() == Blocks.field_150458_ak;
	}

	public int quantityDropped(IBlockState state, int fortune, Random random) {
		return 1;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return func_185525_y(state) ? ModItems.NIGHT_FLOWER : ModItems.NIGHT_FLOWER_SEEDS;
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

		if (canGrow(worldIn, pos)) {
			int i = this.func_185527_x(state);

			if (i < this.func_185526_g())

			{
				float f = func_180672_a(this, worldIn, pos);
				// Growth odds match the metal flower's: (int)(25 / f) + 1 outcomes with one
				// success, so f = 5 gives 1 in 6 per dark-enough call.
				float defNull = rand.nextInt((int) (25.0F / f) + 1);

				if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, defNull == 0.0F)) {
					worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
					ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
				}
			}
		}
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		return canGrow(worldIn, pos); // only in low light
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		// Age values 0 to 2 have no effect, and only from 3 upward does this method act.
		if (state.func_177229_b(func_185524_e()) > 2) {
			// The potion effect, with duration 40 and amplifier 0, is only added when
			// worldIn.field_72995_K is false.
			if (entityIn instanceof EntityLivingBase && !worldIn.field_72995_K) {
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0));
			}
			// Both fields are scaled for every entity, living or not, regardless of field_72995_K,
			// so a value of 0.5 becomes 0.3.
			entityIn.field_70159_w *= 0.6D;
			entityIn.field_70179_y *= 0.6D;
		}
	}
}
