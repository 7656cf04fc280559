package valneza.shadowlands.blocks.variants;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Fence gate of the mod's planks. The vanilla gate is always of wood, so the material is not
 * passed on.
 */
public class BlockFenceGateBase extends BlockFenceGate
{

	public BlockFenceGateBase(Material material, float hardness)
	{
		super(BlockPlanks.EnumType.DARK_OAK);
		this.func_149711_c(hardness);
		this.func_149672_a(SoundType.field_185848_a);
	}
}
