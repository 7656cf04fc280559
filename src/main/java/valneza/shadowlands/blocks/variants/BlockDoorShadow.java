/*
 * Shadow door block on the vanilla door base. The constructor sets 6.5 through func_149711_c. The
 * overrides give one fixed map colour, return the door item as the stack for any state, and let
 * only the lower half drop the door item.
 */
package valneza.shadowlands.blocks.variants;

import valneza.shadowlands.init.ModItems;

import java.util.Random;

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

public class BlockDoorShadow extends BlockDoor 
{
	public BlockDoorShadow(Material materialIn) 
	{
		super(materialIn);
		
		this.func_149711_c(6.5F);
		this.func_149649_H();
	}
	
	@Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
    {
        return MapColor.field_193560_ab;
    }
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) 
	{
		return new ItemStack(ModItems.PLANKS_SHADOW_DOOR_ITEM);
	}
	
	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) 
    {
        // Only the LOWER half returns the door item, so the two halves of one door never both drop
        // it.
        return state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : ModItems.PLANKS_SHADOW_DOOR_ITEM;
    }
}
