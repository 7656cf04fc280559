/*
 * Armor piece that stores up to 1000 energy, turns it into percent damage reduction, spends energy
 * whenever its damage is set, and adds per-slot health and fall modifiers. It also supplies the
 * energy ability. AbilityEntry charges each grouped piece 50 energy, executeAbility scales with
 * how many pieces share the key, and func_77663_a ticks the stored cooldown down.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemArmorEnergy extends ItemArmorBase implements IAntiFallDamageArmor, IEnergyItemMutable,
        IPercentReductionArmor, IEnergyItemConsuming, IAbilityArmor
{
    /**
     * Indexed by func_188454_b of the slot; the order follows the trailing comment.
     */
    private static final int[] extraHearts = {2,2,4,2}; //Boots, leggings, chestplate, helmet
    /**
     * One ID per slot index, created once when the class loads, so a piece's health modifier keeps
     * the same ID across calls.
     */
    private static final UUID[] extraHealthID = {
            MathHelper.func_188210_a(),
            MathHelper.func_188210_a(),
            MathHelper.func_188210_a(),
            MathHelper.func_188210_a()
    };


    public ItemArmorEnergy(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        if(enchantment == ModEnchantments.SHADOW_ENERGY_EFF)
            return true;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void setDamage(ItemStack stack, int damage)
    {
        // Energy is taken before the inherited damage update, on every setDamage call, whatever
        // the new damage value is.
        IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
        super.setDamage(stack, damage);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        //Bonuses only apply in this piece's own slot
        if (equipmentSlot == this.field_77881_a)
        {
            // The reduction comes from the stack's current energy, so this modifier shrinks as
            // energy is spent.
            multimap.put("dpArmorPercentDmgReduction", new AttributeModifier("Armor modifier", getDamageReduction(stack), 2));
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(extraHealthID[equipmentSlot.func_188454_b()],"Armor modifier", getExtraHeart(equipmentSlot), 0));
            multimap.put("dpArmorFallDmgReduction", new AttributeModifier("Armor modifier", getFallDmgMultiplier(), 0));
            addConsumeHint(multimap, stack);
        }
        return multimap;
    }

    public int getExtraHeart(EntityEquipmentSlot equipmentSlot)
    {
        return extraHearts[equipmentSlot.func_188454_b()];
    }

    @Override
    public float getFallDmgMultiplier()
    {
        // Only the feet piece returns 1.4; every other slot returns 0.
        return field_77881_a == EntityEquipmentSlot.FEET ? 1.4F : 0;
    }

    @Override
    public int getMaxEnergy()
    {
        return 1000;
    }

    @Override
    public boolean isAltarConsumable()
    {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(LangFile.translate("desc.energy_armor.0"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public float getDamageReduction(ItemStack stack)
    {
        // Full energy of 1000 gives 0.1, so four full pieces lower getTotalReduction from 1 to
        // 0.6.
        return getEnergy(stack) / 10000F;
    }

    @Override
    public boolean reducesSource(DamageSource source)
    {
        // Only sources for which func_76363_c is false are reduced.
        return !source.func_76363_c();
    }

    @Override
    public int getRequiredEnergy()
    {
        return 1;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel)
    {
        if(!world.field_72995_K)
        {
            // With all four pieces keyed energy the level is 4: 8 is passed to func_70691_i, the
            // first effect lasts 200, and the second gets amplifier 1 since the level exceeds 3.
            player.func_70691_i(abilityLevel * 2F);
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 50 * abilityLevel, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 400, abilityLevel > 3 ? 1 : 0));
        }
    }

    @Override
    public String getAbilityKey()
    {
        return "energy";
    }

    @Override
    public int getAbilityEnergy()
    {
        return 50;
    }

    @Override
    public int getAbilityCooldown()
    {
        return 400;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        // Each call lowers the cooldown by one, so the 400 written after a use needs 400 calls
        // before the piece can be charged again.
        handleAbilityUpdateTick(stack);
    }
}
