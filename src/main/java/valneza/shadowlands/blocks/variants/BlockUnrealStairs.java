package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.blocks.BlockUnrealBrick;

import net.minecraft.block.state.IBlockState;

/**
 * Stairs of unreal brick. Stairs get a third of their block's resistance; these keep the full
 * resistance of the unreal brick.
 */
public class BlockUnrealStairs extends BlockStairsBase
{

	public BlockUnrealStairs(IBlockState modelState)
	{
		super(modelState);
		this.func_149752_b(BlockUnrealBrick.RESISTANCE_UNREAL);
	}
}
