/*
 * Charges energy-holding items from fuel items on a fixed timer, and serves as a sided inventory
 * for both. Each tick, func_73660_a gathers fuel entries from the non-empty source slots. It also
 * gathers targets, each with its missing energy, from the single energy-holding items in the
 * destination slots. While both lists are non-empty, processTime counts up. When it reaches
 * totalProcessTime, chargeWithFuel burns whole fuel items, splits the energy across the targets
 * and hands each share to chargeTarget. processTime and totalProcessTime are read and written
 * through the numbered field accessors and saved to NBT with the slots and the custom name.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.EnergyItemFuel;
import valneza.shadowlands.machine.charger.ChargingSourceDTO;
import valneza.shadowlands.machine.charger.ChargingTargetDTO;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityCharger extends TileEntityLockable implements ITickable, ISidedInventory {
    /**
     * Field ids used by func_174887_a_ and func_174885_b; func_174890_g reports two fields to
     * match them.
     */
    public static final int FIELD_PROCESS_TIME = 0;
    public static final int FIELD_TOTAL_PROCESS_TIME = 1;

    /**
     * Twelve slots, all empty at first; ContainerCharger.SLOT_INPUT_SRC and SLOT_INPUT_DEST pick
     * out which indices hold fuel and which hold items to charge.
     */
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.func_191197_a(12, ItemStack.field_190927_a);

    /**
     * Ticks of progress toward the next charge; it is reset to zero whenever fuel or targets run
     * out, so progress is not kept across gaps.
     */
    private int processTime;

    /**
     * Ticks needed per charge cycle; 200 unless replaced by a loaded or synced value.
     */
    private int totalProcessTime = 200;

    private String customName;

    /**
     * Automation below or at the sides sees the destination slots, and automation above sees the
     * fuel slots; each call builds a fresh int array from the slot list.
     */
    public int[] func_180463_a(EnumFacing side) {
        if (side == EnumFacing.DOWN) {
            return ContainerCharger.SLOT_INPUT_DEST.stream().mapToInt(Integer::intValue).toArray();
        } else if (side == EnumFacing.UP) {
            return ContainerCharger.SLOT_INPUT_SRC.stream().mapToInt(Integer::intValue).toArray();
        } else {
            return ContainerCharger.SLOT_INPUT_DEST.stream().mapToInt(Integer::intValue).toArray();
        }
    }

    /**
     * Insertion from any side follows the same slot rules as func_94041_b.
     */
    public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction) {
        return this.func_94041_b(index, stack);
    }

    /**
     * Extraction from any side but below is always allowed; from below, the item, cast to
     * IEnergyItemMutable, must hold more than zero energy.
     */
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return !(direction == EnumFacing.DOWN) || ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack) > 0;
    }

    @Override
    public int func_70302_i_() {
        return machineItemStacks.size();
    }

    /**
     * True only when every slot is empty; the first non-empty slot ends the scan.
     */
    public boolean func_191420_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if (!machineItemStacks.get(i).func_190926_b()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack func_70301_a(int index) {
        return machineItemStacks.get(index);
    }

    public ItemStack func_70298_a(int index, int count) {
        // Splits up to count items off the slot; an out-of-range index, an empty slot or a
        // non-positive count yields the empty stack.
        return index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0 ? this.func_70301_a(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    /**
     * Takes the whole stack out of the slot and leaves the slot empty; an out-of-range index gives
     * the empty stack.
     */
    public ItemStack func_70304_b(int index) {
        if (index >= 0 && index < this.func_70302_i_()) {
            ItemStack removed = this.func_70301_a(index);
            func_70299_a(index, ItemStack.field_190927_a);
            return removed;
        } else {
            return ItemStack.field_190927_a;
        }
    }

    public void func_70299_a(int index, ItemStack stack) {
        machineItemStacks.set(index, stack);
    }

    /**
     * Slots allow full stacks of 64, though defineTargets skips any destination stack of more than
     * one item.
     */
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this is still the tile entity at its position and the player's squared
        // distance to the block centre is at most 64, that is within 8 blocks.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    /**
     * Fuel slots take only stacks EnergyItemFuel accepts, destination slots take only items
     * implementing IEnergyItemMutable, and any other slot takes anything.
     */
    public boolean func_94041_b(int index, ItemStack stack) {
        if (ContainerCharger.SLOT_INPUT_SRC.contains(index)) {
            return EnergyItemFuel.isFuel(stack);
        } else if (ContainerCharger.SLOT_INPUT_DEST.contains(index)) {
            return stack.func_77973_b() instanceof IEnergyItemMutable;
        } else {
            return true;
        }
    }

    public int func_174890_g() {
        return 2;
    }

    @Override
    public int func_174887_a_(int id) {
        // Unknown ids throw IllegalArgumentException rather than returning a default.
        switch (id) {
            case FIELD_PROCESS_TIME:
                return this.processTime;
            case FIELD_TOTAL_PROCESS_TIME:
                return this.totalProcessTime;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case FIELD_PROCESS_TIME:
                this.processTime = value;
                break;
            case FIELD_TOTAL_PROCESS_TIME:
                this.totalProcessTime = value;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Restores the slots and both timers, plus the custom name when it was stored as a string tag
     * (type 8); the keys must match those written by func_189515_b.
     */
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);
        this.processTime = compound.func_74762_e("ProcessTime");
        this.totalProcessTime = compound.func_74762_e("TotalProcessTime");

        if (compound.func_150297_b("CustomName", 8)) {
            this.setCustomName(compound.func_74779_i("CustomName"));
        }
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("ProcessTime", this.processTime);
        compound.func_74768_a("TotalProcessTime", this.totalProcessTime);
        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);

        // Only a non-empty custom name is written, so a nameless charger stores no CustomName key.
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }

        return compound;
    }

    /**
     * Empties every slot without dropping or returning the stacks.
     */
    public void func_174888_l() {
        for (int i = 0; i < func_70302_i_(); i++) {
            machineItemStacks.set(i, ItemStack.field_190927_a);
        }
    }

    public void func_73660_a() {
        List<ChargingSourceDTO> fuel = defineFuel();
        List<ChargingTargetDTO> targets = defineTargets();

        // Missing either fuel or targets drops all progress, so a full cycle must run again once
        // both are present.
        if (fuel.isEmpty() || targets.isEmpty()) {
            this.processTime = 0;
        } else {
            //charging process
            this.processTime++;

            // Charging fires only when the counter equals totalProcessTime exactly; at the default
            // of 200, that is once every 200 ticks while both lists stay filled.
            if (this.processTime == this.totalProcessTime) {
                chargeWithFuel(targets, fuel);

                this.processTime = 0;
            }
        }
    }

    private void chargeWithFuel(List<ChargingTargetDTO> targets, List<ChargingSourceDTO> fuel) {
        // The available total is only logged; the consumption below works item by item.
        int totalAvailableEnergy = fuel.stream().mapToInt(chargingSourceDTO -> chargingSourceDTO.getEnergyPerItem() * chargingSourceDTO.getStack().func_190916_E()).sum();
        int totalRequiredEnergy = targets.stream().mapToInt(ChargingTargetDTO::getMissingEnergy).sum();

        int consumedEnergy = 0;
        // Whole fuel items are burned one at a time until the requirement is met or fuel runs out,
        // so the last item can overshoot: needing 250 with items worth 100 each burns three, for
        // 300.
        while (consumedEnergy < totalRequiredEnergy && !fuel.isEmpty()) {
            consumedEnergy += fuel.get(0).getEnergyPerItem();
            fuel.get(0).getStack().func_190918_g(1);

            // Spent entries leave the list, so fuel.get(0) moves on to the next source.
            if (fuel.get(0).getStack().func_190926_b()) {
                fuel.remove(0);
            }
        }
        ShdLogger.logger.info(String.format("consumed %d for charging, we had %d and require %d", consumedEnergy, totalAvailableEnergy, totalRequiredEnergy));

        // Splits the consumed energy evenly and gives the remainder to the first target: 10 over 3
        // targets gives [4, 3, 3]. targets is never empty here, because the tick calls this only
        // when both lists are filled.
        int energyPerItem = consumedEnergy / targets.size();
        int remainder = consumedEnergy % targets.size();

        int[] energyArr = new int[targets.size()];
        Arrays.fill(energyArr, energyPerItem);
        energyArr[0] += remainder;
        ShdLogger.logger.info(String.format("starting distribution with array %s", Arrays.toString(energyArr)));

        for (int i=0; i<targets.size(); i++) {
            ChargingTargetDTO target = targets.get(i);
            int chargeForItem = energyArr[i];
            // A target missing less than its share, with what was passed on to it, takes only what
            // it misses, and the rest of its share moves to the next target. For example,
            // [4, 3, 3] with the first target missing 1 charges 1 and becomes [4, 6, 3].
            if (target.getMissingEnergy() < energyArr[i]) {
                chargeForItem = target.getMissingEnergy();
                int remainder2 = energyArr[i] - target.getMissingEnergy();
                // The last target has no successor, so its excess is only logged.
                if (energyArr.length > i+1) {
                    energyArr[i+1] += remainder2;
                    ShdLogger.logger.info(String.format("got remainder at %d keeping it for next item", i));
                } else {
                    ShdLogger.logger.warn(String.format("got remainder at %d but there is no other item", i));
                }
            }
            chargeTarget(target, chargeForItem);
        }
    }

    /**
     * Items implementing IChargeDifferentItem are swapped for the stack that getChargedItem
     * returns. If that stack also holds energy, it gets the old energy plus the charge, and it
     * goes into the slot where indexOf finds the old stack. Other items take the charge in place
     * through addEnergy.
     */
    private void chargeTarget(ChargingTargetDTO target, int chargeForItem) {
        if (target.getStack().func_77973_b() instanceof IChargeDifferentItem) {
            int energyFromOriginalItem = ((IEnergyItemMutable) target.getStack().func_77973_b()).getEnergy(target.getStack());

            ItemStack replacementStack = ((IChargeDifferentItem) target.getStack().func_77973_b()).getChargedItem(target.getStack(), chargeForItem);

            if (replacementStack.func_77973_b() instanceof IEnergyItemMutable) {
                ((IEnergyItemMutable) replacementStack.func_77973_b()).setEnergy(replacementStack, energyFromOriginalItem + chargeForItem);
            }

            func_70299_a(machineItemStacks.indexOf(target.getStack()), replacementStack);
        } else {
            ((IEnergyItemMutable) target.getStack().func_77973_b()).addEnergy(target.getStack(), chargeForItem);
        }
    }

    /**
     * Builds one entry per non-empty fuel slot, holding the stack and the per-item energy
     * EnergyItemFuel reports; the order follows SLOT_INPUT_SRC, which decides which fuel is burned
     * first.
     */
    private List<ChargingSourceDTO> defineFuel() {
        List<ChargingSourceDTO> fuel = new ArrayList<>();

        ContainerCharger.SLOT_INPUT_SRC.forEach(slot -> {
            ItemStack stack = machineItemStacks.get(slot);
            if (!stack.func_190926_b()) {
                int energy = EnergyItemFuel.getActualEnergyOfItem(stack);
                fuel.add(new ChargingSourceDTO(stack, energy));
            }
        });

        return fuel;
    }

    private List<ChargingTargetDTO> defineTargets() {
        List<ChargingTargetDTO> targets = new ArrayList<>();

        ContainerCharger.SLOT_INPUT_DEST.forEach(slot -> {
            ItemStack stack = machineItemStacks.get(slot);
            // Only single items that hold energy qualify; missing energy is the maximum minus the
            // current amount, so a full item still counts as a target missing 0.
            if (!stack.func_190926_b() && stack.func_190916_E() == 1 && stack.func_77973_b() instanceof IEnergyItemMutable) {
                IEnergyItemMutable mutable = (IEnergyItemMutable) stack.func_77973_b();
                int energy = mutable.getEnergy(stack);
                int max = mutable.getMaxEnergy();
                targets.add(new ChargingTargetDTO(stack, energy, max - energy));
            }
        });

        return targets;
    }

    /**
     * Opens a ContainerCharger over the player's inventory and this tile entity.
     */
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerCharger(playerInventory, this);
    }

    public String func_174875_k() {
        return "shadowlands:shd_energy_charger";
    }

    /**
     * A non-empty custom name wins; otherwise the translation key is returned.
     */
    public String func_70005_c_() {
        return this.func_145818_k_() ? this.customName : "container.shd_energy_charger";
    }

    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    @Override
    public ITextComponent func_145748_c_() {
        // A custom name is shown as literal text, and the default as a translated key.
        return this.func_145818_k_() ? new TextComponentString(this.customName) : new TextComponentTranslation("container.shd_energy_charger");
    }
}
