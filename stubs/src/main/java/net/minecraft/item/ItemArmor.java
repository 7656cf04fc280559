// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    /**
     * The game gives each armor slot a fixed, hard-coded modifier UUID. These are derived from
     * name strings instead, so their values differ from the game's.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {
        UUID.nameUUIDFromBytes("armor.feet".getBytes()),
        UUID.nameUUIDFromBytes("armor.legs".getBytes()),
        UUID.nameUUIDFromBytes("armor.chest".getBytes()),
        UUID.nameUUIDFromBytes("armor.head".getBytes())
    };
    /**
     * This plain default behavior only drops the item. The game's armor behavior equips the stack
     * on an entity in front of the dispenser, and its constructor registers that behavior; this
     * constructor does neither.
     */
    public static final IBehaviorDispenseItem field_96605_cw = new BehaviorDefaultDispenseItem();

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.field_189415_e = materialIn.func_189416_e();
        this.field_77777_bU = 1;
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack held = playerIn.func_184586_b(handIn);
        if (playerIn.func_184582_a(field_77881_a).func_190926_b()) {
            playerIn.func_184201_a(field_77881_a, held.func_77946_l());
            held.func_190920_e(0);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, held);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, held);
    }

    /** The anvil's check: the material's repair stack (set by the mod) mends this item. */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = material.getRepairItemStack();
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) {
            return true;
        }
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a) {
            UUID id = ARMOR_MODIFIERS[equipmentSlot.func_188454_b()];
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
        }
        return multimap;
    }

    /**
     * In the game this is an enum, extended at runtime through Forge. Here it is an ordinary
     * class, and name() and toString() imitate the enum's name.
     */
    public static class ArmorMaterial {
        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmounts;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts, int enchantability,
                SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmounts = damageReductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public String name() {
            return name;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return damageReductionAmounts[slot.func_188454_b()];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public SoundEvent func_185017_b() {
            return soundEvent;
        }

        public String func_179242_c() {
            return textureName;
        }

        public float func_189416_e() {
            return toughness;
        }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            this.repairMaterial = stack;
            return this;
        }

        public ItemStack getRepairItemStack() {
            return repairMaterial;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
