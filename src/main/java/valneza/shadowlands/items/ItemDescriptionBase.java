/*
 * Gives an item a tooltip line looked up from a translation key fixed at construction, and marks
 * three specific items from ModItems as rare while every other item keeps the inherited rarity.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDescriptionBase extends Item {

    /**
     * Translation key for the extra tooltip line, set once per item instance.
     */
    private final String descKey;

    public ItemDescriptionBase(String key) {
        this.descKey = key;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The inherited lines are added first, so the described text always comes after them.
        LangFile.addTranslationWithNewline(tooltip, this.descKey);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        // These are identity checks against the item singletons, so a stack of any other item
        // built from this class falls through to the parent's rarity.
        if(stack.func_77973_b() == ModItems.SEMI_REAL_BONE
                || stack.func_77973_b() == ModItems.TIME_ESSENCE
                || stack.func_77973_b() == ModItems.ENERGY_SHARD_OVERCHARGED)
            return EnumRarity.RARE;
        else
            return super.func_77613_e(stack);
    }

}
