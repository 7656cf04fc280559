/*
 * Defines the shadow brick slab as two concrete forms, Double and Half; all but the overridden
 * boolean, true for Double and false for Half, comes from this abstract class.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Slab of shadow brick.
 */
public abstract class BlockSlabShadowBrick extends BlockSlabBase
{

	public BlockSlabShadowBrick()
	{
		super(Material.field_151576_e, MapColor.field_151646_E, 7.0F);
	}

	/**
	 * Shared by both forms, so each resolves to the same half block.
	 */
	@Override
	protected Block getHalfSlab()
	{
		return ModBlocks.SHADOW_BRICK_SLAB_HALF;
	}

	public static class Double extends BlockSlabShadowBrick
	{
		@Override
		public boolean func_176552_j()
		{
			return true;
		}
	}

	public static class Half extends BlockSlabShadowBrick
	{
		@Override
		public boolean func_176552_j()
		{
			return false;
		}
	}
}
