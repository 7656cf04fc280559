package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.tools.base.ItemHoeBase;

import net.minecraft.item.Item;

/**
 * The shadow hoe; ModItems gives it the shadow tool material.
 */
public class ItemHoeShadow extends ItemHoeBase {
    public ItemHoeShadow(Item.ToolMaterial material) {
        super(material);
    }
}
