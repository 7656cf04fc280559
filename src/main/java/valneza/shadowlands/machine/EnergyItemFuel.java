/*
 * Gives item stacks an energy value and converts between energy and burn time at 100 burn time per
 * energy point. Items implementing IEnergyFood report their own energy, except mutable ones that
 * are not altar-consumable, which count as zero. Other items are looked up in a static table that
 * init fills. Until init has run, table items give zero and are not fuel.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EnergyItemFuel
{
    /**
     * Fixed energy per item for items outside IEnergyFood; only init writes to it.
     */
    private static final Map<Item, Integer> additionalEnergyItems = new HashMap<>();

    public static void init()
    {
        additionalEnergyItems.put(Items.field_151075_bm, 5);
        additionalEnergyItems.put(Items.field_151065_br, 8);
        additionalEnergyItems.put(Items.field_185161_cS, 10);

        additionalEnergyItems.put(ModItems.SHADOW_POWDER, 35);
        additionalEnergyItems.put(ModItems.UNREAL_ENERGY, 20);
        additionalEnergyItems.put(ModItems.ICE_ENERGY, 200);
        additionalEnergyItems.put(ModItems.ENERGY_SHARD_OVERCHARGED, 200);
    }

    public static int getItemBurnTime(ItemStack stack)
    {
        // Example: SHADOW_POWDER at 35 energy gives 3500. getEnergyOfBurnTime reverses this with
        // integer division, so 3550 gives 35.
        return getActualEnergyOfItem(stack) * 100;
    }

    public static int getEnergyOfBurnTime(int burnTime)
    {
        return burnTime / 100;
    }

    public static int getActualEnergyOfItem(ItemStack stack)
    {
        // The interface check comes first, so an IEnergyFood item that is also in the table uses
        // its own getEnergy and the table value is ignored.
        if (stack.func_77973_b() instanceof IEnergyFood)
        {
            if (stack.func_77973_b() instanceof IEnergyItemMutable)
            {
                if (!((IEnergyItemMutable) stack.func_77973_b()).isAltarConsumable()) return 0;
            }

            return ((IEnergyFood) stack.func_77973_b()).getEnergy(stack);
        }
        if (isAdditionalFuel(stack))
        {
            return additionalEnergyItems.get(stack.func_77973_b());
        }
        return 0;
    }

    public static boolean isFuel(ItemStack stack)
    {
        // Only positive energy counts; zero means not fuel.
        return getItemBurnTime(stack) > 0;
    }

    public static boolean isAdditionalFuel(ItemStack stack)
    {
        // A null or empty stack is never table fuel.
        if (stack != null && !stack.func_190926_b())
        {
            return additionalEnergyItems.containsKey(stack.func_77973_b());
        }
        return false;
    }
}
