package valneza.shadowlands.items.ranged;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * An item that is drawn like a bow while the use button is held; subclasses act on release in
 * func_77615_a.
 */
public abstract class ItemChargeable extends Item
{
    /**
     * Decides whether charging may start at all.
     */
    protected abstract boolean canUseItem(World worldIn, EntityPlayer playerIn, EnumHand handIn);

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!this.canUseItem(worldIn, playerIn, handIn))
        {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        playerIn.func_184598_c(handIn);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        // Long enough that the charge never runs out while the button is held.
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }
}
