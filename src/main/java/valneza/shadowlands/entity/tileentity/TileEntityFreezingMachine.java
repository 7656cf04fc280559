/*
 * Runs a fuel-burning freezing cycle each tick on the server. It takes one fuel item when the last
 * burn is over and the input has a result that fits the output, then counts cookTime up to
 * totalCookTime and moves one result into slot 2. The four numbers exposed as fields let
 * ContainerMachineBase send burn and cook progress to the screen. Hoppers and item handlers reach
 * the same three slots through a per-side slot map and the insert and extract checks.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.blocks.machine.BlockFreezingMachine;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Furnace-like freezer with three slots: 0 the input (looked up in FreezingMachineRecipes), 1 the
 * fuel (furnace burn times), 2 the output. A run takes 200 ticks, 100 in the unreal variant.
 */
public class TileEntityFreezingMachine extends TileEntityLockable implements ITickable, ISidedInventory {

    /**
     * Top faces reach the input, the bottom reaches the output and the fuel, and every horizontal
     * face reaches the fuel only.
     */
    private static final int[] SLOTS_TOP = new int[] {0};
    private static final int[] SLOTS_BOTTOM = new int[] {2, 1};
    private static final int[] SLOTS_SIDES = new int[] {1};

    /**
     * Built once and returned by getCapability; the WEST handler serves all four horizontal faces,
     * since func_180463_a returns the same array for each of them.
     */
    IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
    IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
    IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

    /**
     * Fixed at three stacks; func_145839_a rebuilds the list at this size before loading.
     */
    private NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(3, ItemStack.field_190927_a);
    private int machineBurnTime;
    private int currentItemBurnTime;
    /**
     * cookTime counts up toward totalCookTime, which is set from getCookTime whenever the input
     * changes or a result is made.
     */
    private int cookTime;
    private int totalCookTime;
    /**
     * Saved to NBT; it halves the run length in getCookTime.
     */
    private boolean unrealVariant;
    private String machineCustomName;

    public void setUnrealVariant(boolean unrealVariant) {
        this.unrealVariant = unrealVariant;
    }

    /**
     * Reads field 0 through the inventory interface, for the client screen.
     */
    @SideOnly(Side.CLIENT)
    public static boolean isBurning(IInventory inventory) {
        return inventory.func_174887_a_(0) > 0;
    }

    public static boolean isItemFuel(ItemStack stack) {
        // An empty bucket burns for 0, so the fuel slot admits it through a separate check.
        return TileEntityFurnace.func_145952_a(stack) > 0;
    }

    @Override
    public int func_70302_i_() {
        return machineItemStacks.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack itemstack : machineItemStacks) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return machineItemStacks.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(machineItemStacks, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(machineItemStacks, index);
    }

    /**
     * Putting a different stack into the input restarts the run.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack itemstack = machineItemStacks.get(index);
        // An empty incoming stack counts as different, so clearing the input also resets progress.
        boolean same = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
        machineItemStacks.set(index, stack);

        // Stack sizes above 64 are cut down to 64.
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }

        // Only the input slot resets progress; fuel and output changes leave the run going.
        if (index == 0 && !same) {
            totalCookTime = this.getCookTime();
            cookTime = 0;
            this.func_70296_d();
        }
    }

    @Override
    public String func_70005_c_() {
        return this.func_145818_k_() ? machineCustomName : "container.freezing_machine";
    }

    @Override
    public boolean func_145818_k_() {
        return machineCustomName != null && !machineCustomName.isEmpty();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A fresh list means any slot missing from the tag loads as empty.
        machineItemStacks = NonNullList.<ItemStack>func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, machineItemStacks);
        machineBurnTime = compound.func_74762_e("BurnTime");
        cookTime = compound.func_74762_e("CookTime");
        totalCookTime = compound.func_74762_e("CookTimeTotal");
        // Not saved; it is recomputed from whatever stack now sits in slot 1.
        currentItemBurnTime = TileEntityFurnace.func_145952_a(machineItemStacks.get(1));
        unrealVariant = compound.func_74767_n("UnrealVariant");

        // Tag type 8 is a string tag.
        if (compound.func_150297_b("CustomName", 8)) {
            machineCustomName = compound.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("BurnTime", machineBurnTime);
        compound.func_74768_a("CookTime", cookTime);
        compound.func_74768_a("CookTimeTotal", totalCookTime);
        compound.func_74757_a("UnrealVariant", unrealVariant);
        ItemStackHelper.func_191282_a(compound, machineItemStacks);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", machineCustomName);
        }
        return compound;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    public boolean isBurning() {
        return machineBurnTime > 0;
    }

    @Override
    public void func_73660_a() {
        // Taken before the decrement, so a burn that reaches 0 this tick without new fuel is seen
        // below as a change of state.
        boolean wasBurning = this.isBurning();
        boolean dirty = false;

        if (this.isBurning()) {
            // Runs on both sides, so the client keeps counting down between field updates.
            --machineBurnTime;
        }

        if (!field_145850_b.field_72995_K) {
            ItemStack fuel = machineItemStacks.get(1);

            // Work happens while burning, or when both fuel and input are present and fuel could
            // be lit.
            if (this.isBurning() || !fuel.func_190926_b() && !machineItemStacks.get(0).func_190926_b()) {
                // New fuel is taken only when the last burn is over and a recipe can run.
                if (!this.isBurning() && this.canFreeze()) {
                    // An item with no burn time gives 0 here, so isBurning stays false and no fuel
                    // is used.
                    machineBurnTime = TileEntityFurnace.func_145952_a(fuel);
                    currentItemBurnTime = machineBurnTime;

                    if (this.isBurning()) {
                        dirty = true;

                        if (!fuel.func_190926_b()) {
                            Item item = fuel.func_77973_b();
                            fuel.func_190918_g(1);

                            // The last fuel item leaves its container item, e.g. a bucket.
                            if (fuel.func_190926_b()) {
                                // Applies only when the last item is used up; the slot then holds
                                // that item's container item, which may be empty.
                                machineItemStacks.set(1, item.getContainerItem(fuel));
                            }
                        }
                    }
                }

                if (this.isBurning() && this.canFreeze()) {
                    ++cookTime;

                    // With totalCookTime 200, the 200th burning tick that can freeze makes one
                    // result; the unreal variant needs 100.
                    if (cookTime == totalCookTime) {
                        cookTime = 0;
                        totalCookTime = this.getCookTime();
                        this.freezeItem();
                        dirty = true;
                    }
                } else {
                    // Progress is lost as soon as burning stops or the recipe can no longer run.
                    cookTime = 0;
                }
            } else if (!this.isBurning() && cookTime > 0) {
                // Without fuel and input, progress drains by 2 per tick, clamped at 0; for example
                // 5 goes to 3, then 1, then 0.
                cookTime = MathHelper.func_76125_a(cookTime - 2, 0, totalCookTime);
            }

            if (wasBurning != this.isBurning()) {
                dirty = true;
                // The block state changes only on a transition, not on every tick.
                BlockFreezingMachine.setState(this.isBurning(), field_145850_b, field_174879_c);
            }
        }

        if (dirty) {
            this.func_70296_d();
        }
    }

    public int getCookTime() {
        return unrealVariant ? 100 : 200;
    }

    /**
     * True when the input has a recipe and the output can take one more result.
     */
    private boolean canFreeze() {
        if (machineItemStacks.get(0).func_190926_b()) {
            return false;
        }
        ItemStack result = FreezingMachineRecipes.getFreezingResult(machineItemStacks.get(0));
        if (result.func_190926_b()) {
            return false;
        }
        ItemStack output = machineItemStacks.get(2);
        if (output.func_190926_b()) {
            return true;
        }
        if (!output.func_77969_a(result)) {
            return false;
        }
        // Both the slot limit and the item's own maximum stack size apply; for example 60 plus 4
        // fits in 64, but 62 plus 4 does not.
        int count = output.func_190916_E() + result.func_190916_E();
        return count <= this.func_70297_j_() && count <= output.func_77976_d();
    }

