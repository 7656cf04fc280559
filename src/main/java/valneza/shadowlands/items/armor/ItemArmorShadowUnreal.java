/*
 * Defines the unreal tier of the shadow armor as a subclass of ItemArmorShadow that also gives a
 * percentage damage reduction. It reuses the parent's tick flow but raises the low-health
 * threshold to a third, adds a third effect with stronger amplifiers, and removes two ModPotions
 * effects on each full-set tick. The constructor doubles the extra health per slot, and setDamage
 * discards all damage. executeAbility randomizes the defender count and feeds longer-lived,
 * stronger stats into the inherited summonDefenders.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemArmorShadowUnreal extends ItemArmorShadow implements IPercentReductionArmor {

    public ItemArmorShadowUnreal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
        // Replaces the inherited table after super returns; the parent's func_111205_h reads
        // extraHearts on every call, so these doubled values are the ones applied.
        extraHearts = new int[] { 4, 4, 8, 4 };
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only this one enchantment is refused; every other enchantment goes to the parent check.
        if (enchantment == Enchantments.field_185307_s)
            return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    /**
     * The empty body discards any damage value, which matches the unbreakable line in the tooltip.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(LangFile.translate("desc.unreal_shadow_armor.0"));
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player) {
        return player != null
                && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.UNREAL_SHADOW_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.UNREAL_SHADOW_CHESTPLATE
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.UNREAL_SHADOW_LEGGINGS
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.UNREAL_SHADOW_BOOTS;
    }

    @Override
    protected void armorTickWithFullSet(World world, EntityPlayer player) {
        // The parent's low-health check runs first, then POTION_SHADOW_LOW and
        // POTION_SHADOW_SPREAD are removed whenever present, so neither outlasts a tick of the
        // helmet with the full set worn.
        super.armorTickWithFullSet(world, player);
        if (player.func_70644_a(ModPotions.POTION_SHADOW_LOW)) {
            player.func_184589_d(ModPotions.POTION_SHADOW_LOW);
        }
        if (player.func_70644_a(ModPotions.POTION_SHADOW_SPREAD)) {
            player.func_184589_d(ModPotions.POTION_SHADOW_SPREAD);
        }
    }

    @Override
    public Item getItemForTick() {
        return ModItems.UNREAL_SHADOW_HELMET;
    }

    @Override
    protected boolean isLowHP(EntityPlayer player) {
        // Threshold of 33% instead of 25%: with func_110138_aP() at 20 the limit is 6.6, so 6.5
        // qualifies and 6.7 does not.
        return player.func_110143_aJ() < player.func_110138_aP() * 0.33;
    }

    @Override
    protected void lowHpEffects(World world, EntityPlayer player) {
        // Replaces the parent's effects: both kept effects now use amplifier 1, and field_76420_g
        // is added under the same rule of absent only and field_72995_K false.
        if (!world.field_72995_K) {
            if (!player.func_70644_a(MobEffects.field_76429_m)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));
            }
            if (!player.func_70644_a(MobEffects.field_76424_c)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 1));
            }
            if (!player.func_70644_a(MobEffects.field_76420_g)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 1));
            }
        }
    }

    @Override
    public float getDamageReduction(ItemStack stack) {
        // The chest returns 0.1 and each other slot 0.05, so the four pieces of a full set total
        // 0.25.
        return field_77881_a == EntityEquipmentSlot.CHEST ? 0.1F : 0.05F;
    }

    @Override
    public boolean reducesSource(DamageSource source) {
        // Only sources for which func_82725_o() is true get the reduction.
        return source.func_82725_o();
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot,
            ItemStack stack) {
        // Starts from the map of super.func_111205_h, which already holds the extra-health
        // modifier, then for the worn slot adds a percentage-reduction entry with operation 2.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a) {
            multimap.put("dpArmorPercentMagicReduction", new AttributeModifier("Armor modifier",
                    getDamageReduction(stack), 2));
        }
        return multimap;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel) {
        // Gives 1 to abilityLevel defenders and needs abilityLevel to be at least 1. Level 2 gives
        // 1 or 2 defenders, attackCount 2, lifetime 280 + 160 = 440, damage 11 and armor 14.
        int defenseCount = 1 + player.field_70170_p.field_73012_v.nextInt((abilityLevel));
        int attackCount = 2 + (abilityLevel >= 2 ? rand.nextInt(abilityLevel / 2) : 0);
        int ticksBeforeDespawn = 140 * 2 + abilityLevel * 20 * 4;
        int attackDmg = 5 + 2 + abilityLevel * 2;
        int armor = 2 + 4 + abilityLevel * 4;
        summonDefenders(world, player, defenseCount, attackCount, ticksBeforeDespawn, attackDmg, armor);
    }

    @Override
    public String getAbilityKey() {
        return "unreal_shadow";
    }

    @Override
    public int getAbilityEnergy() {
        // Costs 90 energy, with the same cooldown of 280 and a maximum of 5000.
        return 70 + 20;
    }

    @Override
    public int getAbilityCooldown() {
        return 280;
    }

    @Override
    public int getMaxEnergy() {
        return 2000 * 2 + 1000;
    }
}
