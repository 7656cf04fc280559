/*
 * Fence whose material, map colour and hardness come from the caller, while the sound is always
 * wood.
 */
package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Fence of the mod's planks.
 */
public class BlockFenceBase extends BlockFence
{

	public BlockFenceBase(Material material, float hardness, MapColor mapColor)
	{
		super(material, mapColor);
		this.func_149711_c(hardness);
		this.func_149672_a(SoundType.field_185848_a);
	}
}
