/*
 * A seed that places ModBlocks.SHADOW_COCOA_PLANT against a side face of a ModBlocks.LOG_SHADOW or
 * ModBlocks.LOG_UNR block. Every other case returns FAIL. It also reports a fixed energy of 8,
 * which the tooltip shows after the inherited lines.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSeedShadowCocoa extends Item implements IEnergyFood
{
	public ItemSeedShadowCocoa()
	{
		super();
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        
        // Only these two log blocks accept the plant; any other clicked block falls through to
        // FAIL.
        if (block == ModBlocks.LOG_SHADOW || block == ModBlocks.LOG_UNR)
        {
            // Clicks on the top or bottom face are rejected, so the plant can only be attached
            // from the four side faces.
            if (facing == EnumFacing.DOWN || facing == EnumFacing.UP)
            {
                return EnumActionResult.FAIL;
            }
            else
            {
                // The plant goes at the neighbouring position pos.func_177972_a(facing), not into
                // the log. It is placed only when worldIn.func_175623_d accepts that position;
                // otherwise the method falls through to FAIL.
                pos = pos.func_177972_a(facing);
                
                if (worldIn.func_175623_d(pos))
                {
                    // The clicked face is passed to getStateForPlacement, so the plant's state can
                    // depend on which side of the log was used.
                    IBlockState iblockstate1 = ModBlocks.SHADOW_COCOA_PLANT.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, 0, player, hand);
                    worldIn.func_180501_a(pos, iblockstate1, 10);
                    
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);
                    }

                    return EnumActionResult.SUCCESS;
                }
            }
        }
        
        return EnumActionResult.FAIL;
    }

	@Override
	public int getEnergy(ItemStack stack)
	{
		// Fixed at 8 for every stack.
		return 8;
	}
	
	 @Override
	    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	        super.func_77624_a(stack, worldIn, tooltip, flagIn);
	        tooltip.add(LangFile.format("desc.living_energy.0",this.getEnergy(stack)));
	    }

}
