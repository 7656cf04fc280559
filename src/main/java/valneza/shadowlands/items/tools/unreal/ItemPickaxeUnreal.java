/*
 * A pickaxe whose durability never changes because setDamage drops each write, with a magic bonus
 * of 2.0. That bonus comes from getMagicDamage and is added to the "dpMagicAttackDamage" attribute
 * in the main hand, so both report one number. The enchanting table rejects Unbreaking, and the
 * tooltip lists the unbreakable line first.
 */
package valneza.shadowlands.items.tools.unreal;

import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.items.tools.base.ItemPickaxeBase;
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

/**
 * Unreal pickaxe that never takes damage and adds 2.0 magic damage through the "dpMagicAttackDamage"
 * attribute, like the unreal destruction tool.
 */
public class ItemPickaxeUnreal extends ItemPickaxeBase implements IMagicDamageItem
{
    /**
     * ItemPickaxeBase adds both modifiers to the vanilla pickaxe values; for example, 0 and 0.2
     * keep the damage and speed up the swing by 0.2.
     */
    public ItemPickaxeUnreal(Item.ToolMaterial material, float dmgMod, float speedMod)
    {
        super(material, dmgMod, speedMod);
    }

    // Unbreakable: damage is never applied
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
    }

    /**
     * Only Unbreaking is refused, and the parent decides the rest.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Unbreaking is useless on an unbreakable tool.
        if (enchantment == Enchantments.field_185307_s) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Placed ahead of super so that it leads the tooltip.
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        // The parent's modifiers, including the shifted damage and speed, are kept, and the magic
        // bonus is appended.
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        // Main hand only. Operation 0 adds a flat 2.0 to the attribute's base.
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) multimap.put("dpMagicAttackDamage",
                new AttributeModifier("Weapon modifier", getMagicDamage(stack), 0));
        return multimap;
    }

    @Override
    public float getMagicDamage(ItemStack stack)
    {
        // Used by getAttributeModifiers, so changing it here changes the attribute bonus too.
        return 2.0F;
    }
}
