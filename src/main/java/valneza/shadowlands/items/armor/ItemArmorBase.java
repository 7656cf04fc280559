package valneza.shadowlands.items.armor;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/**
 * Armor piece whose slot follows the index ModItems passes: 0 helmet, 1 chestplate, 2 leggings
 * and 3 boots. The material's texture name decides how the piece looks.
 */
public class ItemArmorBase extends ItemArmor
{
    private static final EntityEquipmentSlot[] SLOTS = {
            EntityEquipmentSlot.HEAD,
            EntityEquipmentSlot.CHEST,
            EntityEquipmentSlot.LEGS,
            EntityEquipmentSlot.FEET
    };

    public ItemArmorBase(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn, SLOTS[renderIndexIn]);
    }
}
