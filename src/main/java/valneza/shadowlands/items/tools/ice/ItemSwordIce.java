/*
 * Defines a sword directly on the library's ItemSword rather than a shared base class, with the
 * same ice behavior as the other tools: field_77334_n is refused at the enchanting table, and the
 * main hand gets a 4 point dpIceAttackDamage modifier.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.base.IDamageShadowItem;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemSwordIce extends ItemSword implements IDamageShadowItem {

    public ItemSwordIce(Item.ToolMaterial material) {
        super(material);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        return 4f;
    }

    @Override
    public UUID getAttackDamageModifier() {
        // field_111210_e is inherited through ItemSword, so this interface method hands back that
        // existing UUID rather than creating a new one.
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // Operation 0 is additive, so the 4 from getExtraDamage is added to the attribute's
            // value.
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
