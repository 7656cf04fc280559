/*
 * Copies every entry of one item's func_82781_a map onto a new Items.field_151134_bR stack. The
 * price is TIME_ESSENCE, Items.field_151122_aG and one REFLECTIVE_ESSENCE per level. getResult
 * needs exactly one stack with a non-empty func_77986_q() list and sums its levels with
 * getTotalEnchantmentLevelsFromStack. It then takes the first stack of each catalyst and allows
 * the recipe only when the essence copy's count equals that sum.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARHandlerStealEnchant implements IAltarRecipeHandler
{
    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            // Zero or several matching stacks give null.
            if (stackIn.func_77986_q().func_74745_c() > 0) {
                candidates.add(copyFirstFromStack(stackIn));
            }
        }
        if (candidates.size() != 1) {
            return null;
        }

        ItemStack stackToTakeFrom = candidates.get(0);
        // Example: entries at levels 3 and 2 give 5.
        int enchantmentsOfResult = getTotalEnchantmentLevelsFromStack(stackToTakeFrom);
        List<ItemStack> recContents = new ArrayList<>();
        recContents.add(stackToTakeFrom);

        boolean flagEssences = false;
        boolean flagTime = false;
        boolean flagBook = false;

        int essenceCount = 0;
        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() == ModItems.REFLECTIVE_ESSENCE && !flagEssences) {
                // The copy is limited to the level sum, so a larger essence stack still takes only
                // that many. A smaller stack leaves essenceCount short, and the recipe is refused.
                ItemStack stackGems = copyUpToCountFromStack(stackIn, enchantmentsOfResult);
                essenceCount = stackGems.func_190916_E();
                recContents.add(stackGems);
                flagEssences = true;
            }
            else if (stackIn.func_77973_b() == ModItems.TIME_ESSENCE && !flagTime) {
                ItemStack stackGems = copyFirstFromStack(stackIn);
                recContents.add(stackGems);
                flagTime = true;
            }
            else if (stackIn.func_77973_b() == Items.field_151122_aG && !flagBook) {
                recContents.add(copyFirstFromStack(stackIn));
                flagBook = true;
            }
        }

        // one reflective essence is needed per enchantment level
        if (flagTime && flagBook && flagEssences && essenceCount == enchantmentsOfResult) {
            ItemStack result = new ItemStack(Items.field_151134_bR);
            // The whole map is applied at once, so the result holds every entry of the source at
            // its level.
            EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(stackToTakeFrom), result);
            return new AltarRecipe(recContents.toArray(new ItemStack[0]), result);
        }
        return null;
    }

    private int getTotalEnchantmentLevelsFromStack(ItemStack stackEnchanted)
    {
        // Adds up the levels in the func_82781_a map; an empty map gives 0.
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stackEnchanted);
        return enchantments.values().stream().mapToInt(Integer::intValue).sum();
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        int level = 3;
        ItemStack enchantedStack = new ItemStack(Items.field_151040_l);
        // Level 3 on the display sample matches the three REFLECTIVE_ESSENCE shown.
        enchantedStack.func_77966_a(Enchantments.field_185302_k, 3);

        ItemStack enchantedBook = new ItemStack(Items.field_151134_bR);
        enchantedBook.func_77966_a(Enchantments.field_185302_k, 3);
        return new AltarRecipe(
                new ItemStack[]{
                        enchantedStack, new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.TIME_ESSENCE), new ItemStack(ModItems.REFLECTIVE_ESSENCE, 3)}, enchantedBook);
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.steal_enchant";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.steal_enchant";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
