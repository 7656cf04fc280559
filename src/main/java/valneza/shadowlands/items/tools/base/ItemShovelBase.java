package valneza.shadowlands.items.tools.base;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

/**
 * A shovel whose attack damage and attack speed can be shifted from the vanilla shovel values.
 */
public class ItemShovelBase extends ItemSpade
{
    public ItemShovelBase(Item.ToolMaterial material)
    {
        super(material);
    }

    /**
     * Both modifiers are added to the shovel values; 0 and 0.1 keep the damage and make the swing
     * 0.1 faster.
     */
    public ItemShovelBase(Item.ToolMaterial material, float dmgMod, float speedMod)
    {
        this(material);
        this.field_77865_bY += dmgMod;
        this.field_185065_c += speedMod;
    }
}
