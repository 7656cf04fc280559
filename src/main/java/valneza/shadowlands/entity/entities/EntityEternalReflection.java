/*
 * Defines a stronger variant of the shadow reflection mob that cannot be frozen and whose
 * attribute values are doubled through getLevelMultiplier, with fixed floors for three attributes.
 * When copying equipment, each slot compares a copy of the source's stack with the reflection's
 * current one and keeps the one favoured by damage, then armor. Its successful hits sometimes
 * apply the low shadow potion, and it uses its own loot table and translated name.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.LangFile;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEternalReflection extends EntityShadowReflection {

    /**
     * Floors for getValueForAttribute. An attribute missing from the map gets no floor, because
     * getOrDefault falls back to the scaled value itself.
     */
    private static final Map<IAttribute, Double> MIN_ATTRIBUTE_LIMITS = new HashMap<IAttribute, Double>(){{
        put(SharedMonsterAttributes.field_111264_e, 11D);
        put(SharedMonsterAttributes.field_111267_a, 140D);
        put(SharedMonsterAttributes.field_111263_d, 0.2D);
    }};

    public EntityEternalReflection(World worldIn) {
        super(worldIn);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ETERNAL_REFLECTION;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(11.0D);
    }

    @Override
    public void setFrozenTime(int frozenTime) {
        super.setFrozenTime(0);
    }

    @Override
    public int getShadowEnergy() {
        return 100;
    }

    @Override
    public double getLevelMultiplier() {
        return 2.0D;
    }

    @Override
    protected double getValueForAttribute(IAttributeInstance attributeInstance, boolean sourceIsBoss, boolean sourceIsPlayer) {
        double scaledValue = attributeInstance.func_111125_b() * getLevelMultiplier();
        double value = Math.max(scaledValue, MIN_ATTRIBUTE_LIMITS.getOrDefault(attributeInstance.func_111123_a(), scaledValue));
        if (attributeInstance.func_111123_a() == SharedMonsterAttributes.field_111263_d && sourceIsPlayer) return 0.272D;
        return value;
    }

    @Override
    protected void copyEquipment(EntityLivingBase source) {
        if (this.getFrozenTime() > 0)
            return;

        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
            this.func_184201_a(slot, this.pickStrongerItem(slot, source.func_184582_a(slot).func_77946_l(), this.func_184582_a(slot)));
    }

    private ItemStack pickStrongerItem(EntityEquipmentSlot slot, ItemStack stack1, ItemStack stack2) {
        // Damage is compared first, so a worn stack with more damage wins even with less armor. On
        // a tie in both, the source's copy (stack1) is kept.
        if (this.getDamageAmount(slot, stack2) > this.getDamageAmount(slot, stack1))
            return stack2;
        if (this.getArmorAmount(slot, stack2) > this.getArmorAmount(slot, stack1))
            return stack2;

        return stack1;
    }

    private double getDamageAmount(EntityEquipmentSlot slot, ItemStack stack1) {
        // Only the first modifier listed under field_111264_e's name is read, ignoring any others
        // and their operation; with none, the value is 0.
        Collection<AttributeModifier> mod = stack1.func_77973_b().getAttributeModifiers(slot, stack1).get(SharedMonsterAttributes.field_111264_e.func_111108_a());
        return mod.isEmpty() ? 0D : mod.stream().findFirst().get().func_111164_d();
    }

    private double getArmorAmount(EntityEquipmentSlot slot, ItemStack stack1) {
        // Same lookup as getDamageAmount, but under field_188791_g's name.
        Collection<AttributeModifier> mod = stack1.func_77973_b().getAttributeModifiers(slot, stack1).get(SharedMonsterAttributes.field_188791_g.func_111108_a());
        return mod.isEmpty() ? 0D : mod.stream().findFirst().get().func_111164_d();
    }

    @Override
    public boolean isPermanentTarget() {
        return false;
    }

    @Override
    public String getReflectionName(EntityLivingBase sourceEntity) {
        return LangFile.translate("entity_msg.eternal_reflection");
    }

    @Override
    protected boolean checkCharm(EntityLivingBase sourceEntity) {
        return false;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean hit = super.func_70652_k(entityIn);
        //Sometimes apply the low shadow effect to the hit target
        if (hit && (entityIn instanceof EntityLivingBase) && this.field_70146_Z.nextInt(8) == 0 && !this.field_70170_p.field_72995_K) {
            ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 140));
        }
        return hit;
    }
}
