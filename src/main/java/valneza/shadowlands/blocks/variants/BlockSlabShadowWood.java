/*
 * Defines the shadow plank slab as two concrete forms, Double and Half, which share the
 * constructor and the half-slab lookup and differ only in the boolean each returns.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Slab of shadow planks.
 */
public abstract class BlockSlabShadowWood extends BlockSlabBase
{

	public BlockSlabShadowWood()
	{
		super(Material.field_151575_d, MapColor.field_193560_ab, 6.5F);
		// Runs after super, so this sound replaces any sound set while BlockSlabBase was being
		// constructed.
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	protected Block getHalfSlab()
	{
		return ModBlocks.PLANKS_SHADOW_SLAB_HALF;
	}

	public static class Double extends BlockSlabShadowWood
	{
		@Override
		public boolean func_176552_j()
		{
			return true;
		}
	}

	public static class Half extends BlockSlabShadowWood
	{
		@Override
		public boolean func_176552_j()
		{
			return false;
		}
	}
}
