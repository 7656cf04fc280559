/*
 * Defines a scepter that holds one altar spell, chosen by an id stored on the stack under
 * "AltarEventId", and casts it after a bow-style draw. Right-click starts the draw unless the item
 * is on cooldown. Release checks that the draw reached pullspeed ticks, that a spell is set and
 * that someone can pay, then runs the spell at the player's position. After a cast the item goes
 * on a 300-tick cooldown, and on the server the spell's cost comes from the scepter's own energy
 * or from the player's living-energy handler. The tooltip and glint read the same stored id.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.living_energy.IEnergyHandler;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.tabs.TabSpells;
import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemScepterSpell extends Item implements IEnergyItemMutable, IEnergyItemConsuming, ISpellHolderItem {

    /**
     * Energy capacity of every scepter of this class, returned by getMaxEnergy and shown in the
     * tooltip.
     */
    public static final int MAX_ENERGY = 8000;
    //Ticks the scepter has to be drawn before the spell fires
    private final float pullspeed = 40f;

    /**
     * Passes the same pullspeed value that the release check compares against, so the draw setup
     * and the firing threshold share one number.
     */
    public ItemScepterSpell() {
        //Max stack size of one
        func_77625_d(1);
        BowProperties.setPropertiesForBow(this, pullspeed);
    }

    /**
     * The fixed requirement is zero because the real cost depends on the stored spell, which only
     * getActualRequiredEnergy can see.
     */
    @Override
    public int getRequiredEnergy() {
        return 0;
    }

    /**
     * The cost is taken from the resolved spell, so it changes when the spell changes; an id that
     * resolves to no spell costs 0.
     */
    @Override
    public int getActualRequiredEnergy(ItemStack stack) {
        IAltarRecipeEvent spellObject = getSpellObject(stack);
        return spellObject == null ? 0 : spellObject.getEnergyRequiredForSpell();
    }

    @Override
    public boolean canEnchantShadowEnergyBound() {
        return false;
    }

    @Override
    public boolean canEnchantSpellBeholding() {
        return false;
    }

    /**
     * Fixed enchantability value for this item, independent of the stack.
     */
    @Override
    public int func_77619_b() {
        return 10;
    }

    @Override
    public int getMaxEnergy() {
        return MAX_ENERGY;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Lines after super are, in order: the current spell or the empty text, an infinite-uses
        // line only when a spell is set, stored energy out of MAX_ENERGY, the consume hint, and
        // extra help text only for an empty scepter.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        //From the stack, get the spell
        IAltarRecipeEvent spellObject = getSpellObject(stack);
        String eventDesc;
        if(spellObject == null) {
            eventDesc = LangFile.translate("desc.spell_empty.0");
        } else {
            eventDesc = spellObject.getDescriptionTranslated();
        }
        tooltip.add(LangFile.format("desc.current_spell.0", eventDesc));
        if(spellObject != null) {
            tooltip.add(LangFile.format("desc.current_spell.1", LangFile.translate("desc.current_spell_infinite.0")));
        }
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        addConsumeHint(tooltip, stack);
        if(spellObject == null) LangFile.addTranslationWithNewline(tooltip, "desc.scepter_spell.0");
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // One specific vanilla enchantment is refused at the table; every other enchantment is
        // decided by the superclass.
        if(enchantment == Enchantments.field_185307_s) {
            return false;
        } else {
            return super.canApplyAtEnchantingTable(stack, enchantment);
        }
    }

    //######################## Damage / uses manipulation
    @Override
    public void setDamage(ItemStack stack, int damage) {}
    //Never break, like a bow

    //######################## Shooting

    @Override
    public boolean setSpell(ItemStack stack, String altarEventId) {
        // Stores the id without checking it, and always reports success. getSpell and func_77636_d
        // read the same key, so the three must agree on it.
        ItemNbtUtil.setNbtString(stack, "AltarEventId", altarEventId);
        return true;
    }

    @Override
    public String getSpell(ItemStack stack) {
        return ItemNbtUtil.getNbtString(stack, "AltarEventId");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        //The scepter item stack in the player's hand
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        //If the scepter is not on cooldown
        if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
            //Then start drawing it
            playerIn.func_184598_c(handIn);
        }
        // Reports SUCCESS even when the cooldown blocked the draw, so the click is still consumed.
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    /**
     * Resolves the stored id to a spell and runs it at the player's block position. It returns
     * false when no spell resolves, and the caller uses that to skip both the cooldown and the
     * energy cost.
     */
    private boolean executeEvent(final ItemStack stack, final World world, final EntityPlayer entityPlayer) {
        IAltarRecipeEvent event = getSpellObject(stack);
        if(event != null) {
            event.executeEvent(world, entityPlayer.func_180425_c(), entityPlayer);
            return true;
        }
        return false;
    }

    /**
     * Runs when the player lets go. All firing, cooldown and payment happen here; the right-click
     * only starts the draw.
     */
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Only players have an energy handler and a cooldown tracker to use, so other entities do
        // nothing.
        if (!(entityLiving instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entityLiving;
        // Use starts at 72000 ticks left and counts down. For example, a release at timeLeft 71960
        // gives 72000 - 71960 = 40 charge ticks, which just meets pullspeed.
        int chargeTicks = this.func_77626_a(stack) - timeLeft;
        if (chargeTicks < this.pullspeed || getSpell(stack) == null) {
            //Not drawn long enough or no spell set, play the fail sound
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, ModSounds.SCEPTER_FAIL, SoundCategory.PLAYERS,  1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
            return;
        }
        IEnergyHandler energyHandler = CapabilityLivingEnergy.getHandler(player);
        // With no living-energy handler the release ends silently, without the fail sound.
        if (energyHandler == null) return;

        // Tells whether the scepter alone can pay. For example, a spell needing 500 with 300
        // stored gives false, so the player's energy must cover it.
        final boolean flagFromItem = getEnergy(stack) >= getActualRequiredEnergy(stack);
        //Having finished drawing, fire if we're in creative mode, the scepters has enough energy, or the user has enough energy
        if ((!player.func_184812_l_() && !flagFromItem && (energyHandler.getEnergy() < getActualRequiredEnergy(stack))) && !energyHandler.hasInfiniteEnergy()) return;

        // A failed spell lookup returns before the cooldown, so a stored id that resolves to
        // nothing neither costs energy nor locks the item.
        boolean result = executeEvent(stack, worldIn, player);
        if(!result) return;

        //Set item on cooldown
        player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 300);
        //Only apply effect costs on the server side
        if (worldIn.field_72995_K) return;
        //Use the scepter's energy if it has enough and we're not in creative, otherwise the player's
        if (flagFromItem && !player.func_184812_l_())
            IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
        else
            energyHandler.consumeEnergy(getActualRequiredEnergy(stack), player);
    }


    //######################## Client Rendering stuff

    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int func_77626_a(ItemStack stack) {
        // The very long use time keeps the draw going until the player releases, and it is the
        // base from which func_77615_a derives the charge ticks.
        return 72000;
    }

    /**
     * Uses the bow draw animation
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }


    /**
     * Client rendering
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        // Checks for a tag before reading it, so a fresh stack without NBT shows no glint; a
        // stored spell id turns the glint on.
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("AltarEventId");
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        super.func_150895_a(tab, items);
        // When the tab matches, TabSpells adds extra stacks after the plain scepter.
        if(func_194125_a(tab)) {
            TabSpells.addSpellSubItems(this, items);
        }
    }
}
