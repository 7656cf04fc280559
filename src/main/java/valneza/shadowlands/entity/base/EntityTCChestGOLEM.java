/*
 * Keeps a golem's chest inventory, turns the armor in slot 0 into a synced armor type and an armor
 * bonus, saves and loads the chest, drops it on death and exposes it as an item handler.
 * initGolemChest builds the chest and registers the golem as its listener. From then on, each
 * chest change runs func_76316_a, then updateGolemSlots, then setGolemArmorStack. Loading builds a
 * chest first, then fills its slots, then applies the armor again.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.ShadowLandsMod;
import valneza.shadowlands.entity.tileentity.ContainerGolemChest;
import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.gui.GuiHandlerSHD;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * A tameable golem that carries a chest: slot 0 holds its golem armor, the other slots are
 * storage. The chest is shown in the golem inventory screen (GuiHandlerSHD.GUI_ORGANIC_GOLEM).
 */
public abstract class EntityTCChestGOLEM extends EntityNeutralTameable implements IInventoryChangedListener
{
	/**
	 * Fixed UUID, so setGolemArmorStack can remove the old bonus before adding the new one and
	 * bonuses never pile up.
	 */
	private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("4a7e5b2c-1d3f-4e8a-9b6c-0f2d8e1a7c35");
	/**
	 * Ordinal of the armor type, synced to clients; getGolemArmorType maps it back.
	 */
	private static final DataParameter<Integer> GOLEM_ARMOR = EntityDataManager.<Integer>func_187226_a(EntityTCChestGOLEM.class, DataSerializers.field_187192_b);

	protected ContainerGolemChest golemChest;
	private IItemHandler itemHandler = null;

	public EntityTCChestGOLEM(World worldIn)
	{
		super(worldIn);
		// The superclass constructor has already run func_70088_a, so GOLEM_ARMOR is registered
		// before updateGolemSlots writes it here.
		this.initGolemChest();
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(GOLEM_ARMOR, Integer.valueOf(EnumGolemArmor.NONE.getOrdinal()));
	}

	public ContainerGolemChest getGolemChest()
	{
		return this.golemChest;
	}

	/**
	 * Armor slot plus 15 storage slots.
	 */
	protected int getInventorySize()
	{
		return 16;
	}

