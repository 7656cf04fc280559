/*
 * Defines a tameable flying companion whose one-slot chest holds golem armor, which it can also
 * heal from energy food. Interaction in func_184645_a either puts armor into slot 0 of batChest or
 * heals, and otherwise falls back to the base class. Each armor change runs through
 * updateBATSlots, which copies slot 0 into two tracked data values and, on the server, into an
 * armor attribute modifier; getGolemArmorType reads those tracked values back. A teleport cooldown
 * counter, exposed through ITeleportCooldown, counts down in func_70636_d and is saved to NBT and
 * read back along with the armor stack.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.mage_guard.AIBatRangedAttackWithTeleport;
import valneza.shadowlands.entity.ai.mage_guard.BatMoveHelper;
import valneza.shadowlands.entity.base.EntityNeutralTameable;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.tileentity.ContainerGolemChest;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyFood;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIFollowOwnerFlying;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class EntityBatTamed extends EntityNeutralTameable implements ITeleportCooldown, IInventoryChangedListener
{

    /**
     * Holds only ModItems.MAGE_EYE, so isTameItem accepts that single item.
     */
    private static final Set<Item> TAME_ITEMS = Sets.newHashSet(ModItems.MAGE_EYE);
    /**
     * A fixed modifier id lets setHorseArmorStack remove the previous armor bonus by id before
     * adding a new one, so this class never stacks two bonuses.
     */
    private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("c567bda8-3737-11ed-a261-0242ac120002");

    /**
     * BAT_ARMOR carries an EnumGolemArmor ordinal and BAT_ARMOR_STACK the slot-0 stack;
     * getGolemArmorType reads the stack first and uses the ordinal only when the stack maps to
     * NONE.
     */
    private static final DataParameter<Integer> BAT_ARMOR = EntityDataManager.<Integer>func_187226_a(EntityBatTamed.class, DataSerializers.field_187192_b);
    private static final DataParameter<ItemStack> BAT_ARMOR_STACK = EntityDataManager.<ItemStack>func_187226_a(EntityBatTamed.class, DataSerializers.field_187196_f);

    /**
     * Rebuilt by every initBATChest call so it always wraps the current batChest; handed out by
     * getCapability.
     */
    private IItemHandler itemHandler = null;

    protected ContainerGolemChest batChest;

    /**
     * Ticks left before teleporting is allowed again; func_70636_d lowers it by one per call and
     * stops at zero.
     */
    private int teleportCooldown;

    public ContainerGolemChest getBatChest() {
        return this.batChest;
    }

    public EntityBatTamed(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(1.5F, 1.5F);
        this.field_70765_h = new BatMoveHelper(this);
        // batChest must exist before interaction, ticking, saving or death handling, since all of
        // them read slot 0 without a null check, apart from func_70645_a.
        initBATChest();
        regenerationtime = 240;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Tracked values start as NONE's ordinal and the empty stack, matching an empty armor
        // slot.
        this.field_70180_af.func_187214_a(BAT_ARMOR, Integer.valueOf(EnumGolemArmor.NONE.getOrdinal()));
        this.field_70180_af.func_187214_a(BAT_ARMOR_STACK, ItemStack.field_190927_a);
    }

    protected void func_184651_r()
    {
        this.field_70911_d = new EntityAISit(this);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Target priorities: whoever attacks the owner first, then whatever the owner attacks,
        // then whoever hurt this entity.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));

        // The ranged attack with teleport shares priority 1 with WatchClosest, and the follow and
        // wander tasks share priority 2 with the sit task.
        this.field_70714_bg.func_75776_a(1, new AIBatRangedAttackWithTeleport(this, this, -80));
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwnerFlying(this, 1.0D, 5.0F, 1.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWaterFlying(this, 1D));
        this.field_70714_bg.func_75776_a(3, new EntityAIFollow(this, 1.0D, 3.0F, 7.0F));
    }

    protected SoundEvent[] getEntitySounds()
    {
        return new SoundEvent[] {SoundEvents.field_187551_bH, SoundEvents.field_187555_bJ, SoundEvents.field_187553_bI};
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The attribute whose base becomes 0.4 below is registered here first, because a base
        // value can only be set on a registered attribute.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a((double)0.4F);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)0.2F);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
    }

    /**
     * Taming hooks: any player may set it sitting, shouldBeTamed always answers true,
     * consumeTameItem answers false, and the other hooks have empty bodies.
     */
    @Override
    protected boolean canBeSetSitting(EntityPlayer player, EnumHand hand)
    {
        return true;
    }

    @Override
    protected void onSetSitting(EntityPlayer player, EnumHand hand) {}

    @Override
    protected void onGivenTameItem(ItemStack tameItem, EntityPlayer player, EnumHand hand) {}

    @Override
    protected boolean shouldBeTamed(EntityPlayer player, EnumHand hand)
    {
        return true;
    }

    @Override
    protected void afterTaming(EntityPlayer player, EnumHand hand) {}

    @Override
    protected boolean consumeTameItem()
    {
        return false;
    }

    /**
     * Armor is checked first, so an item that is both armor and energy food is equipped, not
     * eaten.
     */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (this.isArmor(stack))
        {
            ItemStack currentlyEquippedArmor = this.batChest.func_70301_a(0);

            // Any armor already in slot 0 is dropped only where field_72995_K is false, so the
            // swap does not lose it.
            if (!currentlyEquippedArmor.func_190926_b() && !this.field_70170_p.field_72995_K)
            {
                this.func_70099_a(currentlyEquippedArmor, 0.0F);
            }

            this.batChest.func_70299_a(0, stack.func_77946_l());
            // Called directly so the tracked values and armor modifier change at once instead of
            // waiting for the chest listener.
            this.updateBATSlots();
            if (!player.func_184812_l_())
            {
                stack.func_190918_g(1);
            }

            return true;
        }
        else if(stack.func_77973_b() instanceof IEnergyFood)
        {
            // Mutable energy items heal only when isAltarConsumable is true; the rest go to the
            // base handler as if they were not food.
            if(!(stack.func_77973_b() instanceof IEnergyItemMutable) || ((IEnergyItemMutable)stack.func_77973_b()).isAltarConsumable())
            {
                // Healing is energy divided by five, so an item reporting 50 energy heals 10.
                float healAmount = ((IEnergyFood)stack.func_77973_b()).getEnergy(stack) / 5.0F;
                this.func_70691_i(healAmount);
                if (!player.func_184812_l_())
                {
                    stack.func_190918_g(1);
                }

                return true;
            }

            return super.func_184645_a(player, hand);
        }
        else
        {
            // Everything else, including the tame item and sitting, is handled by the base class.
            return super.func_184645_a(player, hand);
        }
    }

    /**
     * Returns new PathNavigateFlying instance
     */
    protected PathNavigate func_175447_b(World worldIn)
    {
        PathNavigateFlying pathnavigateflying = new PathNavigateFlying(this, worldIn);
        pathnavigateflying.func_192879_a(false);
        pathnavigateflying.func_192877_c(true);
        pathnavigateflying.func_192878_b(true);
        return pathnavigateflying;
    }

    public float func_70047_e()
    {
        return this.field_70131_O * 0.6F;
    }

    @Override
    public boolean despawnAtPeaceful() {
        return false;
    }

    public boolean func_70877_b(ItemStack stack)
    {
        return false;
    }

    /**
     * Both overrides have empty bodies, so the base behaviour for these two calls is skipped.
     */
    public void func_180430_e(float distance, float damageMultiplier) {}

    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}

    public boolean func_70878_b(EntityAnimal otherAnimal)
    {
        return false;
    }

    @Nullable
    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
        return null;
    }

    @Override
    protected boolean isTameItem(ItemStack stack)
    {
        // Matches on the item alone, so count and NBT of the stack do not matter.
        return TAME_ITEMS.contains(stack.func_77973_b());
    }

    protected boolean func_191957_ae()
    {
        return true;
    }

    protected float func_70647_i()
    {
        return getPitch(field_70146_Z);
    }

    /**
     * Two uniform draws in [0,1) give a difference in (-1,1), so the pitch lies between 0.8 and
     * 1.2; draws of 0.7 and 0.2 give 0.5 × 0.2 + 1.0 = 1.1.
     */
    private static float getPitch(Random random)
    {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
    }

    public boolean func_70104_M()
    {
        return true;
    }

    /**
     * Players are excluded, so only non-player entities reach the base handling.
     */
    protected void func_82167_n(Entity entityIn)
    {
        if (!(entityIn instanceof EntityPlayer))
        {
            super.func_82167_n(entityIn);
        }
    }

    @Nullable
    protected ResourceLocation func_184647_J() {
        // Reuses the MAGE_GUARD loot table rather than one of its own.
        return LootTablesSHD.MAGE_GUARD;
    }

    @Override
    public int getCooldown() {
        return teleportCooldown;
    }

    @Override
    public void setCooldown(int value) {
        teleportCooldown = value;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Counts down after the base update and never goes below zero, so a saved cooldown of 0
        // stays 0.
        if(teleportCooldown > 0) teleportCooldown--;
    }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("TeleportCooldownDP", teleportCooldown);
        // An empty slot writes no ArmorItem key, which loading treats as no armor.
        if (!this.batChest.func_70301_a(0).func_190926_b())
        {
            compound.func_74782_a("ArmorItem", this.batChest.func_70301_a(0).func_77955_b(new NBTTagCompound()));
        }
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.teleportCooldown = compound.func_74762_e("TeleportCooldownDP");
        // The chest is rebuilt before loading so the loaded armor lands in a fresh chest with this
        // entity as its listener.
        this.initBATChest();

        if (compound.func_150297_b("ArmorItem", 10))
        {
            ItemStack itemstack = new ItemStack(compound.func_74775_l("ArmorItem"));

            if (!itemstack.func_190926_b() && this.isArmor(itemstack))
            {
                this.batChest.func_70299_a(0, itemstack);
            }
        }

        // Runs even when nothing was loaded, so the tracked values and modifier always match the
        // slot after a load.
        this.updateBATSlots();
    }

    /**
     * Replaces batChest with a new chest of getInventorySize slots, moving items across and
     * switching the listener from the old chest to the new one.
     */
    protected void initBATChest()
    {
        ContainerGolemChest containerChest = this.batChest;
        this.batChest = new ContainerGolemChest("HorseChest", this.getInventorySize());
        this.batChest.func_110133_a(this.func_70005_c_());
        if (containerChest != null)
        {
            containerChest.func_110132_b(this);
            // Copying stops at the smaller of the two sizes, so a shrinking chest never indexes
            // past its end; with both sizes at 1 only slot 0 moves.
            int i = Math.min(containerChest.func_70302_i_(), this.batChest.func_70302_i_());

            for (int j = 0; j < i; ++j)
            {
                ItemStack itemstack = containerChest.func_70301_a(j);

                if (!itemstack.func_190926_b())
                {
                    this.batChest.func_70299_a(j, itemstack.func_77946_l());
                }
            }
        }

        // The listener is added only after the copy loop, so the copied items reach no listener of
        // this entity.
        this.batChest.func_110134_a(this);
        this.updateBATSlots();
        this.itemHandler = new InvWrapper(this.batChest);
    }

    protected int getInventorySize()
    {
        // With one slot, slot 0 is the armor slot that every armor method reads.
        return 1;
    }

    /**
     * Called when the armor chest changes; plays the equip sound when new armor is put on.
     */
    public void func_76316_a(IInventory invBasic)
    {
        // The type is read before and after updateBATSlots because getGolemArmorType reads the
        // tracked values, which change only in that call.
        EnumGolemArmor golemarmortype = this.getGolemArmorType();
        this.updateBATSlots();
        EnumGolemArmor golemarmortype1 = this.getGolemArmorType();

        // The sound plays only when field_70173_aa is above 20 and the type changed to something
        // other than NONE, so removing armor is silent.
        if (this.field_70173_aa > 20 && golemarmortype != golemarmortype1 && golemarmortype1 != EnumGolemArmor.NONE)
        {
            func_184185_a(SoundEvents.field_187702_cm, 0.5F, 1.0F);
        }
    }

    @Nullable
    public <T> T  getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        // The same handler is returned for every facing, null included.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T)this.itemHandler;
        return super.getCapability(capability, facing);
    }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    public boolean isArmor(net.minecraft.item.ItemStack stack)
    {
        return EnumGolemArmor.isGolemArmor(stack);
    }

    public Item getArmor(){
        // Returns slot 0's item even when that item is not armor; wearsArmor is the check that
        // tests it.
        return this.batChest.func_70301_a(0).func_77973_b();
    }

    public boolean wearsArmor(){
        ItemStack armor = this.batChest.func_70301_a(0);
        return this.isArmor(armor);
    }

    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

        // Skipped when field_72995_K is true or no chest exists; otherwise every non-empty slot is
        // dropped after the base death handling.
        if (!this.field_70170_p.field_72995_K && this.batChest != null)
        {
            for (int i = 0; i < this.batChest.func_70302_i_(); ++i)
            {
                ItemStack itemstack = this.batChest.func_70301_a(i);

                if (!itemstack.func_190926_b())
                {
                    this.func_70099_a(itemstack, 0.0F);
                }
            }
        }
    }

    protected void updateBATSlots()
    {
        this.setHorseArmorStack(this.batChest.func_70301_a(0));
    }

    public void setHorseArmorStack(ItemStack itemStackIn)
    {
        EnumGolemArmor golemarmortype = EnumGolemArmor.getByItemStack(itemStackIn);
        this.field_70180_af.func_187227_b(BAT_ARMOR, Integer.valueOf(golemarmortype.getOrdinal()));
        this.field_70180_af.func_187227_b(BAT_ARMOR_STACK, itemStackIn);

        // Attribute changes happen only where field_72995_K is false, while the tracked values
        // above are set on both sides.
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_188479_b(ARMOR_MODIFIER_UUID);
            int i = golemarmortype.getProtection();

            // A protection of 0 adds no modifier; for protection 5 the operation-0 modifier adds a
            // flat 5 to the attribute whose base is 8.0, giving 13.
            if (i != 0)
            {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111121_a((new AttributeModifier(ARMOR_MODIFIER_UUID, "Horse armor bonus", (double)i, 0)).func_111168_a(false));
            }
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K && this.field_70180_af.func_187223_a())
        {
            this.field_70180_af.func_187230_e();
        }

        // Each tick, armor in slot 0 gets its own onHorseArmorTick call with this entity.
        ItemStack armor = this.batChest.func_70301_a(0);
        if(this.isArmor(armor)){
            armor.func_77973_b().onHorseArmorTick(this.field_70170_p, this, armor);
        }

    }

    public EnumGolemArmor getGolemArmorType()
    {
        // A stack that maps to NONE falls back to the stored ordinal, and NONE is returned when
        // both are empty.
        EnumGolemArmor armor = EnumGolemArmor.getByItemStack(this.field_70180_af.<ItemStack>func_187225_a(BAT_ARMOR_STACK));
        if (armor == EnumGolemArmor.NONE)
        {
            armor = EnumGolemArmor.getByOrdinal(this.field_70180_af.<Integer>func_187225_a(BAT_ARMOR));
        }
        return armor;
    }

}
