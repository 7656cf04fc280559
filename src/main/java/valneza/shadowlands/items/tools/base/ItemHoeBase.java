package valneza.shadowlands.items.tools.base;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

/**
 * A hoe for the mod's tool materials.
 */
public class ItemHoeBase extends ItemHoe
{
    public ItemHoeBase(Item.ToolMaterial material)
    {
        super(material);
    }
}
