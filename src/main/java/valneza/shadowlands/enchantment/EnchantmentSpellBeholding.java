/*
 * Defines an uncommon enchantment usable in any equipment slot with up to five levels, meant for
 * spell-holding items. It can be applied to items implementing ISpellHolderItem or to whatever the
 * enchanting-table check accepts, and reports that it is not allowed on books. A helper builds an
 * item stack carrying the enchantment at a chosen level.
 */
package valneza.shadowlands.enchantment;

import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;

import java.util.HashMap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentSpellBeholding extends Enchantment {

    public EnchantmentSpellBeholding(String registryName) {
        super(Rarity.UNCOMMON, ModEnchantments.TYPE_SPELL_HOLDING, EntityEquipmentSlot.values());
        this.setRegistryName("shadowlands", registryName);
        this.func_77322_b(registryName);
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Level 1 needs 1 and each further level adds 10, so level 5 needs 41.
        return 1 + (enchantmentLevel - 1) * 10;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        // Uses the superclass's minimum rather than the override above, giving a window 15 wide
        // from that base.
        return super.func_77321_a(enchantmentLevel) + 15;
    }


    @Override
    public int func_77325_b() {
        return 5;
    }



    @Override
    public boolean func_92089_a(ItemStack stack) {
        return stack.func_77973_b() instanceof ISpellHolderItem || canApplyAtEnchantingTable(stack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    public static ItemStack getEnchantedBook(int lvl) {
        // Writes the enchantment directly onto the stack through EnchantmentHelper, without going
        // through the applicability checks above.
        ItemStack bookShadowbound = new ItemStack(Items.field_151134_bR);
        HashMap<Enchantment, Integer> enchMap = new HashMap<>();
        enchMap.put(ModEnchantments.SPELL_BEHOLDING, lvl);
        EnchantmentHelper.func_82782_a(enchMap, bookShadowbound);
        return bookShadowbound;
    }

}
