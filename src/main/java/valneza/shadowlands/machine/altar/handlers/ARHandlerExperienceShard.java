/*
 * Turns one CHARGED_ENERGY_SHARD stack, with one ORMETAL_INGOT and one UNREAL_COCOA_DUST, into a
 * new EXPERIENCE_SHARD. The new shard gets addEnergy with the source shard's getEnergy. getResult
 * needs exactly one shard stack, takes the first stack of each catalyst through
 * copyFirstFromStack, and needs both.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARHandlerExperienceShard implements IAltarRecipeHandler
{
    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            // Stacks are counted, not items, so two separate shard stacks give null.
            if (stackIn.func_77973_b() == ModItems.CHARGED_ENERGY_SHARD) {
                candidates.add(copyFirstFromStack(stackIn));
            }
        }
        if (candidates.size() != 1) {
            return null;
        }

        ItemStack stackShard = candidates.get(0);
        List<ItemStack> recContents = new ArrayList<>();
        recContents.add(stackShard);

        boolean flagOrmetal = false;
        boolean flagUnreal = false;

        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() == ModItems.ORMETAL_INGOT && !flagOrmetal) {
                ItemStack stackGems = copyFirstFromStack(stackIn);
                recContents.add(stackGems);
                flagOrmetal = true;
            }
            else if (stackIn.func_77973_b() == ModItems.UNREAL_COCOA_DUST && !flagUnreal) {
                recContents.add(copyFirstFromStack(stackIn));
                flagUnreal = true;
            }
        }

        if (flagOrmetal && flagUnreal) {
            ItemStack result = new ItemStack(ModItems.EXPERIENCE_SHARD);
            ((IEnergyItemMutable) result.func_77973_b()).addEnergy(result, ((IEnergyItemMutable) stackShard.func_77973_b()).getEnergy(stackShard));
            return new AltarRecipe(recContents.toArray(new ItemStack[0]), result);
        }
        return null;
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        // The display sample sets 10 on both sides by hand.
        ItemStack energyShard = new ItemStack(ModItems.CHARGED_ENERGY_SHARD);
        ((IEnergyItemMutable) energyShard.func_77973_b()).addEnergy(energyShard, 10);

        ItemStack expShard = new ItemStack(ModItems.EXPERIENCE_SHARD);
        ((IEnergyItemMutable) expShard.func_77973_b()).addEnergy(expShard, 10);

        return new AltarRecipe(
                new ItemStack[]{
                        energyShard, new ItemStack(ModItems.ORMETAL_INGOT), new ItemStack(ModItems.UNREAL_COCOA_DUST)},
                expShard);
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.experience_shard";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.experience_shard";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
