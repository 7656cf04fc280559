/*
 * Holds a fixed damage value and a speed offset for a sword and reports them in place of the
 * parent's values. The shorter constructors fill in defaults and chain to the three-argument one,
 * func_111205_h turns both values into main-hand modifiers, and func_150931_i hands the damage
 * back to subclasses that rebuild their own modifiers.
 */
package valneza.shadowlands.items.tools.base;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * 
 * A sword with configurable attack speed and attack damage.
 *
 */
public class ItemSwordBase extends ItemSword
{
    private final float attackSpeedModifier;
    private final float attackDamage;

    public ItemSwordBase(Item.ToolMaterial material)
    {
        this(material, 0F);
    }

    public ItemSwordBase(Item.ToolMaterial material, float attackSpeedModifier)
    {
        // Default damage is 3 plus the material's func_78000_c value, so a material giving 2
        // yields 5.
        this(material, attackSpeedModifier, 3.0F + material.func_78000_c());
    }
    public ItemSwordBase(Item.ToolMaterial material, float attackSpeedModifier, float attackDamage)
    {
        super(material);
        this.attackSpeedModifier = attackSpeedModifier;
        this.attackDamage = attackDamage;

    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // A fresh map is built on each call, so nothing from the parent is carried over and every
        // slot other than the main hand gets an empty map.
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
            // The offset is added to -2.4, so an attackSpeedModifier of 0.4 gives about -2.0 and
            // the default of 0 leaves -2.4.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D + attackSpeedModifier, 0));
        }

        return multimap;
    }


    public float getAttackSpeedModifier()
    {
        return attackSpeedModifier;
    }

    @Override
    public float func_150931_i()
    {
        return attackDamage;
    }
}
