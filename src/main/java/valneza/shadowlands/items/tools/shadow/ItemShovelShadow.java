package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.tools.base.ItemShovelBase;

import net.minecraft.item.Item;

/**
 * The shadow shovel; ModItems gives it the shadow tool material.
 */
public class ItemShovelShadow extends ItemShovelBase {
    public ItemShovelShadow(Item.ToolMaterial material, float dmgMod, float speedMod) {
        super(material, dmgMod, speedMod);
    }
}
