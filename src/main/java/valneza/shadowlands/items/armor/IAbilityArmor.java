/*
 * Links ability armor pieces to a per-stack cooldown stored under NBT_KEY and to helpers that scan
 * an entity's func_184193_aE stacks. getAbilityToExecute builds AbilityEntry groups by ability
 * key. After a use, writeCooldown stores the full cooldown, handleAbilityUpdateTick lowers it by
 * one per call, and getCurrentAbilityCooldown is read before the piece is charged again.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public interface IAbilityArmor {
    String NBT_KEY = "AbilityArmorCooldown";
    String ARMOR_ABILITY_KEY_PREFIX = "armor_ability.";

    static AbilityEntry getAbilityToExecute(@Nonnull EntityLivingBase entityLivingBase)
    {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();
        Map<String, AbilityEntry> armorMap = new HashMap<>();
        for (ItemStack stack : armor)
        {
            if(stack != null && stack.func_77973_b() instanceof IAbilityArmor)
            {
                IAbilityArmor abilityArmor = (IAbilityArmor) stack.func_77973_b();
                // Stacks with the same key collect into one entry, so two pieces keyed energy and
                // one keyed other give levels 2 and 1.
                if(armorMap.containsKey(abilityArmor.getAbilityKey()))
                    armorMap.get(abilityArmor.getAbilityKey()).addLevel(stack);
                else
                    armorMap.put(abilityArmor.getAbilityKey(), new AbilityEntry(abilityArmor, 1, stack));
            }
        }
        // Returning null here keeps the later get() from failing on an empty stream.
        if(armorMap.isEmpty())
            return null;
        // The comparator never returns 0: on equal levels it returns -1, so the entry met later in
        // HashMap iteration order is kept.
        return armorMap.entrySet().stream()
                .max((entry1, entry2) -> entry1.getValue().getLevel() > entry2.getValue().getLevel() ? 1 : -1)
                .get().getValue();
    }

    static boolean hasAbilityArmor(@Nonnull EntityLivingBase entityLivingBase)
    {
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();
        for (ItemStack stack : armor)
        {
            if(stack != null && stack.func_77973_b() instanceof IAbilityArmor)
            {
                return true;
            }
        }
        return false;
    }

    static boolean resetCooldowns(@Nonnull EntityLivingBase entityLivingBase)
    {
        boolean didReset = false;
        Iterable<ItemStack> armor = entityLivingBase.func_184193_aE();
        // Unlike hasAbilityArmor this does not stop early, so every piece's cooldown is cleared;
        // the result is true if at least one was positive.
        for (ItemStack stack : armor)
        {
            if(stack != null && stack.func_77973_b() instanceof IAbilityArmor)
            {
                if(((IAbilityArmor)stack.func_77973_b()).clearCooldown(stack))
                {
                    didReset = true;
                }
            }
        }
        return didReset;
    }

    default void addAbilityHint(List<String> tooltip)
    {
        // The cooldown is divided by 20 for display, so 400 is shown as 20.
        tooltip.add(TextFormatting.WHITE + LangFile.format("armor_ability_base_msg", LangFile.translate(ARMOR_ABILITY_KEY_PREFIX + getAbilityKey()), getAbilityEnergy(), getAbilityCooldown() / 20));
    }

    default void writeCooldown(ItemStack stack)
    {
        ItemNbtUtil.setNbtInteger(stack, NBT_KEY, getAbilityCooldown());
    }

    default int getCurrentAbilityCooldown(ItemStack stack)
    {
        return ItemNbtUtil.getNbtInteger(stack, NBT_KEY);
    }

    default void handleAbilityUpdateTick(ItemStack stack)
    {
        // There is no floor at zero, so the stored value keeps falling below 0 on later calls; the
        // checks in this code treat any value not above 0 as ready.
        if(ItemNbtUtil.hasNbtKey(stack, NBT_KEY))
        {
            ItemNbtUtil.setNbtInteger(stack, NBT_KEY, getCurrentAbilityCooldown(stack) - 1);
        }
    }

    String getAbilityKey();

    void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel);

    int getAbilityEnergy();

    int getAbilityCooldown();

    default boolean clearCooldown(ItemStack stack)
    {
        // Only a positive stored value counts as a reset, so a stack already at or below 0 returns
        // false and is left as it is.
        if(ItemNbtUtil.hasNbtKey(stack, NBT_KEY) && ItemNbtUtil.getNbtInteger(stack, NBT_KEY) > 0)
        {
            ItemNbtUtil.setNbtInteger(stack, NBT_KEY, 0);
            return true;
        }
        return false;
    }
}
