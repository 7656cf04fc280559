package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.blocks.BlockUnrealBrick;

import net.minecraft.block.state.IBlockState;

/**
 * Stairs of unreal brick, which set the full resistance of the unreal brick themselves.
 */
public class BlockUnrealStairs extends BlockStairsBase
{

	public BlockUnrealStairs(IBlockState modelState)
	{
		super(modelState);
		this.func_149752_b(BlockUnrealBrick.RESISTANCE_UNREAL);
	}
}
