/*
 * Defines a pickaxe on ItemPickaxeBase with two constructors, one passing only the material and
 * one also passing two float modifiers straight to the parent. It excludes field_77334_n at the
 * enchanting table and, in the main hand, adds a 1.5 point dpIceAttackDamage modifier taken from
 * getExtraDamage.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.base.IDamageShadowItem;
import valneza.shadowlands.items.tools.base.ItemPickaxeBase;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemPickaxeIce extends ItemPickaxeBase implements IDamageShadowItem {

    public ItemPickaxeIce(Item.ToolMaterial mat) {
        super(mat);
    }

    public ItemPickaxeIce(Item.ToolMaterial material, float dmgMod, float speedMod) {
        super(material, dmgMod, speedMod);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        // Constant for every stack; getAttributeModifiers reads it, so with operation 0 the
        // main-hand attribute rises by exactly 1.5.
        return 1.5F;
    }

    @Override
    public UUID getAttackDamageModifier() {
        // Returns the inherited field_111210_e, so the interface sees the same UUID the parent
        // class holds.
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
