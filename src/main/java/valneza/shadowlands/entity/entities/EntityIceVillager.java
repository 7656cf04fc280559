/*
 * Defines a passive ice villager that trades only with players who have unlocked ice energy in
 * their player data or who are in creative mode. Its offer list is built lazily from the shared
 * ice merchant recipes the first time it is needed, and it is saved under "Offers" once built. The
 * current customer is held only in memory; it both marks the villager as busy and drives the
 * trading and look-at-customer AI tasks. Trade sounds and a 20-tick spacing between reaction
 * sounds follow the vanilla villager pattern.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.entity.ai.EntityAILookAtTradePlayer2;
import valneza.shadowlands.entity.ai.EntityAITradePlayer2;
import valneza.shadowlands.entity.base.IMerchantSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.merchant.IceMerchantRecipes;
import valneza.shadowlands.util.LangFile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityIceVillager extends EntityCreature implements IMerchantSHD {
   /**
    * Stays null until the first interaction or offer request, so villagers that are never used
    * have no offers to save.
    */
   @Nullable
   private MerchantRecipeList buyingList;
   /**
    * Set while a player has the trade screen open; it is not saved, so trading ends on reload.
    */
   @Nullable
   private EntityPlayer buyingPlayer;

   public EntityIceVillager(World worldIn) {
      super(worldIn);
   }

   @Override
   protected void func_184651_r() {
      this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
      // Players holding ice energy draw it toward them, and it does not flee when they move.
      this.field_70714_bg.func_75776_a(4, new EntityAITempt(this, 1.1D, ModItems.ICE_ENERGY, false));
      this.field_70714_bg.func_75776_a(1, new EntityAITradePlayer2(this, this));
      this.field_70714_bg.func_75776_a(1, new EntityAILookAtTradePlayer2(this, this));
      this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
      this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
      this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
   }

   @Override
   protected void func_110147_ax() {
      super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(36.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
   }

   @Override
   public void func_70014_b(NBTTagCompound compound) {
      super.func_70014_b(compound);
      // Offers are written only once they exist, so a villager that was never used saves no
      // "Offers" tag.
      if (this.buyingList != null) {
         compound.func_74782_a("Offers", this.buyingList.func_77202_a());
      }

   }

   @Override
   public void func_70037_a(NBTTagCompound compound) {
      super.func_70037_a(compound);
      // Type 10 is a compound tag, so a missing or wrongly typed entry leaves the list null, to be
      // rebuilt on first use.
      if (compound.func_150297_b("Offers", 10)) {
         NBTTagCompound nbttagcompound = compound.func_74775_l("Offers");
         this.buyingList = new MerchantRecipeList(nbttagcompound);
      }

   }

   @Nullable
   @Override
   protected ResourceLocation func_184647_J() {
      // A null loot table gives no drops when it dies.
      return null;
   }

   @Override
   protected SoundEvent func_184639_G() {
      // While a customer is set, it makes a different ambient sound from its idle one.
      return this.isTrading() ? SoundEvents.field_187914_gn : SoundEvents.field_187910_gj;
   }

   @Override
   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
      return SoundEvents.field_187912_gl;
   }

   @Override
   protected SoundEvent func_184615_bR() {
      return SoundEvents.field_187911_gk;
   }

   @Override
   protected boolean func_70692_ba() {
      // It never despawns, so a player's villager and its offers stay in the world.
      return false;
   }

   @Override
   public void func_70932_a_(@Nullable EntityPlayer player) {
      this.buyingPlayer = player;
   }

   @Nullable
   @Override
   public EntityPlayer func_70931_l_() {
      return this.buyingPlayer;
   }

   @Override
   @Nullable
   public MerchantRecipeList func_70934_b(EntityPlayer player) {
      // Asking for offers builds the list if it is missing, so callers always get a built list.
      this.setBuyingListIfNeeded();
      return this.buyingList;
   }

   /**
    * Left empty on the client, so offers sent from the server are not stored on this entity.
    */
   @Override
   @SideOnly(Side.CLIENT)
   public void func_70930_a(@Nullable MerchantRecipeList recipeList) {
   }

   @Override
   public void func_70933_a(MerchantRecipe recipe) {
      // Each completed trade adds a use to the offer, then resets the ambient-sound timer so the
      // trade sound is not talked over.
      recipe.func_77399_f();
      this.field_70757_a = -this.func_70627_aG();
      this.func_184185_a(SoundEvents.field_187915_go, this.func_70599_aP(), this.func_70647_i());
   }

   @Override
   public void func_110297_a_(ItemStack stack) {
      // This reacts at most once per 20 ticks: with the inherited talk interval of 80 the timer
      // resets to -80, and another sound needs it above -60. An empty slot plays a different sound
      // from a filled one.
      if (!this.field_70170_p.field_72995_K && this.field_70757_a > -this.func_70627_aG() + 20) {
         this.field_70757_a = -this.func_70627_aG();
         this.func_184185_a(stack.func_190926_b() ? SoundEvents.field_187913_gm : SoundEvents.field_187915_go,
               this.func_70599_aP(), this.func_70647_i());
      }

   }

   @Override
   public World func_190670_t_() {
      return this.field_70170_p;
   }

   @Override
   public BlockPos func_190671_u_() {
      // Uses the block position the villager is standing in.
      return new BlockPos(this);
   }

   @Override
   public boolean isTrading() {
      // Having a customer means it is busy; while busy it refuses new interactions, and the
      // trading AI keeps it still.
      return this.buyingPlayer != null;
   }

   @Override
   public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
      // Only a living, idle adult responds to a player who is not sneaking; anything else goes to
      // the default handling.
      if (this.func_70089_S() && !this.isTrading() && !this.func_70631_g_() && !player.func_70093_af()) {
         boolean flagIceBoss = false;
         // Creative players are always let in; other players need the ice-energy flag from their
         // player data, and a missing data handler means no access.
         if (player.func_184812_l_()) {
            flagIceBoss = true;
         } else {
            IPlayerDataHandler handler = CapabilityPlayerData.getHandler(player);
            if (handler != null) {
               flagIceBoss = handler.getBooleanValue(DefaultPlayerDataHandler.ID_ICE_ENERGY);
            }
         }

         if (flagIceBoss) {
            this.setBuyingListIfNeeded();
            // The trade screen opens only on the server and only when there are offers; an empty
            // offer list falls back to the default interaction on both sides.
            if (!this.field_70170_p.field_72995_K && !this.buyingList.isEmpty()) {
               this.func_70932_a_(player);
               player.func_180472_a(this);
            } else if (this.buyingList.isEmpty()) {
               return super.func_184645_a(player, hand);
            }
         } else if (!this.field_70170_p.field_72995_K) {
            // Players without access get the red denial text in the action bar, sent by the server
            // only.
            player.func_146105_b(new TextComponentString(
                  new StringBuilder().append(TextFormatting.RED).append(LangFile.translate("message.ice_villager.0"))
                        .toString()),
                  true);
         }

         // Both access and denial return true here, so the click counts as handled on both sides.
         return true;
      } else {
         return super.func_184645_a(player, hand);
      }
   }

   private void setBuyingListIfNeeded() {
      if (this.buyingList == null) {
         this.setBuyingList();
      }

   }

   private void setBuyingList() {
      // A fresh offer list is filled from the shared ice recipe set using this villager's own
      // random source, so offers can differ from one villager to another.
      this.buyingList = new MerchantRecipeList();
      IceMerchantRecipes.DEFAULT_INSTANCE.setRecipes(this.buyingList, this.field_70146_Z);
   }
}
