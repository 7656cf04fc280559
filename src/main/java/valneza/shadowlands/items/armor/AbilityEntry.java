/*
 * Groups the worn armor stacks that share one ability key, with level counting the stacks added,
 * and charges them together when the ability fires.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class AbilityEntry
{
    private final IAbilityArmor abilityArmor;
    private final List<ItemStack> armorStacks;
    private int level;

    public AbilityEntry(IAbilityArmor abilityArmor, int level, ItemStack stack)
    {
        this.abilityArmor = abilityArmor;
        this.level = level;
        this.armorStacks = new ArrayList<>();
        this.armorStacks.add(stack);
    }

    public IAbilityArmor getAbilityArmor()
    {
        return abilityArmor;
    }

    public int getLevel()
    {
        return level;
    }

    /**
     * Called once for each further matching stack, so level always equals the size of armorStacks.
     */
    public void addLevel(ItemStack stack)
    {
        level++;
        armorStacks.add(stack);
    }

    /**
     * Returns how many stacks paid getAbilityEnergy of the entry's own abilityArmor, or -1 as soon
     * as any stack still has a positive cooldown; stacks earlier in the list have by then already
     * been charged and given a fresh cooldown.
     */
    public int handleConsumeAndCooldown(EntityPlayerMP serverPlayer)
    {
        int stacksUsed = 0;
        for(ItemStack armorStack : armorStacks)
        {
            IAbilityArmor itemAbility = (IAbilityArmor)armorStack.func_77973_b();
            int cooldown;
            if((cooldown = itemAbility.getCurrentAbilityCooldown(armorStack)) > 0)
            {
                // The cooldown is shown divided by 20, so 400 reads as 20.
                serverPlayer.func_146105_b(new TextComponentString(TextFormatting.RED + LangFile.format("entity_msg.ability_armor_cooldown.0", cooldown / 20)), true);
                return -1;
            }
            else if(IEnergyItemMutable.consumeEnergyFromItem(armorStack, abilityArmor.getAbilityEnergy()))
            {
                stacksUsed++;
                itemAbility.writeCooldown(armorStack);
            }
        }
        return stacksUsed;
    }
}
