/*
 * Defines a greatsword on ItemGreatswordBase that blocks the enchantment field_77334_n at the
 * table and grants a flat 8 point dpIceAttackDamage modifier in the main hand. The extra damage
 * comes from getExtraDamage, which ignores the stack. getAttributeModifiers builds on whatever map
 * the parent returns for the same slot and stack.
 */
package valneza.shadowlands.items.tools.ice;

import valneza.shadowlands.items.tools.ItemGreatswordBase;
import valneza.shadowlands.items.tools.base.IDamageShadowItem;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGreatswordIce extends ItemGreatswordBase implements IDamageShadowItem {

    public ItemGreatswordIce(Item.ToolMaterial material, float durabilityMod) {
        super(material, durabilityMod);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment == Enchantments.field_77334_n) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        return 8f;
    }

    @Override
    public UUID getAttackDamageModifier() {
        return this.field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // Unlike the other ice tools, this starts from the parent's two-argument
        // getAttributeModifiers, so whatever ItemGreatswordBase puts in that map is kept before
        // the 8 point entry is added.
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", getExtraDamage(stack), 0));
        }
        return multimap;
    }
}
