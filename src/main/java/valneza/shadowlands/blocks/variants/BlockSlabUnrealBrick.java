/*
 * Defines the unreal brick slab as two concrete forms, Double and Half, sharing the constructor
 * and the half-slab lookup; only the boolean each overrides differs.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.blocks.BlockUnrealBrick;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Slab of unreal brick.
 */
public abstract class BlockSlabUnrealBrick extends BlockSlabBase
{

	public BlockSlabUnrealBrick()
	{
		super(Material.field_151576_e, MapColor.field_151645_D, 8.0F);
		// Applies the same RESISTANCE_UNREAL constant that BlockUnrealStairs uses, after super so
		// it replaces any value the super constructor set.
		this.func_149752_b(BlockUnrealBrick.RESISTANCE_UNREAL);
	}

	@Override
	protected Block getHalfSlab()
	{
		return ModBlocks.UNREAL_BRICK_SLAB_HALF;
	}

	public static class Double extends BlockSlabUnrealBrick
	{
		@Override
		public boolean func_176552_j()
		{
			return true;
		}
	}

	public static class Half extends BlockSlabUnrealBrick
	{
		@Override
		public boolean func_176552_j()
		{
			return false;
		}
	}
}
