/*
 * Energy-powered armor piece that never wears down: each damage update drains stored energy
 * instead. Its protection against magic, fire and damage that armor does not bypass scales with
 * that stored energy, and is exposed as a percent magic-reduction attribute modifier. Wearing all
 * four pieces makes collected energy grant two potion effects. The active ability hits nearby
 * non-team living entities with unreal damage and heals the wearer for half of each hit. On the
 * server it then makes the wearer reality-bound for a time that shrinks with level.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.model.ArmorModels;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmorEnergyUnreal extends ItemArmorEnergy
{
    /**
     * Extra hearts per armor slot, looked up by the slot's index; vanilla orders feet 0, legs 1,
     * chest 2, head 3, so the chestplate gets 8 and every other piece 4.
     */
    private static final int[] extraHearts = new int[]{4, 4, 8, 4};

    public ItemArmorEnergyUnreal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn)
    {
        super(materialIn, renderIndexIn);
    }

    /**
     * The passed damage value is ignored and never stored, so durability never drops; every damage
     * update instead drains getActualRequiredEnergy(stack) from the stack.
     */
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
        //skip damage, and instead consume energy from item
        IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Only these two enchantments are refused at the table; every other enchantment falls
        // through to the parent's check.
        if (enchantment == Enchantments.field_185307_s || enchantment == Enchantments.field_180309_e)
        {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == this.field_77881_a)
        {
            // Operation 2 multiplies the attribute total by one plus the amount, so full energy
            // (reduction 0.1) adds a 10% factor; this is recomputed whenever modifiers are
            // queried, so it tracks the current energy.
            multimap.put("dpArmorPercentMagicReduction", new AttributeModifier("Armor modifier", (double)this.getDamageReduction(stack), 2));
        }
        return multimap;
    }

    /**
     * Called with the amount of energy just collected; nothing happens unless the entity is a
     * player wearing all four unreal energy pieces, and effects are only added on the server side.
     */
    public static void onEnergyCollected(int amount, Entity entityIn)
    {
        if (entityIn instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entityIn;
            if (hasFullArmor(player))
            {
                if (!player.field_70170_p.field_72995_K)
                {
                    // Large pickups give shorter but stronger effects: 150 energy gives 300 ticks
                    // at amplifiers 1 and 2, while 40 gives 200 ticks at amplifiers 0 and 1; 99
                    // gives 495 ticks, longer than the 200 ticks of exactly 100.
                    if (amount >= 100)
                    {
                        int duration = amount * 2;
                        player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, 1));
                        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, 2));
                    }
                    else
                    {
                        int duration = amount * 5;
                        player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, 0));
                        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, 1));
                    }
                }
            }
        }
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        // Leggings use the second model and every other slot the first.
        return armorSlot == EntityEquipmentSlot.LEGS ? ArmorModels.UNR_ENERGY_2 : ArmorModels.UNR_ENERGY_1;
    }

    @Override
    public int getExtraHeart(EntityEquipmentSlot equipmentSlot)
    {
        return extraHearts[equipmentSlot.func_188454_b()];
    }

    @Override
    public int getMaxEnergy()
    {
        return 5000;
    }

    @Override
    public int getRequiredEnergy()
    {
        return 2;
    }

    @Override
    public float getDamageReduction(ItemStack stack)
    {
        // Reduction is energy divided by 50000, never below 0.01: full energy of 5000 gives 0.1,
        // 2500 gives 0.05, and 300 gives 0.006, which is raised to 0.01.
        return Math.max(getEnergy(stack) / (float)(100 * 500), 0.01F);
    }

    @Override
    public boolean reducesSource(DamageSource source)
    {
        // True for magic or fire damage and for any damage that armor does not bypass.
        return source.func_82725_o() || source.func_76347_k() || !source.func_76363_c();
    }

    @Override
    public float getFallDmgMultiplier()
    {
        // Doubles whatever fall multiplier the energy armor parent provides.
        return super.getFallDmgMultiplier() * 2;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The tooltip ends with the ability hint and the current and maximum energy, e.g. 1200 of
        // 5000.
        tooltip.add(LangFile.translate("desc.energy_armor.1"));
        tooltip.add(LangFile.translate("desc.energy_armor.2"));
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    private static boolean hasFullArmor(EntityPlayer player)
    {
        // Null-safe; all four armor slots must hold the matching unreal energy item, compared by
        // item identity, so any missing or different piece makes it false.
        return player != null && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.UNREAL_ENERGY_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.UNREAL_ENERGY_CHESTPLATE
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.UNREAL_ENERGY_LEGGINGS
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.UNREAL_ENERGY_BOOTS;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel)
    {
        // Damage per target grows with level: level 1 deals 3, level 2 deals 5.
        float drainAmount = 1.0F + (2.0F * abilityLevel);
        int counter = 0;
        // Targets are living entities inside the player's bounding box grown by 10 blocks each
        // way, excluding the player and teammates.
        for (EntityLivingBase target : world.func_175647_a(EntityLivingBase.class, player.func_174813_aQ().func_186662_g(10.0D), entity ->
        {
            return entity != player && !entity.func_184191_r(player);
        })) //Skip entities on the player's team.
        {
            target.func_70097_a(ModDamage.causeUnrealDamage(player), drainAmount);

            // Above level 2, each hit target has a one-in-five chance, on the server only, to
            // become reality-bound for 20 + 20 * level ticks, e.g. 80 at level 3.
            if(!world.field_72995_K && abilityLevel > 2 && rand.nextInt(5) == 0)
                target.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 20 + abilityLevel * 20));

            // The wearer heals half the damage dealt for every target, so level 2 heals 2.5 per
            // hit.
            player.func_70691_i(drainAmount / 2.0F);
            counter++;
            // The counter rises after each target and the loop stops once it exceeds 5 + 2 *
            // level, so level 1 hits at most 8 targets and level 2 at most 10.
            if (counter > 5 + (abilityLevel * 2))
            {
                break;
            }
        }

        // The wearer is then reality-bound for 100 - 20 * level ticks, so higher levels shorten
        // it: 80 at level 1, 40 at level 3.
        if(!world.field_72995_K)
            player.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 100 - abilityLevel * 20));
    }

    @Override
    public String getAbilityKey()
    {
        return "unreal_energy";
    }

    @Override
    public int getAbilityEnergy()
    {
        // One ability use costs 75 of the 5000 maximum energy, and uses are 600 ticks apart.
        return 75;
    }

    @Override
    public int getAbilityCooldown()
    {
        return 600;
    }
}
