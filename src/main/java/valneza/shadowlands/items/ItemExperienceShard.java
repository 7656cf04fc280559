/*
 * A shard storing up to 200 energy. Using it turns part of that energy into experience and removes
 * one shard. The altar may not consume it, and its tooltip shows its current charge.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemExperienceShard extends Item implements IEnergyItemMutable {

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public int getMaxEnergy() {
        return 200;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    // Converts 5-10% of the stored energy into experience and uses up the shard (unless in creative mode)
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The factor runs from 0.1 down to just above 0.05, so a full 200-energy shard gives 10 to
        // 20 points; the int cast truncates, so 15 energy at a factor of 0.06 yields 0.
        int xpToAdd = (int)((getEnergy(stack))
                * (0.1f - worldIn.field_73012_v.nextFloat() * 0.05f));

        playerIn.func_71023_q(xpToAdd);

        if(!playerIn.func_184812_l_())
            stack.func_190918_g(1);

        // The experience and the shrink have already been applied to the held stack before the
        // parent's result is returned.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

}
