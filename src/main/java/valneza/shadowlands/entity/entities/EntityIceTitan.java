/*
 * Defines a large, slow ice boss that carries an ice axe, attacks any living entity it sees and
 * deals damage when it collides with other entities. Its melee hits slam the target downward and
 * may also confuse it or throw it into the air. Incoming damage is scaled down, most of all for
 * projectiles, and a ranged attacker may be confused. The titan never loses air and is not pushed
 * by water currents.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityIceTitan extends EntityIceBase {
   public EntityIceTitan(World worldIn) {
      super(worldIn);
      this.knockbackresist = 16.0F;
      this.knockbacky = 0.9F;
      this.regenerationtime = 260;
      this.regenerationamount = 2.0F;
      // The hitbox is 2.6 wide and 5.3 tall, and it drops 12 experience.
      this.func_70105_a(2.6F, 5.3F);
      this.field_70728_aV = 12;
      this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ICE_AXE));
      // A negative drop chance sits below the random roll, so the held axe is not dropped without
      // very high looting.
      this.func_184642_a(EntityEquipmentSlot.MAINHAND, -1.0F);
   }

   @Override
   protected void func_184651_r() {
      this.field_70714_bg.func_75776_a(1, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 30));
      this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
      this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
      this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
      this.field_70714_bg.func_75776_a(3, new EntityAIPreferWater(this, 1.0D));
      this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
      // Both flags require line of sight and limit targeting to nearby entities, whatever their
      // type.
      this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
   }

   @Override
   protected int func_70682_h(int air) {
      // Returning the air value unchanged means its air supply never runs down under water, so it
      // cannot drown even though it does not breathe water.
      return air;
   }

   @Override
   public boolean func_70648_aU() {
      return false;
   }

   @Override
   protected float func_189749_co() {
      return 0.98F;
   }

   @Override
   protected void func_82167_n(Entity entityIn) {
      super.func_82167_n(entityIn);
      // Adds a fixed 2.0 of collision damage on top of the normal push whenever something bumps
      // into the titan.
      ModDamage.causeCollisionDamageIfPossible(this, entityIn, 2.0F);
   }

   @Override
   protected void func_110147_ax() {
      super.func_110147_ax();
      // Stats are 100 health, 0.18 speed, 1.0 base attack (the axe adds to this) and 18 armor.
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.18D);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
      this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18.0D);
   }

   @Override
   protected ResourceLocation func_184647_J() {
      return LootTablesSHD.ICE_TITAN;
   }

   @Override
   public boolean func_70652_k(Entity entityIn) {
      boolean flag = super.func_70652_k(entityIn);
      if (flag) {
         // Only targets moving up or standing still get the downward hit; example: vertical motion
         // 0 becomes -1.5.
         if (entityIn.field_70181_x >= 0.0D) {
            entityIn.field_70181_x -= 1.5D;
         }

         if (entityIn instanceof EntityLivingBase) {
            // There is a 1 in 3 chance of confusion for 180 ticks at amplifier 1; otherwise a
            // second 1 in 3 roll, 2 in 9 overall, adds 1.1 upward instead.
            if (this.field_70146_Z.nextInt(3) == 0) {
               if (!this.field_70170_p.field_72995_K) {
                  ((EntityLivingBase) entityIn).func_70690_d(
                        new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 9 * 20, 1));
               }
            } else if (this.field_70146_Z.nextInt(3) == 0) {
               // Example: after the slam, -1.5 plus 1.1 leaves -0.4, so the target still falls,
               // only more slowly.
               entityIn.field_70181_x += 1.100000023841858D;
            }
         }
      }

      return flag;
   }

   @Override
   public boolean func_70097_a(DamageSource source, float amount) {
      // Damage is cut before the base class handles it: a 10-damage arrow becomes 6, and a
      // 10-damage melee hit becomes 8.5.
      if (source.func_76352_a()) {
         amount *= 0.6F;
      } else {
         amount *= 0.85F;
      }

      boolean flag = super.func_70097_a(source, amount);
      // Only indirect sources such as projectiles that have a living shooter count; if the hit
      // lands, there is a 1 in 5 chance the shooter is confused for 100 ticks at amplifier 1.
      if (flag && source instanceof EntityDamageSourceIndirect
            && source.func_76346_g() instanceof EntityLivingBase) {
         if (this.field_70146_Z.nextInt(5) == 0) {
            if (!this.field_70170_p.field_72995_K) {
               ((EntityLivingBase) source.func_76346_g()).func_70690_d(
                     new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 5 * 20, 1));
            }
         }
      }

      return flag;
   }

   @Override
   protected SoundEvent[] getEntitySounds() {
      return new SoundEvent[] { ModSounds.DPGOLEM_STEP, ModSounds.DPGOLEM_HURT, ModSounds.DPGOLEM_DEATH };
   }

   @Override
   public boolean func_96092_aw() {
      // Returning false keeps flowing water from pushing it around.
      return false;
   }
}
