/*
 * Defines one slab block in two concrete forms, Double and Half, which share the constructor and
 * the half-slab lookup and differ only in the boolean each overrides.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Slab of black quartz.
 */
public abstract class BlockSlabQuartz extends BlockSlabBase
{

	public BlockSlabQuartz()
	{
		super(Material.field_151576_e, MapColor.field_151677_p, 1.1F);
	}

	/**
	 * Both forms return the same half block, so Double and Half answer alike here.
	 */
	@Override
	protected Block getHalfSlab()
	{
		return ModBlocks.QUARTZ_BLACK_SLAB_HALF;
	}

	public static class Double extends BlockSlabQuartz
	{
		@Override
		public boolean func_176552_j()
		{
			return true;
		}
	}

	public static class Half extends BlockSlabQuartz
	{
		@Override
		public boolean func_176552_j()
		{
			return false;
		}
	}
}
