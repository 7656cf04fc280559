package valneza.shadowlands.items;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Powder of metal bone, used like bone meal: it makes a growable plant grow, if the plant accepts
 * it. One powder is used per try, whether the plant grew or not.
 */
public class ItemBonePowder extends Item
{
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c() instanceof IGrowable)
        {
            IGrowable growable = (IGrowable) state.func_177230_c();

            if (growable.func_176473_a(worldIn, pos, state, worldIn.field_72995_K))
            {
                if (!worldIn.field_72995_K)
                {
                    // The plant decides whether this use makes it grow, for example some crops
                    // only in darkness.
                    if (growable.func_180670_a(worldIn, worldIn.field_73012_v, pos, state))
                    {
                        growable.func_176474_b(worldIn, worldIn.field_73012_v, pos, state);
                    }
                    // 2005 shows the bone meal particles.
                    worldIn.func_180498_a(null, 2005, pos, 0);

                    if (!player.func_184812_l_())
                        stack.func_190918_g(1);
                }
                return EnumActionResult.SUCCESS;
            }
        }
        return EnumActionResult.PASS;
    }
}
