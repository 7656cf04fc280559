/*
 * Unreal door block on the vanilla door base, matching the shadow door except for its map colour,
 * item and lower hardness. The overrides return the unreal door item as the stack for any state
 * and let only the lower half drop it.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModItems;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import java.util.Random;

public class BlockDoorUnreal extends BlockDoor 
{
	public BlockDoorUnreal(Material materialIn) 
	{
		super(materialIn);
		
		// Hardness 2.6, below the shadow door's 6.5; the lower half drops the unreal door item.
		this.func_149711_c(2.6F);
		this.func_149649_H();
	}
	
	@Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
    {
        // Same colour for every state and position, whichever half it is and whether the door is
        // open or shut.
        return MapColor.field_151645_D;
    }
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
		return state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : ModItems.PLANKS_UNR_DOOR_ITEM;
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) 
	{
		return new ItemStack(ModItems.PLANKS_UNR_DOOR_ITEM);
	}
}
