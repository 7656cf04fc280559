/*
 * Makes a multi-tool that never takes damage and cannot get the enchantment in
 * Enchantments.field_185307_s at an enchanting table. It also puts an unbreakable line at the top
 * of its tooltip and adds a fixed magic damage modifier when held in the main hand.
 * getAttributeModifiers reads its amount from getMagicDamage, so changing that return value
 * changes the attribute.
 */
package valneza.shadowlands.items.tools.unreal;

import valneza.shadowlands.items.tools.ItemMultiTool;
import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemMultiToolUnreal extends ItemMultiTool implements IMagicDamageItem
{
    public ItemMultiToolUnreal(Item.ToolMaterial materialIn)
    {
        super(materialIn);
    }

    // Unbreakable: damage is never applied
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Only this one enchantment is refused at the table; every other enchantment falls through
        // to the parent's rule.
        if(enchantment == Enchantments.field_185307_s) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Added before the parent runs, so the unbreakable line sits above the parent's tooltip
        // lines.
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        // Starts from the parent's slot-only map. For MAINHAND it adds a modifier under the key
        // dpMagicAttackDamage, with amount getMagicDamage(stack) and operation 0. Every other slot
        // gets the parent map unchanged.
        Multimap<String,AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if(equipmentSlot == EntityEquipmentSlot.MAINHAND) multimap.put("dpMagicAttackDamage",
                new AttributeModifier("Weapon modifier", getMagicDamage(stack),0));
        return multimap;
    }

    @Override
    public float getMagicDamage(ItemStack stack)
    {
        // Constant for every stack; nothing on the stack affects it.
        return 3.0F;
    }
}