    public void freezeItem() {
        if (this.canFreeze()) {
            ItemStack input = machineItemStacks.get(0);
            ItemStack result = FreezingMachineRecipes.getFreezingResult(input);
            ItemStack output = machineItemStacks.get(2);

            if (output.func_190926_b()) {
                // A copy goes in, so later growth of the output changes only the stored stack.
                machineItemStacks.set(2, result.func_77946_l());
            } else if (output.func_77973_b() == result.func_77973_b()) {
                // canFreeze has already matched item and damage, so only the item is checked here.
                output.func_190917_f(result.func_190916_E());
            }

            // Each result uses exactly one input item, whatever the result count.
            input.func_190918_g(1);
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Fails once the block at this position holds another tile entity; 64 is the squared
        // distance, so players must stay within 8 blocks.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        }
        return player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    /**
     * Nothing goes into the output; the fuel slot takes fuel, or an empty bucket when it holds
     * none.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 2) {
            return false;
        } else if (index != 1) {
            return true;
        } else {
            // The && binds tighter than the ||, so an empty bucket is allowed only while slot 1
            // does not already hold one.
            return isItemFuel(stack) || stack.func_77973_b() == Items.field_151133_ar && machineItemStacks.get(1).func_77973_b() != Items.field_151133_ar;
        }
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        if (side == EnumFacing.DOWN) {
            return SLOTS_BOTTOM;
        } else {
            return side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES;
        }
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // The direction is ignored; automated insertion uses the same rule as func_94041_b.
        return func_94041_b(index, itemStackIn);
    }

    /**
     * From below, the fuel slot gives out only buckets.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Only the fuel slot seen from below is limited; every other slot and face allows
        // extraction.
        if (direction == EnumFacing.DOWN && index == 1) {
            Item item = stack.func_77973_b();
            return item == Items.field_151131_as || item == Items.field_151133_ar;
        }
        return true;
    }

    @Override
    public String func_174875_k() {
        return "shadowlands:freezing_machine";
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerFreezingMachine(playerInventory, this);
    }

    /**
     * Fields: 0 burn time left, 1 burn time of the current fuel, 2 cook time, 3 total cook time.
     */
    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return machineBurnTime;
            case 1:
                return currentItemBurnTime;
            case 2:
                return cookTime;
            case 3:
                return totalCookTime;
            default:
                // Unknown ids read as 0.
                return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        // Unknown ids are ignored; on the client, values arrive here through the container.
        switch (id) {
            case 0:
                machineBurnTime = value;
                break;
            case 1:
                currentItemBurnTime = value;
                break;
            case 2:
                cookTime = value;
                break;
            case 3:
                totalCookTime = value;
                break;
        }
    }

    @Override
    public int func_174890_g() {
        // ContainerMachineBase sizes its change cache from this count, so it has to match the ids
        // handled above.
        return 4;
    }

    @Override
    public void func_174888_l() {
        machineItemStacks.clear();
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // A null facing, or any other capability, falls through to the parent.
        if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            if (facing == EnumFacing.DOWN) {
                return (T) handlerBottom;
            } else if (facing == EnumFacing.UP) {
                return (T) handlerTop;
            } else {
                return (T) handlerSide;
            }
        }
        return super.getCapability(capability, facing);
    }
}
