/*
 * Defines a spider-like ice mob that climbs walls, hunts players and ice pigs, and on a successful
 * bite may confuse and poison its target or drop a web on it. A player who holds a glass bottle
 * and uses it on a calm spider on dry land gets a potion back, but the spider turns hostile,
 * heals, hits harder and then targets every living entity. That hostile state is kept in
 * gavePotion, which is written to and restored from NBT. Wall climbing comes from a synced byte
 * flag: the server sets it each tick and the climbing check reads it on both sides.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateClimber;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityIceSpider extends EntityIceBase {
   /**
    * Synced byte holding flags, of which only bit 0 (beside a climbable wall) is used here; the
    * server writes it and clients read it, so the climbing state matches on both sides.
    */
   private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(EntityIceSpider.class,
         DataSerializers.field_187191_a);
   /**
    * True once the bottle trade has made this spider hostile; saved as "gavePotionDP" so the state
    * survives reloads.
    */
   private boolean gavePotion;

   public EntityIceSpider(World worldIn) {
      super(worldIn);
      // Drops 3 experience; the hitbox is 1.6 wide and 0.9 tall.
      this.field_70728_aV = 3;
      this.func_70105_a(1.6F, 0.9F);
      if (this.gavePotion) {
         this.setAggressive();
      }
   }

   @Override
   protected void func_184651_r() {
      // Lower numbers win when tasks compete, so staying afloat comes before melee and the water
      // preference, which both share priority 2.
      this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
      this.field_70714_bg.func_75776_a(2, new EntityAIPreferWater(this, 1.1D, 0.00010000001F));
      this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
      this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
      this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
      this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
      this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
      // The true flag also alerts nearby mobs of the same kind when this spider is hurt.
      this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
      // Ice pigs are hunted at a low priority without needing line of sight, while players, below,
      // need sight but take precedence.
      this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityIcePig.class, false));
      this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
   }

   @Override
   protected void onEntitySpawn() {
      // A freshly spawned spider always starts calm, whatever the field held before.
      this.gavePotion = false;
   }

   @Override
   public boolean func_70648_aU() {
      // Breathing under water means it never drowns, which fits its preference for water.
      return true;
   }

   /**
    * Makes the spider hostile: it heals, its base attack rises to 5.5, and a top-priority task
    * targets any living entity.
    */
   private void setAggressive() {
      if (!this.gavePotion) {
         this.gavePotion = true;
      }

      // The heal amount is 20 clamped to between 0 and max health; with the default 40 max health
      // it heals 20, and with a max of 12 it would heal only 12.
      this.func_70691_i(MathHelper.func_76131_a(20.0F, 0.0F, this.func_110138_aP()));
      // Overwrites the 2.75 base set in the attribute setup, roughly doubling melee damage.
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.5D);
      this.regenerationtime = 200;
      // Priority 1 puts every living entity ahead of the player and ice pig targeting added at
      // setup.
      this.field_70715_bh.func_75776_a(1,
            new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
   }

   @Override
   public void func_70014_b(NBTTagCompound compound) {
      super.func_70014_b(compound);
      compound.func_74757_a("gavePotionDP", this.gavePotion);
   }

   @Override
   public void func_70037_a(NBTTagCompound compound) {
      super.func_70037_a(compound);
      boolean wasGiven = this.gavePotion;
      // wasGiven guards against adding the priority-1 target task a second time if the flag was
      // already set before this read.
      this.gavePotion = compound.func_74767_n("gavePotionDP");
      // Only the regeneration time and the extra target task are restored here; the heal is not
      // repeated on load.
      if (this.gavePotion && !wasGiven) {
         this.regenerationtime = 200;
         this.field_70715_bh.func_75776_a(1,
               new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
      }
   }

   @Override
   protected float func_189749_co() {
      // Keeps 95% of its speed per tick in water, more than the usual land mob keeps, so it stays
      // quick when swimming.
      return 0.95F;
   }

   @Override
   public boolean func_70652_k(Entity entityIn) {
      boolean flag = super.func_70652_k(entityIn);
      if (flag && entityIn instanceof EntityLivingBase) {
         // One roll in [0,100) picks the effect: below 40 (40%) it confuses and poisons, 40 to 50
         // (10%) it places a web, and 50 or more does nothing extra.
         float action = this.field_70146_Z.nextFloat() * 100.0F;
         if (action < 40.0F) {
            // Effects are applied only on the server. Confusion lasts (5 to 19) × 20 = 100 to 380
            // ticks at amplifier 0 to 3, and poison has the same duration range at amplifier 0 to
            // 2; each value is rolled on its own.
            if (!this.field_70170_p.field_72995_K) {
               ((EntityLivingBase) entityIn).func_70690_d(
                     new PotionEffect(ModPotions.POTION_MIND_CONFUSION, (5 + this.field_70146_Z.nextInt(15)) * 20,
                           this.field_70146_Z.nextInt(4)));
               ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u,
                     (5 + this.field_70146_Z.nextInt(15)) * 20, this.field_70146_Z.nextInt(3)));
            }
         } else if (action < 50.0F) {
            // Example: a roll of 45.3 replaces the block at the target's feet with a cobweb.
            this.field_70170_p.func_175656_a(entityIn.func_180425_c(), Blocks.field_150321_G.func_176223_P());
         }
      }

      return flag;
   }

   @Override
   protected void func_110147_ax() {
      super.func_110147_ax();
      // Base stats are 40 health, 0.295 speed and 2.75 attack.
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.295D);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.75D);
   }

   @Override
   protected ResourceLocation func_184647_J() {
      return LootTablesSHD.ICE_SPIDER;
   }

   @Override
   protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
      // Runs only while the spider is still calm (gavePotion false), has no current target and is
      // not in water; otherwise the interaction is not handled here.
      if (super.func_184645_a(player, hand)) {
         return false;
      } else if (!this.gavePotion && this.func_70638_az() == null && !this.func_70090_H()) {
         ItemStack itemstack = player.func_184586_b(hand);
         // Only a glass bottle triggers the trade; any other held item falls through to false.
         if (itemstack.func_77973_b() == Items.field_151069_bo) {
            if (!this.field_70170_p.field_72995_K) {
               this.setAggressive();
               // The bottle is used up; the returned potion is Confusion with a 1 in 3 chance and
               // plain water otherwise, and it is handed over by the helper, which gives it to the
               // player or drops it.
               itemstack.func_190918_g(1);
               ItemStack potion = new ItemStack(Items.field_151068_bn);
               if (this.field_70146_Z.nextInt(3) == 0) {
                  PotionUtils.func_185188_a(potion, ModPotions.PT_CONF_SHORT);
               } else {
                  PotionUtils.func_185188_a(potion, PotionTypes.field_185230_b);
               }

               EntityUtil.giveItemOrDrop(player, potion);
            }

            // This step runs on both sides, so the player becomes the spider's revenge target
            // right away, and the server then confuses the player for 400 ticks (20 s) at
            // amplifier 1.
            this.func_70604_c(player);
            if (!this.field_70170_p.field_72995_K) {
               player.func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 400, 1));
            }

            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   protected SoundEvent[] getEntitySounds() {
      return new SoundEvent[] { SoundEvents.field_187817_fK, SoundEvents.field_187821_fM, SoundEvents.field_187819_fL };
   }

   /**
    * Left empty so cobwebs, including those it places itself, never slow it down.
    */
   @Override
   public void func_70110_aj() {
   }

   @Override
   public EnumCreatureAttribute func_70668_bt() {
      return EnumCreatureAttribute.ARTHROPOD;
   }

   @Override
   protected PathNavigate func_175447_b(World worldIn) {
      // The climber navigator plans paths up vertical walls, which the ladder check below then
      // allows.
      return new PathNavigateClimber(this, worldIn);
   }

   @Override
   protected void func_70088_a() {
      super.func_70088_a();
      // Registers the flag byte with all bits clear, so a new spider is not climbing.
      this.field_70180_af.func_187214_a(CLIMBING, Byte.valueOf((byte) 0));
   }

   @Override
   public void func_70071_h_() {
      super.func_70071_h_();
      // The server copies horizontal collision into the flag each tick; bumping into a wall is
      // what counts as being beside something climbable.
      if (!this.field_70170_p.field_72995_K) {
         this.setBesideClimbableBlock(this.field_70123_F);
      }

   }

   @Override
   public boolean func_70617_f_() {
      // Treating the wall as a ladder lets the normal movement code carry the spider upward.
      return this.isBesideClimbableBlock();
   }

   public boolean isBesideClimbableBlock() {
      return (this.field_70180_af.func_187225_a(CLIMBING).byteValue() & 1) != 0;
   }

   public void setBesideClimbableBlock(boolean climbing) {
      byte b0 = this.field_70180_af.func_187225_a(CLIMBING).byteValue();
      if (climbing) {
         // Setting or clearing only bit 0 keeps any other bits; for example 0b11 cleared with & -2
         // becomes 0b10.
         b0 = (byte) (b0 | 1);
      } else {
         b0 = (byte) (b0 & -2);
      }

      this.field_70180_af.func_187227_b(CLIMBING, Byte.valueOf(b0));
   }

   @Override
   public float func_70047_e() {
      return 0.65F;
   }
}
