/*
 * An energy-holding shard capped at 200 that the altar may not consume. When it is charged, it is
 * replaced by a different item: the overcharged shard if the charge would reach the cap, otherwise
 * the charged shard.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEnergyShard extends Item implements IEnergyItemMutable, IChargeDifferentItem {

    @Override
    public int getMaxEnergy() {
        return 200;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);

        // An empty shard shows its own message instead of a 0/200 energy line.
        if(getEnergy(stack) == 0)
            tooltip.add(LangFile.translate("desc.energy_shard.0"));
        else
            tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }


    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, int energyToBeAdded) {
        // Example: a shard holding 150 that receives 50 reaches 200 and becomes overcharged, while
        // receiving 49 gives the charged shard; the returned stack is built new here, with nothing
        // copied from the source.
        if(getEnergy(sourceStack) + energyToBeAdded >= 200)
            return new ItemStack(ModItems.ENERGY_SHARD_OVERCHARGED);
        else return new ItemStack(ModItems.CHARGED_ENERGY_SHARD);
    }

}
