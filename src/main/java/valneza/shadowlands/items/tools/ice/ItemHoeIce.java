/*
 * Defines a hoe on ItemHoeBase that refuses one enchantment at the table and, in the main hand
 * only, adds 1 point of dpIceAttackDamage through an additive modifier. getExtraDamage returns the
 * same 1 for every stack, and getAttributeModifiers turns that value into the modifier.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.base.IDamageShadowItem;
import valneza.shadowlands.items.tools.base.ItemHoeBase;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHoeIce extends ItemHoeBase implements IDamageShadowItem {

    public ItemHoeIce(Item.ToolMaterial material) {
        super(material);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only field_77334_n is rejected here; everything else is left to the parent, so this can
        // only narrow what the table offers.
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        return 1f;
    }

    @Override
    public UUID getAttackDamageModifier() {
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // Starts from the parent's single-slot map from func_111205_h, which takes no stack, then
        // adds to it.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
