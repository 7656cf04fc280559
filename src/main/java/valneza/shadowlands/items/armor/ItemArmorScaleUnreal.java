/*
 * Defines one armor piece of the unreal scale set on top of ItemArmorScale. Each piece adds extra
 * max-health for its own slot through an attribute modifier. The helmet alone drives the set
 * bonus: onArmorTick acts only when the ticking stack is the helmet and all four slots hold unreal
 * scale pieces, and then it applies effects and scales two motion fields. executeAbility turns the
 * ability level into a fire duration for the player and for nearby living entities. The remaining
 * getters return the fixed energy, cooldown and altar values for this set.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemArmorScaleUnreal extends ItemArmorScale {

    /**
     * Indexed by equipmentSlot.func_188454_b() in func_111205_h, so the 8 applies to the slot
     * whose index is 2 and 4 applies to the others.
     */
    protected int[] extraHearts = { 4, 4, 8, 4 };
    // one random modifier id per armor slot
    private static final UUID[] extraHealthID = { MathHelper.func_188210_a(), MathHelper.func_188210_a(),
            MathHelper.func_188210_a(), MathHelper.func_188210_a() };

    public ItemArmorScaleUnreal(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    /**
     * The empty body discards every damage value passed in, so stored damage never changes through
     * this call; the unbreakable tooltip line matches this.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
    }

    /**
     * True only when all four slots hold the matching unreal scale items, compared by identity; a
     * null player short-circuits to false before any slot is read.
     */
    @Override
    public boolean hasFullArmor(EntityPlayer player) {
        return player != null
                && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.UNREAL_SCALE_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.UNREAL_SCALE_CHESTPLATE
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.UNREAL_SCALE_LEGGINGS
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.UNREAL_SCALE_BOOTS;
    }

    /**
     * Only the helmet's onArmorTick call passes the guard, so the full-set bonus runs once per
     * tick and not once per worn piece.
     */
    @Override
    public Item getItemForTick() {
        return ModItems.UNREAL_SCALE_HELMET;
    }

    /**
     * Scales the parent value by 1.25; for example, a parent value of 0.4 gives 0.5.
     */
    @Override
    public float getKnockbackReduction() {
        return super.getKnockbackReduction() * 1.25F;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // These two enchantments are refused at the table; every other enchantment is decided by
        // the parent.
        if (enchantment == Enchantments.field_185307_s || enchantment == Enchantments.field_77329_d)
            return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        if (itemStack.func_77973_b() == this.getItemForTick() && hasFullArmor(player)) {
            // Each effect is added only while world.field_72995_K is false and the player lacks
            // it, so a running 40-tick effect isn't restarted every tick.
            if (player.func_70027_ad() && !world.field_72995_K && !player.func_70644_a(MobEffects.field_76426_n)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 40));
            }
            if (player.func_70090_H() && !world.field_72995_K && !player.func_70644_a(MobEffects.field_76427_o)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40));
            }

            // movement boost in lava, in water, or while wet or burning
            float multiplier = player.func_180799_ab() ? 1.3f : player.func_70090_H() ? 1.14f
                    : player.func_70026_G() || player.func_70027_ad() ? 1.03f : 0f;

            // The chained ternary takes the first case that matches: func_180799_ab() gives 1.3,
            // then func_70090_H() gives 1.14, then func_70026_G() or func_70027_ad() gives 1.03,
            // and otherwise 0 skips this whole block.
            if (multiplier > 0) {
                // A field is scaled only if the result stays under 0.5 in magnitude, because the
                // factor compounds on every tick. For example, 0.3 * 1.3 = 0.39 is applied, but
                // 0.4 * 1.3 = 0.52 leaves 0.4 untouched.
                if (Math.abs(player.field_70159_w * multiplier) < 0.5)
                    player.field_70159_w *= multiplier;
                if (Math.abs(player.field_70179_y * multiplier) < 0.5)
                    player.field_70179_y *= multiplier;

                // Both effects use amplifier 1 and follow the same rule: added only when absent
                // and only while field_72995_K is false.
                if (!world.field_72995_K) {
                    if (!player.func_70644_a(MobEffects.field_76420_g)) {
                        player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 1));
                    }
                    if (!player.func_70644_a(MobEffects.field_76429_m)) {
                        player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));
                    }
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The lines go in a fixed order: set description, unbreakable note, ability hint, then
        // current and maximum energy.
        tooltip.add(LangFile.translate("desc.unreal_scale_armor.0"));
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // The modifier is added only for the slot this piece is worn in (field_77881_a), with
        // operation 0; other slots get the parent's map unchanged.
        if (equipmentSlot == this.field_77881_a) {
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(
                    extraHealthID[equipmentSlot.func_188454_b()], "Armor modifier",
                    extraHearts[equipmentSlot.func_188454_b()], 0));
        }
        return multimap;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel) {
        // Level 1 gives 6 and level 3 gives 12; the player gets double, so 12 and 24.
        int fireDuration = 3 + abilityLevel * 3;
        player.func_70015_d(fireDuration * 2);
        // Targets lie within 10 blocks around the player's box; the player and entities for
        // which func_184191_r(player) is true are left out.
        for (EntityLivingBase target : world.func_175647_a(EntityLivingBase.class,
                player.func_174813_aQ().func_186662_g(10D), entity -> entity != player && !entity.func_184191_r(player))) {
            target.func_70015_d(fireDuration);
            // Each target gets a block only on a 1-in-3 roll and when func_175623_d holds at its
            // position. Since fireDuration is 3 or more for any level of 0 or above, the > 2 test
            // only matters for negative levels.
            if (fireDuration > 2 && rand.nextInt(3) == 0 && world.func_175623_d(target.func_180425_c())) {
                world.func_175656_a(target.func_180425_c(), Blocks.field_150480_ab.func_176223_P());
            }
        }
    }

    @Override
    public String getAbilityKey() {
        return "unreal_scale";
    }

    @Override
    public int getAbilityEnergy() {
        // Ability tuning: 55 energy per use.
        return 55;
    }

    @Override
    public int getAbilityCooldown() {
        // Cooldown value of 500.
        return 500;
    }

    @Override
    public int getMaxEnergy() {
        // Evaluates to 5000.
        return 2000 * 2 + 1000;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }
}
