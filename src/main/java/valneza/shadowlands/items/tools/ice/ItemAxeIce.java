/*
 * Defines an axe on ItemAxeBase that refuses one enchantment at the enchanting table and adds a
 * flat 2.5 point dpIceAttackDamage modifier when held in the main hand. getAttributeModifiers
 * reads getExtraDamage, so changing that value also changes the held bonus.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.base.IDamageShadowItem;
import valneza.shadowlands.items.tools.base.ItemAxeBase;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemAxeIce extends ItemAxeBase implements IDamageShadowItem {

    public ItemAxeIce(Item.ToolMaterial material) {
        super(material);
    }

    public ItemAxeIce(Item.ToolMaterial material, float attackDmg, float attackSpeed) {
        super(material, attackDmg, attackSpeed);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // This is a reference check against the single constant field_77334_n; any other
        // enchantment falls through to the parent's rule.
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        return 2.5F;
    }

    @Override
    public UUID getAttackDamageModifier() {
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // Operation 0 adds the amount to the attribute's value, so the main hand carries plus
            // 2.5 under this key, while other slots get the parent map unchanged.
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
