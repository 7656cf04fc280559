package valneza.shadowlands.items.tools.base;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

/**
 * An axe with configurable attack damage and attack speed.
 */
public class ItemAxeBase extends ItemAxe
{
    public ItemAxeBase(Item.ToolMaterial material)
    {
        // Defaults to 6 damage, the lowest of the vanilla axes.
        this(material, 6.0F);
    }

    public ItemAxeBase(Item.ToolMaterial material, float attackDamage)
    {
        // Same -3.0 speed as the energy, shadow and unreal axes.
        this(material, attackDamage, -3.0F);
    }

    public ItemAxeBase(Item.ToolMaterial material, float attackDamage, float attackSpeed)
    {
        super(material, attackDamage, attackSpeed);
    }
}
