/*
 * Builds an altar recipe that puts energy into one IEnergyItemMutable stack, paid for by
 * IEnergyFood items and EnergyItemFuel fuels from the same input. getResult picks the single stack
 * to charge. It then scans the input again and hands each energy source to addLimitedCharge, which
 * adds it to the recipe contents and raises a running total held near the target's free capacity.
 * The output is either a func_77946_l() stack with energy added or, for IChargeDifferentItem,
 * another item whose energy is set to the old energy plus the added amount.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARHandlerChargable implements IAltarRecipeHandler
{

    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            // Only stacks whose func_190916_E() is 1 can be charged. Other IEnergyItemMutable
            // stacks are skipped here, but the second scan can still use them as fuel if they are
            // IEnergyFood or additional fuel.
            if (stackIn.func_77973_b() instanceof IEnergyItemMutable && stackIn.func_190916_E() == 1) {
                candidates.add(stackIn);
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        ItemStack chargable = null;
        // With several candidates, the target must be the only one that is not altar-consumable.
        // Two non-consumables make the input ambiguous and give null. If every candidate is
        // consumable, chargable stays null. A lone candidate is taken even if it is consumable.
        if (candidates.size() > 1) {
            for (ItemStack candidate : candidates) {
                if (!((IEnergyItemMutable) candidate.func_77973_b()).isAltarConsumable()) {
                    if (chargable != null) {
                        return null;
                    }
                    else {
                        chargable = candidate;
                    }
                }
            }
        }
        else {
            chargable = candidates.get(0);
        }
        if (chargable == null) {
            return null;
        }

        int energyToAdd = 0;
        List<ItemStack> contents = new ArrayList<>();
        contents.add(chargable);
        // Free capacity of the target, e.g. max 100 with 30 stored gives 70.
        int maxEnergyToAdd = ((IEnergyItemMutable) chargable.func_77973_b()).getMaxEnergy() - ((IEnergyItemMutable) chargable.func_77973_b()).getEnergy(chargable);
        for (ItemStack stackIn : inputIn) {
            // Identity comparison, so the chosen stack is never counted as its own fuel.
            if (stackIn == chargable) {
                continue;
            }
            if (stackIn.func_77973_b() instanceof IEnergyFood) {
                energyToAdd = addLimitedCharge(energyToAdd, contents, maxEnergyToAdd, stackIn, stack -> ((IEnergyFood) stackIn.func_77973_b()).getEnergy(stackIn));
            }
            else if (EnergyItemFuel.isAdditionalFuel(stackIn)) {
                energyToAdd = addLimitedCharge(energyToAdd, contents, maxEnergyToAdd, stackIn, stack -> EnergyItemFuel.getActualEnergyOfItem(stackIn));
            }
            // addLimitedCharge can pass the cap by less than one item's energy, so once the total
            // exceeds the cap no more sources are scanned.
            if (energyToAdd > maxEnergyToAdd) {
                break;
            }
        }


        // A size above 1 means at least one source joined the target in contents.
        if (energyToAdd > 0 && contents.size() > 1) {
            if (chargable.func_190916_E() > 1) {
                return null;
            }
            ItemStack charged;
            if (chargable.func_77973_b() instanceof IChargeDifferentItem) {
                // The old energy is read before getChargedItem runs, so the new item's energy ends
                // up as the old plus the added amount, e.g. 30 + 90 = 120.
                int energyFromOriginalItem = ((IEnergyItemMutable) chargable.func_77973_b()).getEnergy(chargable);
                charged = ((IChargeDifferentItem) chargable.func_77973_b()).getChargedItem(chargable, energyToAdd);
                if (charged.func_77973_b() instanceof IEnergyItemMutable) {
                    ((IEnergyItemMutable) charged.func_77973_b()).setEnergy(charged, energyToAdd + energyFromOriginalItem);
                }
            }
            else {
                charged = chargable.func_77946_l();
                if (charged.func_77973_b() instanceof IEnergyItemMutable) {
                    ((IEnergyItemMutable) charged.func_77973_b()).addEnergy(charged, energyToAdd);
                }
            }
            // The attached total may exceed the free capacity by less than one source item's
            // energy.
            return new AltarRecipe(contents.toArray(new ItemStack[0]), charged).setCurrentEnergyToBeAdded(energyToAdd);
        }
        return null;
    }

    /**
     * Returns the new running total and appends stackIn to contents. The whole stack goes in when
     * its energy keeps the total at or below the cap; otherwise copyUpToCountFromStack gets the
     * fewest items that reach or pass the cap.
     */
    public int addLimitedCharge(int energyToAdd, List<ItemStack> contents, int maxEnergyToAdd, ItemStack stackIn, Function<ItemStack, Integer> energyFromStackFunction)
    {
        int energyPerItem = energyFromStackFunction.apply(stackIn);
        int energyTempAll = energyPerItem * stackIn.func_190916_E();
        if ((energyToAdd + energyTempAll > maxEnergyToAdd)) {
            int toAdd = 0;
            // Example: total 0, cap 70, 30 per item, func_190916_E() of 5. Since 150 > 70 the loop
            // stops at toAdd 3 (90 ≥ 70), so 90 energy is counted.
            while (energyToAdd + (energyPerItem * toAdd) < maxEnergyToAdd) {
                toAdd++;
            }
            energyToAdd += (energyPerItem * toAdd);
            contents.add(copyUpToCountFromStack(stackIn, toAdd));
        }
        else {
            energyToAdd += energyTempAll;
            contents.add(stackIn);
        }
        return energyToAdd;
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        // A fixed sample for display: an un-energy shard and two shadow fruits giving a charged
        // shard set to 10 energy, not worked out by getResult.
        ItemStack chargedExample = new ItemStack(ModItems.CHARGED_ENERGY_SHARD);
        IEnergyItemMutable energyItemMutable = ((IEnergyItemMutable) chargedExample.func_77973_b());
        energyItemMutable.setEnergy(chargedExample, 10);
        return new AltarRecipe(new ItemStack[]{new ItemStack(ModItems.UN_ENERGY_SHARD), new ItemStack(ModItems.SHADOW_FRUIT, 2)}, chargedExample);
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.charge";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.charge";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
