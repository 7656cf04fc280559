/*
 * Toggles the holder's game mode on right-click: a creative player goes to survival and any other
 * mode goes to creative, with the server making the change.
 */
package valneza.shadowlands.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Switches its user between creative and survival mode.
 */
public class ItemGamemodeChanger extends Item
{
    public ItemGamemodeChanger()
    {
        // Limits the stack to a single item.
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The server changes the mode and tells the client.
        if (!worldIn.field_72995_K)
        {
            // Only creative is tested, so adventure and spectator also switch to creative.
            playerIn.func_71033_a(playerIn.func_184812_l_() ? GameType.SURVIVAL : GameType.CREATIVE);
        }
        // The stack is never shrunk, so the item can be used any number of times.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // Always true, so the item glints without being enchanted.
        return true;
    }
}
