/*
 * Slab of unreal planks, made concrete by Double and Half, which differ only in the double flag.
 * Both use wood material, hardness 2.6 and the wood sound, and drop the half slab.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Slab of unreal planks.
 */
public abstract class BlockSlabPlanksUnreal extends BlockSlabBase
{

	public BlockSlabPlanksUnreal()
	{
		super(Material.field_151575_d, MapColor.field_151645_D, 2.6F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	protected Block getHalfSlab()
	{
		return ModBlocks.PLANKS_UNR_SLAB_HALF;
	}

	/**
	 * Returning true makes the base class leave out the half property and store metadata 0.
	 */
	public static class Double extends BlockSlabPlanksUnreal
	{
		@Override
		public boolean func_176552_j()
		{
			return true;
		}
	}

	public static class Half extends BlockSlabPlanksUnreal
	{
		@Override
		public boolean func_176552_j()
		{
			return false;
		}
	}
}
