/*
 * Forms a recipe from one item with a non-empty func_77986_q() list plus one each of ICE_INGOT,
 * Items.field_151122_aG and REFLECTIVE_CONSTANT. The output is a copy of that item with
 * func_74744_a(0) applied to its func_77986_q() list. getResult first insists on exactly one such
 * item, then takes the first stack of each catalyst through copyFirstFromStack, and needs all
 * three.
 */
package valneza.shadowlands.machine.altar.handlers;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.IAltarRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARHandlerDisenchant implements IAltarRecipeHandler
{
    @Override
    public AltarRecipe getResult(Iterable<ItemStack> inputIn, World world, BlockPos pos)
    {
        List<ItemStack> candidates = new ArrayList<>();
        for (ItemStack stackIn : inputIn) {
            // Zero or several matching stacks give null, so the target is never ambiguous.
            if (stackIn.func_77986_q().func_74745_c() > 0) {
                candidates.add(copyFirstFromStack(stackIn));
            }
        }
        if (candidates.size() != 1) {
            return null;
        }

        ItemStack stackEnchanted = candidates.get(0);
        List<ItemStack> recContents = new ArrayList<>();
        recContents.add(stackEnchanted);

        boolean flagIce = false;
        boolean flagBook = false;
        boolean flagConstant = false;

        // The flags make only the first stack of each catalyst count. The candidate is not
        // excluded here, so if its item is one of the three it also fills that slot.
        for (ItemStack stackIn : inputIn) {
            if (stackIn.func_77973_b() == ModItems.ICE_INGOT && !flagIce) {
                ItemStack stackGems = copyFirstFromStack(stackIn);
                recContents.add(stackGems);
                flagIce = true;
            }
            else if (stackIn.func_77973_b() == Items.field_151122_aG && !flagBook) {
                recContents.add(copyFirstFromStack(stackIn));
                flagBook = true;
            }
            else if (stackIn.func_77973_b() == ModItems.REFLECTIVE_CONSTANT && !flagConstant) {
                recContents.add(copyFirstFromStack(stackIn));
                flagConstant = true;
            }
        }

        if (flagIce && flagBook && flagConstant) {
            // Only index 0 is removed, so an item with two entries keeps one.
            ItemStack result = copyFirstFromStack(stackEnchanted);
            result.func_77986_q().func_74744_a(0);
            return new AltarRecipe(recContents.toArray(new ItemStack[0]), result);
        }
        return null;
    }

    @Override
    public AltarRecipe getExampleRecipe()
    {
        // The display sample is fixed: func_77966_a at level 1 on the input, a plain stack as
        // output.
        ItemStack enchantedStack = new ItemStack(Items.field_151040_l);
        enchantedStack.func_77966_a(Enchantments.field_185302_k, 1);
        return new AltarRecipe(
                new ItemStack[]{
                        enchantedStack, new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.REFLECTIVE_CONSTANT), new ItemStack(ModItems.ICE_INGOT)},
                new ItemStack(Items.field_151040_l));
    }

    @Override
    public String getExampleDesc()
    {
        return "desc.altar_handler.remove_enchant";
    }

    @Override
    public String getDetailDesc()
    {
        return "desc.altar_handler_detail.remove_enchant";
    }

    @Override
    public int getRequiredLevel()
    {
        return 1;
    }
}
