package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.tools.base.ItemPickaxeBase;

import net.minecraft.item.Item;

/**
 * The shadow pickaxe; ModItems gives it the shadow tool material.
 */
public class ItemPickaxeShadow extends ItemPickaxeBase {
    public ItemPickaxeShadow(Item.ToolMaterial material, float dmgMod, float speedMod) {
        super(material, dmgMod, speedMod);
    }
}
