package valneza.shadowlands.machine;

import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.ItemEnergyBottleMutable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Shapeless crafting that pours the energy of two or more essence bottles into one of them. The
 * bottle with the largest capacity (the first of them on a tie) receives all the energy, an empty
 * bottle becoming its filled bottle; every other bottle is left in the grid as its empty
 * container. The energy must fit into that bottle.
 */
public class CraftingEssenceBottles extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn)
    {
        return getTargetSlot(inv) >= 0;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        int target = getTargetSlot(inv);
        if (target < 0)
            return ItemStack.field_190927_a;
        ItemStack bottle = inv.func_70301_a(target);
        int energy = getTotalEnergy(inv);
        ItemStack result;
        if (bottle.func_77973_b() instanceof IChargeDifferentItem)
            result = ((IChargeDifferentItem) bottle.func_77973_b()).getChargedItem(bottle, energy);
        else
            result = bottle.func_77946_l();
        result.func_190920_e(1);
        ((ItemEnergyBottleMutable) result.func_77973_b()).setEnergy(result, energy);
        return result;
    }

    @Override
    public boolean func_194133_a(int width, int height)
    {
        return width * height >= 2;
    }

    /**
     * The output depends on the bottles in the grid, so there is no fixed one.
     */
    @Override
    public ItemStack func_77571_b()
    {
        return ItemStack.field_190927_a;
    }

    /**
     * Every bottle but the one that receives the energy leaves its container item (its empty
     * bottle) behind; an empty bottle, which has none, is left as it is.
     */
    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        int target = getTargetSlot(inv);
        for (int i = 0; i < remaining.size(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (i != target && !stack.func_190926_b())
            {
                ItemStack left = stack.func_77973_b().getContainerItem(stack);
                if (left.func_190926_b())
                {
                    left = stack.func_77946_l();
                    left.func_190920_e(1);
                }
                remaining.set(i, left);
            }
        }
        return remaining;
    }

    /**
     * Kept out of the recipe book, since its output is computed.
     */
    @Override
    public boolean func_192399_d()
    {
        return true;
    }

    /**
     * The slot of the bottle that receives the energy, or -1 if the grid holds anything but
     * essence bottles, fewer than two of them, no energy, or more energy than that bottle can take.
     */
    private static int getTargetSlot(InventoryCrafting inv)
    {
        int target = -1;
        int bottles = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b())
                continue;
            if (!(stack.func_77973_b() instanceof ItemEnergyBottleMutable))
                return -1;
            bottles++;
            if (target < 0 || getMaxEnergy(stack) > getMaxEnergy(inv.func_70301_a(target)))
                target = i;
        }
        int energy = bottles < 2 ? 0 : getTotalEnergy(inv);
        if (energy <= 0 || energy > getMaxEnergy(inv.func_70301_a(target)))
            return -1;
        return target;
    }

    private static int getTotalEnergy(InventoryCrafting inv)
    {
        int total = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemEnergyBottleMutable)
                total += ((ItemEnergyBottleMutable) stack.func_77973_b()).getEnergy(stack);
        }
        return total;
    }

    private static int getMaxEnergy(ItemStack stack)
    {
        return ((ItemEnergyBottleMutable) stack.func_77973_b()).getMaxEnergy();
    }
}