	/**
	 * Opens the golem inventory for the player; the entity id goes in as x.
	 */
	public void openGUI(EntityPlayer player)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			player.openGui(ShadowLandsMod.instance, GuiHandlerSHD.GUI_ORGANIC_GOLEM, this.field_70170_p, this.func_145782_y(), 0, 0);
		}
	}

	protected void initGolemChest()
	{
		// Items of a previous chest are copied into the new one.
		ContainerGolemChest oldChest = this.golemChest;
		// Size comes from getInventorySize, so a subclass can change the slot count.
		this.golemChest = new ContainerGolemChest("GolemChest", this.getInventorySize());
		this.golemChest.func_110133_a(this.func_70005_c_());
		if (oldChest != null)
		{
			// The replaced chest stops notifying this golem.
			oldChest.func_110132_b(this);
			// Only the smaller size is copied; with an old size of 16 and a new size of 10, slots
			// 0 to 9 carry over and 10 to 15 do not.
			int i = Math.min(oldChest.func_70302_i_(), this.golemChest.func_70302_i_());

			for (int j = 0; j < i; ++j)
			{
				ItemStack itemstack = oldChest.func_70301_a(j);

				if (!itemstack.func_190926_b())
				{
					this.golemChest.func_70299_a(j, itemstack.func_77946_l());
				}
			}
		}

		// The listener is registered only after the copy, so updateGolemSlots is run by hand here.
		this.golemChest.func_110134_a(this);
		this.updateGolemSlots();
		// The item handler is rebuilt because the old wrapper still points at the replaced chest.
		this.itemHandler = new InvWrapper(this.golemChest);
	}

	protected void updateGolemSlots()
	{
		// Only slot 0 decides the armor; the other slots are plain storage.
		this.setGolemArmorStack(this.golemChest.func_70301_a(0));
	}

	/**
	 * Syncs the armor type and, on the server, replaces the armor bonus by the type's protection.
	 */
	public void setGolemArmorStack(ItemStack itemStackIn)
	{
		EnumGolemArmor golemarmortype = EnumGolemArmor.getByItemStack(itemStackIn);
		this.field_70180_af.func_187227_b(GOLEM_ARMOR, Integer.valueOf(golemarmortype.getOrdinal()));

		if (!this.field_70170_p.field_72995_K)
		{
			// Operation 0 adds the protection as a flat amount. The modifier is not saved, because
			// it is rebuilt from slot 0 after loading.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_188479_b(ARMOR_MODIFIER_UUID);
			int i = golemarmortype.getProtection();

			if (i != 0)
			{
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111121_a((new AttributeModifier(ARMOR_MODIFIER_UUID, "Golem armor bonus", (double) i, 0)).func_111168_a(false));
			}
		}
	}

	public EnumGolemArmor getGolemArmorType()
	{
		return EnumGolemArmor.getByOrdinal(this.field_70180_af.<Integer>func_187225_a(GOLEM_ARMOR));
	}

	public boolean isArmor(ItemStack stack)
	{
		return EnumGolemArmor.isGolemArmor(stack);
	}

	/**
	 * Called when the chest changes; plays the equip sound when new armor is put on.
	 */
	@Override
	public void func_76316_a(IInventory invBasic)
	{
		// The type is read before and after the update, so the sound plays only when the armor
		// actually changes.
		EnumGolemArmor before = this.getGolemArmorType();
		this.updateGolemSlots();
		EnumGolemArmor after = this.getGolemArmorType();

		// Quiet for the first 20 ticks, when loading fills the chest.
		if (this.field_70173_aa > 20 && before != after && after != EnumGolemArmor.NONE)
		{
			this.func_184185_a(SoundEvents.field_187702_cm, 0.5F, 1.0F);
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		ItemStack armor = this.golemChest.func_70301_a(0);
		if (this.isArmor(armor))
		{
			// Each tick, the armor item gets the horse armor tick hook with this golem as the
			// wearer.
			armor.func_77973_b().onHorseArmorTick(this.field_70170_p, this, armor);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		NBTTagList items = new NBTTagList();

		for (int i = 0; i < this.golemChest.func_70302_i_(); ++i)
		{
			ItemStack itemstack = this.golemChest.func_70301_a(i);

			if (!itemstack.func_190926_b())
			{
				NBTTagCompound slot = new NBTTagCompound();
				// Each non-empty stack is stored with its slot index as a byte.
				slot.func_74774_a("Slot", (byte) i);
				itemstack.func_77955_b(slot);
				items.func_74742_a(slot);
			}
		}

		compound.func_74782_a("Items", items);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// initGolemChest carries over the current items, and each saved slot then overwrites its
		// own index.
		this.initGolemChest();
		// 10 is the compound tag type.
		NBTTagList items = compound.func_150295_c("Items", 10);

		for (int i = 0; i < items.func_74745_c(); ++i)
		{
			NBTTagCompound slot = items.func_150305_b(i);
			// The mask turns the signed byte back into 0 to 255; for example, -1 becomes 255,
			// which fails the size check and is skipped.
			int j = slot.func_74771_c("Slot") & 255;

			if (j < this.golemChest.func_70302_i_())
			{
				this.golemChest.func_70299_a(j, new ItemStack(slot));
			}
		}

		this.updateGolemSlots();
	}

	@Override
	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);

		// Stacks are dropped only on the server, each one at the golem's position with no height
		// offset.
		if (!this.field_70170_p.field_72995_K && this.golemChest != null)
		{
			for (int i = 0; i < this.golemChest.func_70302_i_(); ++i)
			{
				ItemStack itemstack = this.golemChest.func_70301_a(i);

				if (!itemstack.func_190926_b())
				{
					this.func_70099_a(itemstack, 0.0F);
				}
			}
		}
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		// The same wrapper is returned for every facing, including null.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) this.itemHandler;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}
}
