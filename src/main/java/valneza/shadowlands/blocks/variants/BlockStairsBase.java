package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

/**
 * Stairs made of one of the mod's blocks, taking its look, hardness and sound from that block's
 * state.
 */
public class BlockStairsBase extends BlockStairs
{

	public BlockStairsBase(IBlockState modelState)
	{
		super(modelState);
		// Lets the stairs take the light of their neighbours, as vanilla stairs do.
		this.field_149783_u = true;
	}
}
