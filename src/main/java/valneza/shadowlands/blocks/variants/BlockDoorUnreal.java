package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModItems;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoorUnreal extends BlockDoor 
{
	public BlockDoorUnreal(Material materialIn) 
	{
		super(materialIn);
		
		// Hardness 2.6, below the shadow door's 6.5; drops are left to BlockDoor.
		this.func_149711_c(2.6F);
		this.func_149649_H();
	}
	
	@Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
    {
        return MapColor.field_151645_D;
    }
	
	/**
	 * Pick-block gives the mod's unreal door item rather than a vanilla door.
	 */
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) 
	{
		return new ItemStack(ModItems.PLANKS_UNR_DOOR_ITEM);
	}
}
