/*
 * Runs an altar machine whose eleven slots hold inputs (the indices in
 * ContainerAltarCenter.SLOT_INPUT), fuel in slot 9 and the result in slot 10. On the server, each
 * tick turns fuel into machineEnergyTime and advances processTime while AltarRecipes matches the
 * inputs and the output slot can take the result. When processTime reaches totalProcessTime,
 * smeltItem consumes the inputs and places the result, a spell-holder copy, or nothing if an event
 * replaces the output. totalProcessTime comes from the AltarLevel at the block and is halved for
 * the unreal variant. Five counters are exposed as numbered fields 0–4, and the slots are exposed
 * per face through SidedInvWrapper handlers.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.altar.AltarLevel;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityAltarCenter extends TileEntityLockable implements ITickable, ISidedInventory
{
    /**
     * Eleven slots, all starting empty: slot 9 is fuel, slot 10 is output, and the input slots are
     * those listed in ContainerAltarCenter.SLOT_INPUT.
     */
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(11, ItemStack.field_190927_a);

    private String customName;

    /**
     * Ticks of energy left; it only drops while processTime is above zero, so an idle altar keeps
     * its remaining energy.
     */
    private int machineEnergyTime;
    /**
     * Burn time of the fuel last loaded, exposed as field 1; it is not saved but recomputed from
     * the fuel slot on load.
     */
    private int itemEnergyTime;
    /**
     * Ticks needed for one craft; a value of zero makes the next tick recompute it.
     */
    private int totalProcessTime;
    private int processTime;

    /**
     * Copied from the matched recipe by canProcessInput and reset to zero each time the recipe
     * check runs; exposed as field 4.
     */
    private int currentEnergyToBeAdded;

    private boolean isUnrealVariant;

    public boolean isUnrealVariant()
    {
        return isUnrealVariant;
    }

    public void setUnrealVariant(boolean unrealVariant)
    {
        isUnrealVariant = unrealVariant;
    }

    /**
     * The level is looked up for this block's world and position. Example: a level speed of 200
     * gives 200 ticks normally and 100 for the unreal variant; integer division also turns 201
     * into 100.
     */
    private void setTotalProcessTime()
    {
        AltarLevel level = AltarRecipes.INSTANCE.getAltarLevel(func_145831_w(), func_174877_v(), isUnrealVariant());
        if (isUnrealVariant)
            totalProcessTime = level.getAltarSpeed() / 2;
        else
            totalProcessTime = level.getAltarSpeed();
    }

    public int getTotalProcessTime()
    {
        return totalProcessTime;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                || super.hasCapability(capability, facing);
    }

    /**
     * The side handler is built for WEST, so every horizontal face sees the WEST slot set from
     * func_180463_a, which is slot 9 alone.
     */
    IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
    IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
    IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        // A null facing falls through to the superclass, so these handlers are only returned for a
        // concrete face.
        if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if (facing == EnumFacing.DOWN)
                return (T) handlerBottom;
            else if (facing == EnumFacing.UP)
                return (T) handlerTop;
            else
                return (T) handlerSide;
        }
        return super.getCapability(capability, facing);
    }

    public boolean func_145818_k_()
    {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void setCustomName(String customName)
    {
        this.customName = customName;
    }

    /**
     * A custom name wins; otherwise the translation key depends on the variant.
     */
    public ITextComponent func_145748_c_()
    {
        return (this.func_145818_k_() ?
                new TextComponentString(this.customName) :
                isUnrealVariant ? new TextComponentTranslation("container.altar_center_unreal") :
                        new TextComponentTranslation("container.altar_center"));
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Slots are restored before the burn time is derived from slot 9, since itemEnergyTime is
        // not in the compound.
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);
        this.processTime = compound.func_74762_e("ProcessTime");
        this.itemEnergyTime = EnergyItemFuel.getItemBurnTime(this.machineItemStacks.get(9));
        this.machineEnergyTime = compound.func_74762_e("MachineEnergyTime");
        this.totalProcessTime = compound.func_74762_e("TotalProcessTime");
        this.isUnrealVariant = compound.func_74767_n("IsUnrealVariant");
        this.currentEnergyToBeAdded = compound.func_74762_e("CurrentEnergyToBeAdded");

        // Tag type 8 is the NBT string type, so the name is only read when stored as a string.
        if (compound.func_150297_b("CustomName", 8))
        {
            this.setCustomName(compound.func_74779_i("CustomName"));
        }
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74768_a("ProcessTime", this.processTime);
        compound.func_74768_a("MachineEnergyTime", this.machineEnergyTime);
        compound.func_74768_a("TotalProcessTime", this.totalProcessTime);
        compound.func_74757_a("IsUnrealVariant", this.isUnrealVariant);
        compound.func_74768_a("CurrentEnergyToBeAdded", this.currentEnergyToBeAdded);
        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);

        // The name is written only when non-empty, matching the check made on load.
        if (this.func_145818_k_())
            compound.func_74778_a("CustomName", this.customName);

        return compound;
    }

    /**
     * Returns if the Altar is powered
     */
    public boolean isPowered()
    {
        return this.machineEnergyTime > 0;
    }

    @SideOnly(Side.CLIENT)
    public static boolean isBurning(TileEntityAltarCenter te)
    {
        // Field 0 is machineEnergyTime, so this is the isPowered test made through the
        // numbered-field interface.
        return te.func_174887_a_(0) > 0;
    }

    public List<ItemStack> getInput()
    {
        // The list holds the same stack objects as the slots, in SLOT_INPUT order, so shrinking
        // one changes the slot itself.
        List<ItemStack> input = new ArrayList<>();
        for (int i : ContainerAltarCenter.SLOT_INPUT) {
            input.add(this.machineItemStacks.get(i));
        }
        return input;
    }

    public void func_73660_a()
    {
        // Power state before this tick, compared at the end so switching on or off marks the tile
        // changed.
        boolean flag = isPowered();
        boolean dirty = false;

        // Since && binds tighter than ||, this recomputes the total when it is unset, or during a
        // craft every 20 ticks of machineEnergyTime, so a change in altar level takes effect
        // mid-craft.
        if (totalProcessTime == 0 || processTime > 0 && machineEnergyTime % 20 == 0)
            setTotalProcessTime();
        // Energy drains only while a craft is in progress, and this line runs on both sides.
        if (isPowered() && processTime > 0)
            machineEnergyTime--;

        // Fuel and progress logic below runs only on the server side.
        if (!this.field_145850_b.field_72995_K)
        {
            ItemStack stackFuel = this.machineItemStacks.get(9);

            // With no power and either no fuel or no input, progress decays by 2 per tick, clamped
            // to 0..totalProcessTime. Example: 5 becomes 3, 1, then 0.
            if (!isPowered() && (stackFuel.func_190926_b() || this.isInputEmpty()))
            {
                if (!this.isPowered() && this.processTime > 0)
                {
                    this.processTime = MathHelper.func_76125_a(this.processTime - 2, 0, this.getTotalProcessTime());
                }
            }
            else {
                // Fuel loads only once energy has run out and a recipe can run, setting both
                // energy counters to its burn time; a burn time of zero leaves the altar unpowered
                // and the fuel untouched.
                if (!this.isPowered() && canProcessInput()) {
                    this.itemEnergyTime = machineEnergyTime = EnergyItemFuel.getItemBurnTime(stackFuel);

                    if (isPowered()) {
                        dirty = true;

                        if (!stackFuel.func_190926_b()) {
                            Item item = stackFuel.func_77973_b();
                            stackFuel.func_190918_g(1);

                            // When the last fuel item is used up, the slot takes that item's
                            // container item.
                            if (stackFuel.func_190926_b()) {
                                ItemStack item1 = item.getContainerItem(stackFuel);
                                this.machineItemStacks.set(9, item1);
                            }
                        }
                    }
                }

                // Progress rises one per tick, and on reaching the total it resets and smeltItem
                // runs; any tick that cannot process drops progress straight to zero, unlike the
                // gradual decay above.
                if (this.isPowered() && canProcessInput()) {
                    ++this.processTime;

                    if (this.processTime >= getTotalProcessTime()) {
                        this.processTime = 0;
                        this.smeltItem();
                        dirty = true;
                    }
                } else {
                    this.processTime = 0;
                }
            }

            if (flag != this.isPowered())
                dirty = true;
        }

        if (dirty) {
            this.func_70296_d();
        }
    }

    /**
     * Does an item crafting in the Altar from its recipe.
     */
    public void smeltItem()
    {
        // Process time and the energy value are refreshed before the recipe is checked again.
        setTotalProcessTime();
        setCurrentEnergyToBeAdded(0);
        if (this.canProcessInput())
        {
            AltarRecipe recipe = AltarRecipes.INSTANCE.getAltarResult(getInput(), field_145850_b, field_174879_c, isUnrealVariant);

            ItemStack currentOutput = this.machineItemStacks.get(10);

            List<ItemStack> input = getInput();
            if (recipe != null)
            {
                try
                {
                    // The output slot is checked before the recipe contents are consumed.
                    if (!outputFits(recipe, input, currentOutput))
                        return;
                    // Inputs are consumed here, returning container items that go back into input
                    // slots later.
                    List<ItemStack> containerItems = AltarRecipes.INSTANCE.consumeRecipeContents(recipe, input);
                    Optional<ItemStack> spellHolder = Optional.empty();

                    boolean outputFlag = true;
                    // With an event, outputFlag follows doOutputItem; if the event can go into a
                    // spell holder found among the inputs, that holder becomes the output and the
                    // event is not run; otherwise the event runs at the altar's position.
                    if (recipe.hasEvent()) {
                        outputFlag = recipe.getEvent().doOutputItem();
                        if (recipe.getEvent().canBeAddedToSpellHolder())
                            spellHolder = AltarRecipes.INSTANCE.getSpellHolder(input);
                        if (spellHolder.isPresent())
                            outputFlag = true;
                        else
                            recipe.getEvent().executeEvent(field_145850_b, field_174879_c, null);
                    }

                    if (outputFlag) {
                        ItemStack result;
                        // The output is a copy of the holder's stack with the spell set from the
                        // event id, while the holder in the input is reduced by one.
                        if (spellHolder.isPresent()) {
                            result = spellHolder.get().func_77946_l();
                            spellHolder.get().func_190918_g(1);
                            ((ISpellHolderItem)result.func_77973_b()).setSpell(result, recipe.getEventID());
                            ShdLogger.logger.info("Altar spell holder, added event " + recipe.getEventID());
                        } else {
                            // The plain result is replaced by the event's custom output when that
                            // output is non-empty.
                            result = recipe.getResult();
                            if (recipe.hasEvent() && !recipe.getEvent().getCustomOutput().func_190926_b()) {
                                result = recipe.getEvent().getCustomOutput();
                            }
                        }

                        // An empty output slot gets a copy, so the recipe's own stack never sits
                        // in the inventory; otherwise the counts are added together.
                        if (currentOutput.func_190926_b())
                        {
                            this.machineItemStacks.set(10, result.func_77946_l());
                        }
                        else
                        {
                            if (!canMerge(currentOutput, result))
                                return;
                            currentOutput.func_190917_f(result.func_190916_E());
                        }

                        // Each container item goes to the first input slot that is empty or can
                        // merge with it; one that fits nowhere is only logged.
                        if (!containerItems.isEmpty()) {
                            for(ItemStack containerStack : containerItems) {
                                boolean addedStack = false;
                                for (int i : ContainerAltarCenter.SLOT_INPUT) {
                                    if (this.machineItemStacks.get(i).func_190926_b()) {
                                        this.machineItemStacks.set(i, containerStack);
                                        addedStack = true;
                                        break;
                                    } else if (canMerge(this.machineItemStacks.get(i), containerStack)) {
                                        this.machineItemStacks.get(i).func_190917_f(containerStack.func_190916_E());
                                        addedStack = true;
                                        break;
                                    }
                                }
                                if (!addedStack)
                                    ShdLogger.logger.warn("altar lost container item " + containerStack);
                            }
                        }
                    }
                } catch(Exception ex) {
                    // Any exception thrown while crafting is logged, and the tick carries on.
                    ShdLogger.logger.error(ex);
                }
            }
        }
    }

    /**
     * Requires the same item, equal tags and a combined count within the target's max stack size.
     * Example with max 64: 60 plus 4 merges, but 60 plus 5 does not.
     */
    private static boolean canMerge(ItemStack target, ItemStack stack)
    {
        return target.func_77969_a(stack) && ItemStack.func_77970_a(target, stack)
                && target.func_190916_E() + stack.func_190916_E() <= target.func_77976_d();
    }

    /**
     * Mirrors smeltItem's choice of result without changing anything. An empty output slot always
     * fits, and so does an event that outputs nothing; otherwise the holder copy, custom output or
     * plain result must merge into slot 10.
     */
    private boolean outputFits(AltarRecipe recipe, List<ItemStack> input, ItemStack currentOutput)
    {
        if (currentOutput.func_190926_b())
            return true;
        ItemStack result = recipe.getResult();
        if (recipe.hasEvent()) {
            Optional<ItemStack> holder = Optional.empty();
            if (recipe.getEvent().canBeAddedToSpellHolder())
                holder = AltarRecipes.INSTANCE.getSpellHolder(input);
            if (holder.isPresent()) {
                result = holder.get().func_77946_l();
                ((ISpellHolderItem)result.func_77973_b()).setSpell(result, recipe.getEventID());
            } else if (!recipe.getEvent().doOutputItem()) {
                return true;
            } else if (!recipe.getEvent().getCustomOutput().func_190926_b()) {
                result = recipe.getEvent().getCustomOutput();
            }
        }
        return canMerge(currentOutput, result);
    }

    public boolean isInputEmpty() {
        for (int i : ContainerAltarCenter.SLOT_INPUT) {
            if (!this.machineItemStacks.get(ContainerAltarCenter.SLOT_INPUT.get(i)).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if the Altar can process an item.
     */
    private boolean canProcessInput()
    {
        // Resetting first means the energy value stays zero whenever this returns false.
        setCurrentEnergyToBeAdded(0);
        if (isInputEmpty())
        {
            return false;
        }
        AltarRecipe result = AltarRecipes.INSTANCE.getAltarResult(getInput(), field_145850_b, field_174879_c, isUnrealVariant);
        // Only the recipe's plain result is compared with slot 10: it must be the same item with a
        // summed count within the max stack size. Example: 62 already there plus 2 is 64, which is
        // allowed.
        if (result != null && !result.getResult().func_190926_b())
        {
            ItemStack output = this.machineItemStacks.get(10);
            if (output.func_190926_b()) {
                setCurrentEnergyToBeAdded(result.getCurrentEnergyToBeAdded());
                return true;
            }
            if (!output.func_77969_a(result.getResult())) {
                return false;
            } else {
                int res = output.func_190916_E() + result.getResult().func_190916_E();
                boolean flag = res <= output.func_77976_d();
                if (flag)
                    setCurrentEnergyToBeAdded(result.getCurrentEnergyToBeAdded());
                return flag;
            }
        }
        return false;
    }

    /**
     * Returns true if the player is close enough to use this altar.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this tile is still the one at its position and the player's squared
        // distance to the block centre is at most 64, that is within 8 blocks.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Five numbered fields, using the ids 0–4 handled below.
     */
    public int func_174890_g()
    {
        return 5;
    }

    /**
     * Ids: 0 energy left, 1 fuel burn time, 2 progress, 3 total time, 4 energy to be added; any
     * other id reads 0 and writes to it are ignored.
     */
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return this.machineEnergyTime;
            case 1:
                return this.itemEnergyTime;
            case 2:
                return this.processTime;
            case 3:
                return this.totalProcessTime;
            case 4:
                return this.currentEnergyToBeAdded;
        }
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
        switch (id) {
            case 0:
                this.machineEnergyTime = value;
                break;
            case 1:
                this.itemEnergyTime = value;
                break;
            case 2:
                this.processTime = value;
                break;
            case 3:
                this.totalProcessTime = value;
                break;
            case 4:
                this.currentEnergyToBeAdded = value;
                break;
        }
    }

    // Slots accessible from each side
    private static final int[] SLOTS_TOP = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * The top face reaches inputs and fuel (0–9), the bottom face only the output, and every other
     * face only the fuel slot.
     */
    private static final int[] SLOTS_BOTTOM = {10};
    private static final int[] SLOTS_SIDES = {9};

    public int func_70302_i_()
    {
        return this.machineItemStacks.size();
    }

    public boolean func_191420_l()
    {
        // True only when all eleven slots, fuel and output included, are empty.
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if (!this.machineItemStacks.get(i).func_190926_b())
                return false;
        }
        return true;
    }

    public ItemStack func_70301_a(int index)
    {
        return this.machineItemStacks.get(index);
    }

    /**
     * Removes some of the units from itemstack in the given slot, and returns as a separate itemstack
     */
    public ItemStack func_70298_a(int index, int count)
    {
        // Splits up to count items off the stored stack; returns empty for an index out of range,
        // an empty slot or a count below one.
        return index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0 ? this.func_70301_a(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack func_70304_b(int index)
    {
        if (index >= 0 && index < this.func_70302_i_()) {
            ItemStack removed = this.func_70301_a(index);
            // The slot is cleared through the setter, and the stack it held is returned.
            this.func_70299_a(index, ItemStack.field_190927_a);
            return removed;
        }

        return ItemStack.field_190927_a;
    }
    /**
     * Sets the given itemstack in the given slot.
     */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.machineItemStacks.set(index, stack);
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    public int func_70297_j_()
    {
        return 64;
    }

    public void func_174889_b(EntityPlayer player)
    {
    }

    public void func_174886_c(EntityPlayer player)
    {
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    public boolean func_94041_b(int index, ItemStack stack)
    {
        // The output slot never accepts insertion, the fuel slot accepts only what
        // EnergyItemFuel.isFuel allows, and every other slot accepts any stack.
        if (index == 10) {
            return false;
        }
        if (index == 9) {
            return EnergyItemFuel.isFuel(stack);
        }

        return true;
    }

    public void func_174888_l()
    {
        // Empties every slot without dropping or returning the stacks.
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            this.machineItemStacks.set(i, ItemStack.field_190927_a);
        }
    }

    public String func_70005_c_()
    {
        // This fallback key is the same for both variants, unlike the display name.
        return this.func_145818_k_() ? this.customName : "container.altar_center";
    }

    /**
     * Get the slots for the face of a block.
     */
    public int[] func_180463_a(EnumFacing side)
    {
        if (side == EnumFacing.DOWN) {
            return SLOTS_BOTTOM;
        } else if (side == EnumFacing.UP) {
            return SLOTS_TOP;
        } else return SLOTS_SIDES;
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
    {
        // The face is ignored here; each face's slot list already limits which slots it can reach.
        return this.func_94041_b(index, stack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
        // From below, slots 0 and 1 refuse extraction; every other slot and face allows it.
        if (direction == EnumFacing.DOWN) {
            if (index == 1 || index == 0) {
                return false;
            }
        }

        return true;
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerAltarCenter(playerInventory, this);
    }

    public String func_174875_k()
    {
        return "shadowlands:altar_center";
    }

    public int getMachineEnergyTime() {
        return machineEnergyTime;
    }

    public int getProcessTime() {
        return processTime;
    }

    /**
     * Only a changed value marks the tile changed, so the repeated resets to zero in
     * canProcessInput do not do so every tick.
     */
    public void setCurrentEnergyToBeAdded(int value) {
        if (value == this.currentEnergyToBeAdded)
            return;
        this.currentEnergyToBeAdded = value;
        this.func_70296_d();
    }
}
