// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.enchantment;

import java.util.function.Predicate;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;

/** A class rather than an enum so that EnumHelper.addEnchantmentType can make new types. */
public class EnumEnchantmentType {
    /**
     * ALL accepts every item in this stub; in Minecraft it accepts only items that some other type
     * accepts.
     */
    public static final EnumEnchantmentType ALL = new EnumEnchantmentType("ALL", item -> true);
    public static final EnumEnchantmentType ARMOR = new EnumEnchantmentType("ARMOR", item -> item instanceof ItemArmor);
    public static final EnumEnchantmentType ARMOR_FEET = new EnumEnchantmentType("ARMOR_FEET",
            item -> item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.FEET);
    public static final EnumEnchantmentType BREAKABLE = new EnumEnchantmentType("BREAKABLE", item -> item.func_77645_m());
    public static final EnumEnchantmentType WEAPON = new EnumEnchantmentType("WEAPON", item -> item instanceof ItemSword);
    public static final EnumEnchantmentType BOW = new EnumEnchantmentType("BOW", item -> item instanceof ItemBow);

    private final String name;
    private final Predicate<Item> delegate;

    public EnumEnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public boolean func_77557_a(Item itemIn) {
        return delegate.test(itemIn);
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
