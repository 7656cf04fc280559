package valneza.shadowlands.items;

import valneza.shadowlands.entity.entities.EntityRealityCrystal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Places a reality crystal on top of the clicked block, as the end crystal item does. The two
 * blocks above must be free of blocks and entities.
 */
public class ItemRealityCrystal extends Item
{
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos above = pos.func_177984_a();

        if (!worldIn.func_175623_d(above) || !worldIn.func_175623_d(above.func_177984_a()))
        {
            return EnumActionResult.FAIL;
        }
        double x = (double) above.func_177958_n();
        double y = (double) above.func_177956_o();
        double z = (double) above.func_177952_p();
        if (!worldIn.func_72839_b(null, new AxisAlignedBB(x, y, z, x + 1.0D, y + 2.0D, z + 1.0D)).isEmpty())
        {
            return EnumActionResult.FAIL;
        }

        if (!worldIn.field_72995_K)
        {
            // Centred on the block, standing on its top.
            worldIn.func_72838_d(new EntityRealityCrystal(worldIn, x + 0.5D, y, z + 0.5D));
        }
        if (!player.func_184812_l_())
        {
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.RARE;
    }
}
