package valneza.shadowlands.items.tools.base;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

/**
 * A pickaxe whose attack damage and attack speed can be shifted from the vanilla pickaxe values.
 */
public class ItemPickaxeBase extends ItemPickaxe
{
    public ItemPickaxeBase(Item.ToolMaterial material)
    {
        super(material);
    }

    /**
     * Both modifiers are added to the pickaxe values; 0 and 0.2 keep the damage and make the swing
     * 0.2 faster.
     */
    public ItemPickaxeBase(Item.ToolMaterial material, float dmgMod, float speedMod)
    {
        this(material);
        this.field_77865_bY += dmgMod;
        this.field_185065_c += speedMod;
    }
}
