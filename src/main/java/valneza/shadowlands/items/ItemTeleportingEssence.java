package valneza.shadowlands.items;

import valneza.shadowlands.blocks.BlockStructurePortal;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Used near a structure portal, it moves the player to the nearest portal magnet above, or below
 * when sneaking, like the eye of the mage does. One essence is used per teleport.
 */
public class ItemTeleportingEssence extends Item
{
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // teleportIfClose does nothing on the client, so the essence is only used on the server.
        if (BlockStructurePortal.teleportIfClose(worldIn, playerIn))
        {
            if (!playerIn.func_184812_l_())
                stack.func_190918_g(1);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.translate("desc.teleporting_essence.0"));
    }
}
