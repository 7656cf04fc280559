/*
 * Defines a ranged mob of the EntityIceBase family that fires from func_82196_d through
 * EntityAIDualAttack and only targets entities that hurt it. func_82196_d takes its projectile
 * from getArrow, which chooses the type based on the target, aims it with an upward lift and
 * spawns it. onEntitySpawn hands it a scepter and, by random roll, some or all of a set of ice
 * armour.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;
import valneza.shadowlands.entity.eprojectile.EntityIceGhostProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityIceGhost extends EntityIceBase implements IRangedAttackMob {

    public EntityIceGhost(World worldIn) {
        super(worldIn);
        this.knockbackresist = 5F;
        this.knockbacky = 0.5F;
        this.regenerationtime = 40;
        this.regenerationamount = 2;
        this.field_70728_aV = 7;
    }

    @Override
    protected void func_184651_r() {
        // Swimming comes first, then the dual attack, then idle looking.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttack(this, 1.2D, 20, 40, 17.0F, 1.2F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        // No other targeting task is added, so retaliation is the only way a target is chosen; the
        // true argument lets it call others for help.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Values of 20 and 1.5 for field_111267_a and field_111264_e, against EntityIceCreeper's
        // 150 and 2.0.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ICE_GHOST;
    }

    protected EntityBaseProjectile getArrow(float power, EntityLivingBase target) {
        // An EntityShadowReflection that is not frozen gets an EntityConstantReflection that
        // cannot be picked up; every other target, including frozen reflections, gets an
        // EntityIceGhostProjectile with damage 4.6.
        if (target instanceof EntityShadowReflection && !((EntityShadowReflection) target).isFrozen()) {
            EntityConstantReflection reflection = new EntityConstantReflection(this.field_70170_p, this);
            reflection.setEnchantmentEffectsFromEntity(this, power);
            reflection.pickupStatus = EntityArrow.PickupStatus.DISALLOWED;
            return reflection;
        }
        EntityIceGhostProjectile projectile = new EntityIceGhostProjectile(field_70170_p, this);
        projectile.setEnchantmentEffectsFromEntity(this, power);
        projectile.setDamage(4.6);
        return projectile;
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // Swings the main hand before building the projectile, so each shot plays the arm
        // animation.
        this.func_184609_a(EnumHand.MAIN_HAND);
        EntityBaseProjectile entityArrow = this.getArrow(distanceFactor, target);
        double dX = target.field_70165_t - this.field_70165_t;
        // Aims one third of the way up the target's box, measured from the projectile's own Y
        // rather than the mob's.
        double dY = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - entityArrow.field_70163_u;
        double dZ = target.field_70161_v - this.field_70161_v;
        double horizontalDistance = (double) MathHelper.func_76133_a(dX * dX + dZ * dZ);
        // Adds 20% of the horizontal distance to dY to lift the arc: a target 10 blocks away adds
        // 2.
        entityArrow.func_70186_c(dX, dY + horizontalDistance * 0.2F, dZ, 1.6F, 2.0F);
        EntityUtil.playSound(this, SoundEvents.field_187866_fi);
        this.field_70170_p.func_72838_d(entityArrow);
    }

    public void func_184724_a(boolean swingingArms) {}

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[] {ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187603_D};
    }

    /**
     * Equipment is assigned here on spawn rather than in the constructor, so the scepter and any
     * armour are set once this runs.
     */
    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_ICE1));
        // armorChance is uniform in [0, 100). Values up to 6 (about 6%) give the full set. Values
        // above 6 up to 7 (about 1%) give each piece on its own coin flip, and one in sixteen of
        // those rolls gets no piece. Higher values give no armour.
        double armorChance = this.field_70146_Z.nextDouble() * 100;
        if (armorChance <= 7) {
            if (armorChance <= 6) {
                this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.ICE_HELMET));
                this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.ICE_CHESTPLATE));
                this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.ICE_LEGGINGS));
                this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.ICE_BOOTS));
            } else {
                if (this.field_70146_Z.nextBoolean()) {
                    this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.ICE_HELMET));
                }
                if (this.field_70146_Z.nextBoolean()) {
                    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.ICE_CHESTPLATE));
                }
                if (this.field_70146_Z.nextBoolean()) {
                    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.ICE_LEGGINGS));
                }
                if (this.field_70146_Z.nextBoolean()) {
                    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.ICE_BOOTS));
                }
            }
        }
    }
}
