/*
 * Runs a fuel-burning processor with three slots: slot 0 holds the input, slot 1 the fuel and slot
 * 2 the output. On the server, each tick lights fuel from slot 1 when the input has a recipe
 * result that fits, advances cookTime toward totalCookTime, and calls smeltItem to add one result
 * to slot 2 when they meet. The fastProcess flag, set by the constructor or read from saved data,
 * halves fuel burn time, shortens each cycle from 180 to 60 ticks, selects the fast recipe set and
 * the explosive block variant. Automation reaches the slots through per-face wrappers from
 * getCapability, limited by the face slot tables and the insert and extract checks.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.blocks.machine.BlockPowderMachine;
import valneza.shadowlands.blocks.machine.BlockPowderMachineExplosive;
import valneza.shadowlands.gui.SlotPowderMachineFuel;
import valneza.shadowlands.machine.powder.PowderMachineRecipes;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Four counters (burn time left, burn time of the last fuel, cook progress, cook length) are
 * exposed as numbered fields 0 to 3 so a container can read and write them; both isBurning forms
 * read field 0.
 */
public class TileEntityPowderMachine extends TileEntityLockable implements ITickable, ISidedInventory {

    /**
     * The top reaches only the input, the bottom reaches output then fuel, and every horizontal
     * face reaches only the fuel slot.
     */
    private static final int[] SLOTS_TOP = new int[] {0};
    private static final int[] SLOTS_BOTTOM = new int[] {2, 1};
    private static final int[] SLOTS_SIDES = new int[] {1};

