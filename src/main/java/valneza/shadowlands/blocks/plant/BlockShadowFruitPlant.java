/*
 * A crop that only stands on BlockShadowSand and only grows while the light at the block above it
 * is below 9. Random ticks and bonemeal both apply this light check. It drops a single item: the
 * fruit once it has reached full age, and the seed before that.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.blocks.BlockShadowSand;
import valneza.shadowlands.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockShadowFruitPlant extends BlockCrops {
	
	private boolean canGrow(World world, BlockPos pos){
		// Growth is allowed only in darkness: a neighbour-derived light level of 0 to 8 at the
		// block above passes.
		return world.func_175671_l(pos.func_177984_a()) < 9;
	}
	
	protected Item func_149866_i()
    {
        return ModItems.SHADOW_FRUIT_SEED;
    }

	protected Item func_149865_P()
    {
        return ModItems.SHADOW_FRUIT;
    }
	
	@Override
	protected boolean func_185514_i(IBlockState state)
    {
		// Placement and survival accept only BlockShadowSand as soil.
		return state.func_177230_c() instanceof BlockShadowSand;
    }

	@Override
	public int quantityDropped(IBlockState state, int fortune, Random random)
    {
        // Exactly one item per harvest, regardless of fortune.
        return 1;
    }
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// A fully grown crop yields the fruit, and any younger age yields the seed.
		return func_185525_y(state) ? ModItems.SHADOW_FRUIT : ModItems.SHADOW_FRUIT_SEED;
	}
	
	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		if (state.func_177230_c() == this) // already placed here: ask the soil below
        {
            IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
            // Once the plant is in place, the soil block decides through Forge's canSustainPlant,
            // so other soils may accept it too.
            return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
        }
        // For a new placement, only the shadow sand rule applies.
        return func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
	}
	
	/**
     * Ticks the block if it's been scheduled
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// A plant that can no longer stay is dropped first, before any growth check.
    	this.func_176475_e(worldIn, pos, state);

        if (worldIn.func_175697_a(pos, 1)) // surrounding area loaded
        {
            if (this.canGrow(worldIn, pos))
            {
                int i = this.func_185527_x(state);

                // Ages at or above the maximum do not grow further.
                if (i < func_185526_g())
                {
                    float f = func_180672_a(this, worldIn, pos);

                    // The chance is 1 in (int)(25/f)+1. For example, f=5 gives nextInt(6)==0, or 1
                    // in 6. Forge event handlers may override the result.
                    if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int)(25.0F / f) + 1) == 0))
                    {
                        // Flag 2 sends the new age to clients. The post hook gets both the old and
                        // the new state.
                        worldIn.func_180501_a(pos, this.func_185528_e(i + 1), 2);
                        ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
                    }
                }
            }
        }
    }
	
	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// Bonemeal is allowed under the same darkness rule as random growth.
		return this.canGrow(worldIn, pos);
	}
}
