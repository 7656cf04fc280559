/*
 * A book that holds one altar spell, stored as an event id in the stack's NBT, and casts it on use
 * when energy allows. A cast resolves the spell object, runs it at the player's position, starts
 * an 80-tick cooldown, charges the spell's own cost to the book or the player, and counts the use.
 * The spell-beholding enchantment level sets how many extra casts are allowed before the spell is
 * cleared. A use counter in NBT tracks this and is reset when the spell is removed. The tooltip
 * shows the spell, its remaining uses, the stored energy and a hint for an empty book.
 */
package valneza.shadowlands.items;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.ranged.BowProperties;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.tabs.TabSpells;
import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSpellBook extends Item implements IEnergyItemMutable, IEnergyItemConsuming, ISpellHolderItem {

    public ItemSpellBook() {
        this.func_77656_e(20);
        this.func_77625_d(1);
        BowProperties.setPropertiesForBow(this, 20);
    }

    @Override
    public boolean setSpell(ItemStack stack, String altarEventId) {
        // removeSpellIfNeeded passes a null id here when the spell runs out.
        ItemNbtUtil.setNbtString(stack, "AltarEventId", altarEventId);
        return true;
    }

    @Override
    public String getSpell(ItemStack stack) {
        return ItemNbtUtil.getNbtString(stack, "AltarEventId");
    }

    public boolean setSpellUsedCount(ItemStack stack, int count) {
        // Counts casts already made with the current spell; it goes back to 0 when the spell is
        // cleared.
        ItemNbtUtil.setNbtInteger(stack, "AltarEventUsedCount", count);
        return true;
    }

    public int getSpellUsedCount(ItemStack stack) {
        return ItemNbtUtil.getNbtInteger(stack, "AltarEventUsedCount");
    }

    @Override
    public boolean canEnchantSpellBeholding() {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // A null spell object means no usable spell, which drives both the empty text and the hint
        // at the end.
        IAltarRecipeEvent spellObject = getSpellObject(stack);

        String eventDesc;
        if (spellObject == null) {
            eventDesc = LangFile.translate("desc.spell_empty.0");
        } else {
            eventDesc = spellObject.getDescriptionTranslated();
        }
        tooltip.add(LangFile.format("desc.current_spell.0", eventDesc));
        // Remaining uses are shown only while a spell is set.
        if(spellObject != null) tooltip.add(LangFile.format("desc.current_spell.1", String.valueOf(getSpellUsages(stack))));
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        addConsumeHint(tooltip, stack);

        if (spellObject == null) {
            LangFile.addTranslationWithNewline(tooltip, "desc.book_spell.0");
        }
    }

    private int getSpellUsages(ItemStack stack) {
        // Remaining casts = level - used + 1; level 2 with one cast made shows 2, and an
        // unenchanted, unused book shows 1.
        return EnchantmentHelper.func_77506_a(ModEnchantments.SPELL_BEHOLDING, stack) - getSpellUsedCount(stack) + 1;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
        ItemStack stack = player.func_184586_b(handIn);

        // While the cooldown set below is active, nothing happens and SUCCESS is still returned.
        if(!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {

            // consume living energy
            IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);
            // Without the capability nothing is cast.
            if (energyHandler == null)
                return new ActionResult<>(EnumActionResult.SUCCESS, stack);

            // if possible, consume living energy of the item
            boolean flagFromItem = getEnergy(stack) >= getActualRequiredEnergy(stack);
            // With no spell the cost is 0, so flagFromItem is true, but executeEvent then returns
            // false and nothing further happens.
            if (player.func_184812_l_() || flagFromItem ||
                    (energyHandler.getEnergy() >= getActualRequiredEnergy(stack))
                        || energyHandler.hasInfiniteEnergy()) {
                // Cooldown, energy charging and use counting all happen only if a spell actually
                // ran.
                if (executeEvent(stack, worldIn, player)) {
                    // Cooldown
                    player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 80);

                    // Energy is only charged on the server, before the spell may be removed.
                    // Spell use counting below runs on both sides.
                    if (!worldIn.field_72995_K) {
                        if (flagFromItem && !player.func_184812_l_()) {
                            IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
                        } else {

                            energyHandler.consumeEnergy(getActualRequiredEnergy(stack), player);
                        }
                    }

                    // Creative players never use up casts, so their spell stays in the book.
                    if(!player.func_184812_l_()) {
                        removeSpellIfNeeded(player, stack);
                    }
                }
            }
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    private void removeSpellIfNeeded(EntityPlayer playerIn, ItemStack stack) {
        // Example at level 1: the first cast finds 0 < 1 and raises the count to 1; the second
        // finds 1 >= 1, then calls func_77972_a, clears the spell and resets the count.
        int lvl = EnchantmentHelper.func_77506_a(ModEnchantments.SPELL_BEHOLDING, stack);
        int usedCount = getSpellUsedCount(stack);
        ShdLogger.logger.info("spell book, lvl=" + lvl + ", usecount=" + usedCount);
        if(usedCount >= lvl) {
            stack.func_77972_a(1, playerIn);
            setSpell(stack, null);
            setSpellUsedCount(stack, 0);
        }
        else {
            usedCount++;
            setSpellUsedCount(stack, usedCount);
        }
    }

    private boolean executeEvent(ItemStack stack, World world, EntityPlayer entityPlayer) {

        IAltarRecipeEvent event = getSpellObject(stack);

        // Returning false keeps the caller from applying the cooldown, the cost or the use count.
        if(event != null) {
            event.executeEvent(world, entityPlayer.func_180425_c(), entityPlayer);

            return true;

        } else {
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        // True only when the stack has NBT containing an AltarEventId key.
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("AltarEventId");
    }

    public int func_77619_b() {
        return 18;
    }

    @Override
    public int getRequiredEnergy() {
        // The base requirement is 0 because the real cost comes from the spell, see
        // getActualRequiredEnergy.
        return 0;
    }

    @Override
    public int getActualRequiredEnergy(ItemStack stack) {
        IAltarRecipeEvent spellObject = getSpellObject(stack);
        // Each spell sets its own price, and an empty book costs 0.
        return spellObject == null ? 0 : spellObject.getEnergyRequiredForSpell();
    }

    @Override
    public int getMaxEnergy() {
        // The book can store up to 8000 energy.
        return 8000;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public boolean canEnchantShadowEnergyBound() {
        return false;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        super.func_150895_a(tab, items);
        // After the inherited entries, TabSpells adds one entry per spell, but only when
        // func_194125_a accepts this tab.
        if(this.func_194125_a(tab)) {
            TabSpells.addSpellSubItems(this, items);
        }
    }
}