    /**
     * getCapability hands handlerSide to all four horizontal faces, so the WEST wrapper serves
     * every side.
     */
    IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
    IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
    IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST); //WEST = left, facing north

    private NonNullList<ItemStack> machineItemStacks = NonNullList.<ItemStack>func_191197_a(3, ItemStack.field_190927_a);
    private int machineBurnTime;
    private boolean fastProcess;
    private int currentItemBurnTime;
    private int cookTime;
    private int totalCookTime;
    private String machineCustomName;

    public TileEntityPowderMachine(boolean fast) {
        super();
        this.fastProcess = fast;
    }

    public TileEntityPowderMachine() {
    }

    @SideOnly(Side.CLIENT)
    public static boolean isBurning(IInventory inventory) {
        return inventory.func_174887_a_(0) > 0;
    }

    public static boolean isItemFuel(ItemStack stack, TileEntityPowderMachine te) {
        return getItemBurnTime(stack, te) > 0;
    }

    /**
     * Furnace burn time, halved in fast mode by integer division, e.g. 1600 becomes 800 and 1
     * becomes 0, so a one-tick fuel is not fuel at all in fast mode.
     */
    public static int getItemBurnTime(ItemStack stack, TileEntityPowderMachine te) {
        return TileEntityFurnace.func_145952_a(stack)/(te.isFastProcess()?2:1);
    }

    public boolean isFastProcess() {
        return fastProcess;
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


    @Override
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack itemstack = machineItemStacks.get(index);
        // Computed before the new stack is stored, since afterwards the slot would hold the very
        // stack being compared; true only when the new stack matches the old one's item and tag.
        boolean flag = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
        machineItemStacks.set(index, stack);

        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }


        // A different item in the input slot restarts progress; topping up the same item keeps
        // cookTime.
        if (index == 0 && !flag) {
            totalCookTime = this.getCookTime(stack);
            cookTime = 0;
            this.func_70296_d();
        }
    }


    public String func_70005_c_() {
        return this.func_145818_k_() ? machineCustomName : "container.powder_machine";
    }

    @Override
    public boolean func_145818_k_() {
        return machineCustomName != null && !machineCustomName.isEmpty();
    }

    public void setCustomInventoryName(String name) {
        machineCustomName = name;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        machineItemStacks = NonNullList.<ItemStack>func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, machineItemStacks);
        machineBurnTime = compound.func_74762_e("BurnTime");
        cookTime = compound.func_74762_e("CookTime");
        totalCookTime = compound.func_74762_e("CookTimeTotal");
        fastProcess = compound.func_74767_n("HighProcessSpeed");
        // Not saved; recomputed from the fuel slot, with halving applied because fastProcess was
        // read just above.
        currentItemBurnTime = getItemBurnTime(machineItemStacks.get(1), this);

        if (compound.func_150297_b("CustomName", 8)) {
            machineCustomName = compound.func_74779_i("CustomName");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Each counter is narrowed to short range before being stored as an int tag, e.g. 40000 is
        // saved as -25536.
        compound.func_74768_a("BurnTime", (short) machineBurnTime);
        compound.func_74768_a("CookTime", (short) cookTime);
        compound.func_74768_a("CookTimeTotal", (short) totalCookTime);
        ItemStackHelper.func_191282_a(compound, machineItemStacks);
        compound.func_74757_a("HighProcessSpeed", fastProcess);

        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", machineCustomName);
        }

        return compound;
    }


    public int func_70297_j_() {
        return 64;
    }

    //------------------------ UPDATING -------------------------------

    public boolean isBurning() {
        return func_174887_a_(0) > 0;
    }

    /**
     * Burn time counts down on both sides, but lighting, cooking and block swaps happen only on
     * the server. A fuel worth 1600 ticks covers eight full 180-tick items in normal mode; in fast
     * mode it lasts 800 ticks at 60 per item, so thirteen.
     */
    @Override
    public void func_73660_a() {
        boolean wasBurning = this.isBurning();
        boolean dirty = false;

        if (machineBurnTime > 0) {
            --machineBurnTime;
        }

        if (!field_145850_b.field_72995_K) {
            ItemStack fuel = machineItemStacks.get(1);

            if (this.isBurning() || !fuel.func_190926_b() && !machineItemStacks.get(0).func_190926_b()) {
                if (!this.isBurning() && this.canSmelt()) {
                    // Fuel is loaded only when the last burn has run out and a result can be made,
                    // so it is not spent on an input without a recipe or on a full output.
                    machineBurnTime = getItemBurnTime(fuel, this);
                    currentItemBurnTime = machineBurnTime;

                    if (this.isBurning()) {
                        dirty = true;

                        if (!fuel.func_190926_b()) {
                            Item item = fuel.func_77973_b();
                            // The item is captured before shrinking; an emptied fuel stack is
                            // replaced by that item's container item.
                            fuel.func_190918_g(1);

                            if (fuel.func_190926_b()) {
                                ItemStack item1 = item.getContainerItem(fuel);
                                machineItemStacks.set(1, item1);
                            }
                        }
                    }
                }

                if (this.isBurning() && this.canSmelt()) {
                    cookTime ++;

                    // Exact equality: progress resets and totalCookTime is refreshed before
                    // smeltItem runs. A lit machine that cannot smelt drops progress to zero in
                    // the else branch.
                    if (cookTime == totalCookTime) {
                        cookTime = 0;
                        totalCookTime = getCookTime(machineItemStacks.get(0));
                        this.smeltItem();
                        dirty = true;
                    }
                } else {
                    cookTime = 0;
                }
            } else if (!this.isBurning() && cookTime > 0) {
                // Unlit with nothing to start, progress decays by two per tick, clamped to
                // 0..totalCookTime, e.g. 5, 3, 1, 0.
                cookTime = MathHelper.func_76125_a(cookTime - 2, 0, totalCookTime);
            }

            // Only a change in lit state swaps the block, using the explosive block class for fast
            // machines.
            if (wasBurning != this.isBurning()) {
                dirty = true;
                if(!fastProcess)
                    BlockPowderMachine.setState(this.isBurning(), field_145850_b, field_174879_c);
                else
                    BlockPowderMachineExplosive.setState(this.isBurning(), field_145850_b, field_174879_c);
            }
        }

        if (dirty) {
            this.func_70296_d();
        }
    }

    public int getCookTime(ItemStack stack) {
        return fastProcess?60:180;
    }

    /**
     * True when the input has a non-empty result for the current mode and the output is empty or
     * holds a matching item with room for the whole result.
     */
    private boolean canSmelt() {
        if (machineItemStacks.get(0).func_190926_b()) {
            return false;
        } else {
            ItemStack result = PowderMachineRecipes.getInstance().getMachineResult(machineItemStacks.get(0), fastProcess);
            if (result.func_190926_b()) return false;
            ItemStack output = machineItemStacks.get(2);
            if (output.func_190926_b()) return true;
            if (!output.func_77969_a(result)) return false;
            // Accepts if the sum fits both the 64 slot limit and the output's stack limit;
            // otherwise falls back to the result's stack limit, e.g. 60 plus 8 is 68, which fails
            // 64 and passes only if the result allows 68.
            if (output.func_190916_E() + result.func_190916_E() <= this.func_70297_j_() && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d()) {
                return true;
            } else {
                return output.func_190916_E() + result.func_190916_E() <= result.func_77976_d(); //size limits (respect custom ones)
            }
        }
    }

    public void smeltItem() {
        if (this.canSmelt()) {
            ItemStack input = machineItemStacks.get(0);
            ItemStack result = PowderMachineRecipes.getInstance().getMachineResult(input, fastProcess);

            ItemStack currentOutput = machineItemStacks.get(2);

            // An empty output gets a copy, so the slot does not hold the recipe's own stack
            // object; otherwise the existing output grows by the result count.
            if (currentOutput.func_190926_b()) {
                machineItemStacks.set(2, result.func_77946_l());
            } else if (currentOutput.func_77973_b() == result.func_77973_b()) {
                currentOutput.func_190917_f(result.func_190916_E());
            }

            // An input of that block with metadata 1 swaps a field_151133_ar item in the fuel slot
            // for a field_151131_as item, before the input shrinks.
            if (input.func_77973_b() == Item.func_150898_a(Blocks.field_150360_v) && input.func_77960_j() == 1 && !machineItemStacks.get(1).func_190926_b() && machineItemStacks.get(1).func_77973_b() == Items.field_151133_ar) {
                machineItemStacks.set(1, new ItemStack(Items.field_151131_as));
            }

            input.func_190918_g(1);

            // Fast mode and server side only, at a 1 in 14 chance per smelted item; the side check
            // precedes the cast to WorldServer.
            if (fastProcess && field_145850_b.field_73012_v.nextInt(14) == 0 && !field_145850_b.field_72995_K) {
                // The bound is re-rolled on every iteration, so the particle count is not a single
                // 2 to 5 draw.
                for (int i=0; i<field_145850_b.field_73012_v.nextInt(4)+2; i++) {
                    ((WorldServer)field_145850_b).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextFloat(), field_174879_c.func_177956_o() + 1.1F, field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextFloat(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this){
            return false;
        }
        else{
            // Usable only while this tile is still the one at its position and the player's
            // squared distance to the block centre is at most 64, i.e. within 8 blocks.
            return player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
        }

    }

    @Override public void func_174889_b(EntityPlayer player){}

    @Override
    public void func_174886_c(EntityPlayer player){}

    /**
     * The output slot refuses all insertion and the input slot accepts anything; the fuel slot
     * takes fuel, or an item SlotPowderMachineFuel treats as a bucket when the slot does not
     * already hold a field_151133_ar item.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 2) {
            return false;
        } else if (index != 1) {
            return true;
        } else {
            ItemStack itemstack = machineItemStacks.get(1);
            return isItemFuel(stack, this) || SlotPowderMachineFuel.isBucket(stack) && itemstack.func_77973_b() != Items.field_151133_ar;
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
        return func_94041_b(index, itemStackIn);
    }

    /**
     * Extraction is open everywhere except the fuel slot from below, which yields only
     * field_151131_as or field_151133_ar items, so unburnt fuel stays in.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        if (direction == EnumFacing.DOWN && index == 1) {
            Item item = stack.func_77973_b();

            if (item != Items.field_151131_as && item != Items.field_151133_ar) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String func_174875_k() {
        return "shadowlands:powder_machine";
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerPowderMachine(playerInventory, this);
    }

    /**
     * Ids outside 0 to 3 read as 0 and writes to them are ignored, matching the field count of 4.
     */
    @Override
    public int func_174887_a_(int id) {
        switch(id) {
            case 0:
                return machineBurnTime;
            case 1:
                return currentItemBurnTime;
            case 2:
                return cookTime;
            case 3:
                return totalCookTime;
            default:
                return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch(id) {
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
        return 4;
    }

    @Override
    public void func_174888_l() {
        machineItemStacks.clear();
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if(facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            if(facing == EnumFacing.DOWN) {
                return (T)handlerBottom;
            } else if (facing == EnumFacing.UP){
                return (T)handlerTop;
            } else return (T)handlerSide;
        }
        return super.getCapability(capability, facing);
    }
}
