// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;

public class Enchantments {
    private static final EntityEquipmentSlot[] ARMOR_SLOTS = new EntityEquipmentSlot[] {
        EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET
    };
    private static final EntityEquipmentSlot[] HANDS = new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND};

    public static final Enchantment field_77329_d = create("fire_protection", Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.ARMOR, 4, ARMOR_SLOTS);
    public static final Enchantment field_180309_e = create("feather_falling", Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.ARMOR_FEET, 4,
            new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET});
    public static final Enchantment field_185302_k = create("sharpness", Enchantment.Rarity.COMMON, EnumEnchantmentType.WEAPON, 5, HANDS);
    public static final Enchantment field_77334_n = create("fire_aspect", Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, 2, HANDS);
    public static final Enchantment field_185307_s = create("unbreaking", Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE, 3,
            EntityEquipmentSlot.values());
    public static final Enchantment field_185309_u = create("power", Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, 5, HANDS);
    public static final Enchantment field_185310_v = create("punch", Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, 2, HANDS);
    public static final Enchantment field_185311_w = create("flame", Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, 1, HANDS);
    public static final Enchantment field_185312_x = create("infinity", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.BOW, 1, HANDS);

    private static Enchantment create(String name, Enchantment.Rarity rarity, EnumEnchantmentType type, final int maxLevel,
            EntityEquipmentSlot[] slots) {
        // Overrides only the maximum level; the game's enchantments also set enchantability ranges
        // and which enchantments exclude each other.
        Enchantment enchantment = new Enchantment(rarity, type, slots) {
            @Override
            public int func_77325_b() {
                return maxLevel;
            }
        };
        // The translation key is the registry name, unlike the game, where unbreaking uses
        // durability.
        enchantment.func_77322_b(name).setRegistryName(new ResourceLocation("minecraft", name));
        return enchantment;
    }
}
