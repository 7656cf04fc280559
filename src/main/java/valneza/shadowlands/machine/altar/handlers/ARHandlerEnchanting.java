/*
 * Forms a recipe from one stack whose func_77956_u() is true plus ENERGY_GEM_GOLD,
 * Items.field_151122_aG and EXPERIENCE_SHARD. The output is that stack passed through
 * EnchantmentHelper.func_77504_a with a level scaled by the number of gems taken. getResult needs
 * exactly one candidate, then takes the first stack of each catalyst, and needs all three.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARHandlerEnchanting implements IAltarRecipeHandler
{
    /**
     * Caps how many gems copyUpToCountFromStack may take; the value passed on is gemCount *
     * valuePerGem, e.g. 5 gems give 30.
     */
    final int maxEnergyGems = 5;
    final int valuePerGem  = 6;

    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            // Items.field_151122_aG is excluded as a target so that it stays free to act as a
            // catalyst.
            if (stackIn.func_77956_u() && stackIn.func_77973_b() != Items.field_151122_aG) {
                candidates.add(copyFirstFromStack(stackIn));
            }
        }
        if (candidates.size() != 1) {
            return null;
        }

        ItemStack stackEnchant = candidates.get(0);
        List<ItemStack> recContents = new ArrayList<>();
        recContents.add(stackEnchant);

        boolean flagGems = false;
        boolean flagBook = false;
        boolean flagShard = false;

        int gemCount = 0;
        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() == ModItems.ENERGY_GEM_GOLD && !flagGems) {
                ItemStack stackGems = copyUpToCountFromStack(stackIn, maxEnergyGems);
                // gemCount comes from the copy, so it reflects the maxEnergyGems limit and not the
                // whole input stack.
                gemCount = stackGems.func_190916_E();
                recContents.add(stackGems);
                flagGems = true;
            }
            else if (stackIn.func_77973_b() == Items.field_151122_aG && !flagBook) {
                recContents.add(copyFirstFromStack(stackIn));
                flagBook = true;
            }
            else if (stackIn.func_77973_b() == ModItems.EXPERIENCE_SHARD && !flagShard) {
                recContents.add(copyFirstFromStack(stackIn));
                flagShard = true;
            }
        }

        if (flagGems && flagBook && flagShard) {
            ItemStack result = copyFirstFromStack(stackEnchant);
            // Uses the world's field_73012_v, so the same input can give different results.
            // Example: 3 gems give 18.
            result = EnchantmentHelper.func_77504_a(
                    world.field_73012_v, result, gemCount * valuePerGem, false);
            return new AltarRecipe(recContents.toArray(new ItemStack[0]), result);
        }
        return null;
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        // The display sample is fixed: the output gets one func_77966_a at level 1 in place of a
        // random roll.
        ItemStack enchantedStack = new ItemStack(Items.field_151040_l);
        enchantedStack.func_77966_a(Enchantments.field_185302_k, 1);
        return new AltarRecipe(
                new ItemStack[]{
                        new ItemStack(Items.field_151040_l), new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.EXPERIENCE_SHARD), new ItemStack(ModItems.ENERGY_GEM_GOLD)},
                enchantedStack);
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.enchant_energy_gem";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.enchant_energy_gem";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
