/*
 * Defines a shovel on ItemShovelBase that differs from the parent in two ways: the enchantment
 * field_77334_n cannot be applied at the enchanting table, and holding it in the main hand adds 1
 * point of dpIceAttackDamage. The two constructors forward either the material alone or the
 * material with two float modifiers to the parent.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.base.IDamageShadowItem;
import valneza.shadowlands.items.tools.base.ItemShovelBase;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemShovelIce extends ItemShovelBase implements IDamageShadowItem {

    public ItemShovelIce(Item.ToolMaterial mat) {
        super(mat);
    }

    public ItemShovelIce(Item.ToolMaterial material, float dmgMod, float speedMod) {
        super(material, dmgMod, speedMod);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        // Gives the same value for any stack, since the argument is unused.
        return 1f;
    }

    @Override
    public UUID getAttackDamageModifier() {
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Off-hand and armor slots skip this branch and receive only the parent's modifiers.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
