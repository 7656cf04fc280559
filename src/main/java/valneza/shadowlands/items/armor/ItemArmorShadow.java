/*
 * Defines a shadow armor piece built on ItemArmorBase that adds ability, extendable-armor and
 * mutable-energy behaviour. onArmorTick runs the parent tick for each worn piece. When the helmet
 * ticks with the full set worn, it calls armorTickWithFullSet, which grants effects while
 * func_110143_aJ() is below a quarter of func_110138_aP(). Subclasses can override the protected
 * hooks isLowHP, lowHpEffects, armorTickWithFullSet and summonDefenders and still keep this flow.
 * executeAbility turns the ability level into counts and stats, and summonDefenders spawns that
 * many EntityPlayerReflection defenders around the player.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.entities.EntityPlayerReflection;
import valneza.shadowlands.entity.model.ArmorModels;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;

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
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmorShadow extends ItemArmorBase
        implements IExtendableArmor, IAbilityArmor, IEnergyItemMutable {

    /**
     * Protected and non-final so a subclass constructor can replace the table; func_111205_h reads
     * it on each call, so the replacement applies from then on.
     */
    protected int[] extraHearts = { 2, 2, 4, 2 };
    // one random modifier id per armor slot
    private static final UUID[] extraHealthID = { MathHelper.func_188210_a(), MathHelper.func_188210_a(),
            MathHelper.func_188210_a(), MathHelper.func_188210_a() };

    public ItemArmorShadow(ItemArmor.ArmorMaterial materialIn, int renderIndexIn) {
        super(materialIn, renderIndexIn);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        // The parent tick runs for every worn piece; the full-set hook runs only for the helmet's
        // stack with all four pieces worn.
        super.onArmorTick(world, player, itemStack);
        if (itemStack.func_77973_b() == this.getItemForTick() && hasFullArmor(player)) {
            this.armorTickWithFullSet(world, player);
        }
    }

    /**
     * Hook for subclasses; here it only applies the low-health effects, and ItemArmorShadowUnreal
     * calls this first before adding its own steps.
     */
    protected void armorTickWithFullSet(World world, EntityPlayer player) {
        if (isLowHP(player)) {
            lowHpEffects(world, player);
        }
    }

    /**
     * Client-only: the leggings use ArmorModels.SHD_2 and every other slot uses SHD_1.
     */
    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot,
            ModelBiped _default) {
        return armorSlot == EntityEquipmentSlot.LEGS ? ArmorModels.SHD_2 : ArmorModels.SHD_1;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(LangFile.translate("desc.shadow_armor.0"));
        addAbilityHint(tooltip);
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    protected boolean isLowHP(EntityPlayer player) {
        // The check is strictly below 25%: with func_110138_aP() at 20, a value of 4.9 qualifies
        // and 5.0 does not.
        return player.func_110143_aJ() < player.func_110138_aP() * 0.25;
    }

    protected void lowHpEffects(World world, EntityPlayer player) {
        // Each 40-tick effect is added only when absent and only while field_72995_K is false, so
        // it is renewed after it lapses for as long as the condition holds.
        if (!world.field_72995_K) {
            if (!player.func_70644_a(MobEffects.field_76429_m)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 1));
            }
            if (!player.func_70644_a(MobEffects.field_76424_c)) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 0));
            }
        }
    }

    @Override
    public boolean hasFullArmor(EntityPlayer player) {
        // True only when all four slots hold the matching shadow items; a null player returns
        // false before any slot is read.
        return player != null
                && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ModItems.SHADOW_HELMET
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ModItems.SHADOW_CHESTPLATE
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ModItems.SHADOW_LEGGINGS
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ModItems.SHADOW_BOOTS;
    }

    @Override
    public Item getItemForTick() {
        return ModItems.SHADOW_HELMET;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        // Only the worn slot gets the extra-health modifier, with operation 0 and the amount from
        // extraHearts at that slot's index.
        if (equipmentSlot == this.field_77881_a) {
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(
                    extraHealthID[equipmentSlot.func_188454_b()], "Armor modifier",
                    extraHearts[equipmentSlot.func_188454_b()], 0));
        }
        return multimap;
    }

    @Override
    public void executeAbility(World world, Random rand, EntityPlayer player, int abilityLevel) {
        int defenseCount = abilityLevel;
        // The >= 2 guard keeps nextInt from receiving 0 at levels 0 and 1, where it would throw.
        // Level 3 gives 3 defenders, attackCount 2, lifetime 200, damage 8 and armor 8. At level
        // 4, attackCount becomes 2 + nextInt(2), so 2 or 3.
        int attackCount = 2 + (abilityLevel >= 2 ? rand.nextInt(abilityLevel / 2) : 0);
        int ticksBeforeDespawn = 140 + abilityLevel * 20;
        int attackDmg = 5 + abilityLevel;
        int armor = 2 + abilityLevel * 2;
        summonDefenders(world, player, defenseCount, attackCount, ticksBeforeDespawn, attackDmg, armor);
    }

    protected void summonDefenders(World world, EntityPlayer player, int defenseCount, int attackCount,
            int ticksBeforeDespawn, int attackDmg, int armor) {
        // A defenseCount of 0 or less spawns nothing. Each reflection is offset from the player by
        // randomPos(5) on field_70165_t and field_70161_v and by 0 to 2 on field_70163_u, then
        // configured by initDefender after it has spawned.
        for (int i = 0; i < defenseCount; i++) {
            EntityPlayerReflection reflection = new EntityPlayerReflection(world);
            EntityUtil.spawnEntityAndInit(reflection, new BlockPos(
                    player.field_70165_t + EntityUtil.randomPos(5, world.field_73012_v),
                    player.field_70163_u + world.field_73012_v.nextInt(3),
                    player.field_70161_v + EntityUtil.randomPos(5, world.field_73012_v)));
            reflection.initDefender(player, attackCount, ticksBeforeDespawn, null, attackDmg, armor);
        }
    }

    @Override
    public String getAbilityKey() {
        return "shadow";
    }

    @Override
    public int getAbilityEnergy() {
        // Costs 70 energy, with a cooldown of 280 and a maximum of 1000 (2000 / 2).
        return 70;
    }

    @Override
    public int getAbilityCooldown() {
        return 280;
    }

    @Override
    public int getMaxEnergy() {
        return 2000 / 2;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Keeps the parent's per-call update, then lets handleAbilityUpdateTick process the stack
        // on every call.
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        handleAbilityUpdateTick(stack);
    }

}
