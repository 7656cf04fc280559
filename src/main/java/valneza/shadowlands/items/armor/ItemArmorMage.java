/*
 * Mage armor piece with stored energy, a shield ability and per-slot bonuses. Each slot's
 * attribute modifiers combine a percent reduction against both damage and magic (20% chest, 15%
 * others) and a flat health bonus. They add one slot-specific bonus on top: fall reduction on the
 * feet, speed on the legs, knockback reduction on the chest or mage eye reach on the head. The
 * ability starts a shield capability scaled by level, and every inventory tick passes the stack to
 * the ability update handler.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.entity.model.ArmorModels;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShdLogger;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmorMage extends ItemArmorBase implements IPercentReductionArmor, IAntiKnockbackArmor, IAntiFallDamageArmor, IMageEyeReachArmor, IAbilityArmor,
        IEnergyItemMutable
{
    /**
     * Created once per run so every query yields the same UUID, which lets the speed modifier
     * added on equip be matched and removed later.
     */
    private static final UUID speedID = MathHelper.func_188210_a();
    private static final int[] extraHearts = new int[]{4, 4, 8, 4};
    /**
     * One UUID per armor slot index, so health modifiers from different pieces stay distinct while
     * each piece reuses its own.
     */
    private static final UUID[] extraHealthID = new UUID[]{MathHelper.func_188210_a(), MathHelper.func_188210_a(), MathHelper.func_188210_a(), MathHelper.func_188210_a()};

    public ItemArmorMage(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // The helmet uses the first model, every other slot the second.
        if (armorSlot == EntityEquipmentSlot.HEAD)
            return ArmorModels.MAGE_1;
        return ArmorModels.MAGE_2;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public float getDamageReduction(ItemStack stack)
    {
        // Chosen from the item's own armor type, not the stack, so every chestplate gives 0.20
        // regardless of stored energy.
        return this.field_77881_a == EntityEquipmentSlot.CHEST ? 0.20F : 0.15F;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        // Starts from the parent's stack-independent modifiers for this slot.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            // Both percent reductions use operation 2, a factor of one plus the amount, e.g. 1.2
            // for the chestplate.
            multimap.put("dpArmorPercentDmgReduction", new AttributeModifier("Armor modifier", (double)this.getDamageReduction(stack), 2));
            multimap.put("dpArmorPercentMagicReduction", new AttributeModifier("Armor modifier", (double)this.getDamageReduction(stack), 2));
            // Health is added flat with operation 0: 8 for the chestplate (slot index 2) and 4 for
            // the other pieces.
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(extraHealthID[equipmentSlot.func_188454_b()],"Armor modifier", (double)extraHearts[equipmentSlot.func_188454_b()], 0));
            // Exactly one extra bonus follows, matched on the item's own slot.
            if (this.field_77881_a == EntityEquipmentSlot.FEET)
            {
                multimap.put("dpArmorFallDmgReduction", new AttributeModifier("Armor modifier", (double)this.getFallDmgMultiplier(), 0));
            }
            else if (this.field_77881_a == EntityEquipmentSlot.LEGS)
            {
                // Speed uses the fixed speedID and operation 2, raising movement speed by 20%.
                multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(speedID, "Armor modifier", 0.2D, 2));
            }
            else if (this.field_77881_a == EntityEquipmentSlot.CHEST)
            {
                multimap.put("dpArmorKnockbackReduction", new AttributeModifier("Armor modifier", (double)this.getKnockbackReduction(), 0));
            }
            else if (this.field_77881_a == EntityEquipmentSlot.HEAD)
            {
                multimap.put("dpMageEyeReach", new AttributeModifier("Armor modifier", (double)this.getMageEyeReach(), 2));
            }
        }
        return multimap;
    }

    @Override
    public float getKnockbackReduction()
    {
        if (this.field_77881_a == EntityEquipmentSlot.CHEST)
            return 0.50F;
        return 0.0F;
    }

    @Override
    public boolean reducesSource(DamageSource source)
    {
        // Same source rule as the unreal energy armor: magic, fire, or damage that armor does not
        // bypass.
        return source.func_82725_o() || source.func_76347_k() || !source.func_76363_c();
    }

    @Override
    public float getFallDmgMultiplier()
    {
        // Boots report 3 and other pieces 0, so only the boots' fall modifier has any effect.
        return this.field_77881_a == EntityEquipmentSlot.FEET ? 3 : 0.0F;
    }

    @Override
    public float getMageEyeReach()
    {
        if (this.field_77881_a == EntityEquipmentSlot.HEAD)
            return 0.6F;
        return 0.0F;
    }

    @Override
    public String getAbilityKey()
    {
        return "mage";
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel)
    {
        // The shield scales linearly: level 2 lasts 160 ticks with 70 shield health; if it can't
        // start, the failure is only logged.
        int duration = 80 * abilityLevel;
        int health = 35 * abilityLevel;
        if (!CapabilityShield.startShield(player, duration, health))
        {
            ShdLogger.logger.error("Failed to start shield from mage armor!");
        }
    }

    @Override
    public int getAbilityEnergy()
    {
        return 120;
    }

    @Override
    public int getAbilityCooldown()
    {
        return 600;
    }

    @Override
    public int getMaxEnergy()
    {
        // Evaluates to 6000.
        return 5000 + 500 +((1) * 500);
    }

    @Override
    public boolean isAltarConsumable()
    {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The parent update runs first, then the ability handler sees this stack on each inventory
        // tick.
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        handleAbilityUpdateTick(stack);
    }
}
