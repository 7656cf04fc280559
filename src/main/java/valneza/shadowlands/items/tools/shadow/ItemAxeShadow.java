package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.tools.base.ItemAxeBase;

import net.minecraft.item.Item;

/**
 * The shadow axe; ModItems gives it the shadow tool material.
 */
public class ItemAxeShadow extends ItemAxeBase {
    public ItemAxeShadow(Item.ToolMaterial material, float attackDmg, float attackSpeed) {
        super(material, attackDmg, attackSpeed);
    }
}
