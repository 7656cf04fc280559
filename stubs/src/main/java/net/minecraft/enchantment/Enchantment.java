// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /** Every enchantment made, by numeric id (its index); the vanilla ones come first. */
    private static final List<Enchantment> BY_ID = new ArrayList<>();

    static {
        Object vanilla = Enchantments.field_185302_k;
    }

    public EnumEnchantmentType field_77351_y;
    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    private final Rarity rarity;
    protected String field_77350_z;

    /**
     * Adding each new enchantment to BY_ID makes its id its creation index; Minecraft assigns ids
     * through its enchantment registry, not in the constructor.
     */
    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
        this.applicableEquipmentTypes = slots;
        BY_ID.add(this);
    }

    public static int func_185258_b(Enchantment enchantmentIn) {
        return BY_ID.indexOf(enchantmentIn);
    }

    @Nullable
    public static Enchantment func_185262_c(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
    }

    static List<Enchantment> all() {
        return Collections.unmodifiableList(BY_ID);
    }

    public Rarity func_77324_c() {
        return rarity;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel) {
        return func_77321_a(enchantmentLevel) + 5;
    }

    public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
        return 0.0F;
    }

    public final boolean func_191560_c(Enchantment other) {
        return this.func_77326_a(other) && other.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment ench) {
        return this != ench;
    }

    public Enchantment func_77322_b(String enchName) {
        this.field_77350_z = enchName;
        return this;
    }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int func_185270_a() {
            return weight;
        }
    }
}
