/*
 * Produces energy from the surrounding ground on a randomized timer and feeds it into
 * energy-holding items in nine single-item slots. func_73660_a counts productionCooldown down, and
 * at zero it runs produceEnergy. That method asks ShadowEnergyGenerator for a radius and a
 * freezing value, then sums the energy of each position in the square around the block. On the
 * server it may also turn the block below a position into infested sand or trigger an event there,
 * and it adds the scaled sum to storedEnergy. outputEnergy then moves stored energy into one
 * unfilled item, and the cooldown is rerolled.
 */
package valneza.shadowlands.entity.tileentity;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.items.food.IChargeDifferentItem;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.generator.GeneratorLevel;
import valneza.shadowlands.machine.generator.ShadowEnergyGenerator;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityEnergyGenerator extends TileEntityLockable implements ITickable, ISidedInventory {
    /**
     * Nine slots; func_70297_j_ limits each one to a single item.
     */
    private final NonNullList<ItemStack> machineItemStacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
    /**
     * Ticks left until the next production cycle.
     */
    private int productionCooldown;
    /**
     * Energy produced but not yet handed to items; it grows in produceEnergy and shrinks in
     * outputEnergy.
     */
    private int storedEnergy;
    /**
     * lastProduction and lastRadius hold the results of the latest cycle, exposed as fields 2 and
     * 3 and saved to NBT.
     */
    private int lastProduction;
    private int lastRadius;
    private String customName;

    /**
     * Holds off the first cycle for 200 ticks after loading.
     */
    public void onLoad() {
        this.productionCooldown = 200;
    }

    public void func_73660_a() {
        // The cooldown counts down to zero and stays there until the cycle below resets it.
        if (productionCooldown > 0) {
            productionCooldown--;
        }

        if (productionCooldown == 0) {
            produceEnergy();
            outputEnergy();

            setCooldown(field_145850_b.field_73012_v);
        }
    }

    private void setCooldown(Random random) {
        // Rerolls the wait to 200, 220, 240, 260 or 280 ticks, since nextInt(5) yields 0 to 4.
        productionCooldown = 200 + (random.nextInt(5) * 20);
    }

    private void produceEnergy() {
        // lastProduction is zeroed first, so an unusable level yields 0 after scaling.
        lastProduction = 0;
        GeneratorLevel level = ShadowEnergyGenerator.getRadiusAndFreezing(field_145850_b, this.field_174879_c);
        lastRadius = level.getRadius();

        if (level.isUseable()) {
            // The divisor is 10 plus the freezing value, floored at 1, so higher freezing lowers
            // the chance of a block event: freezing 0 gives 10, and freezing -15 gives 1.
            float frezModifier = Math.max(10+level.getFreezingValue(), 1F);
            // Visits every column in a square of side 2r+1 centred on the generator, one block
            // lower; radius 2 gives 25 positions.
            for (int i = -lastRadius; i <= lastRadius; i++) {
                for (int j = -lastRadius; j <= lastRadius; j++) {
                    BlockPos currentPos = StructureUtil.getTopBlockEnergyGenerator(field_145850_b, new BlockPos(this.field_174879_c.func_177958_n()+i, this.field_174879_c.func_177956_o()-1, this.field_174879_c.func_177952_p()+j));
                    int tempProduction = ShadowEnergyGenerator.getEnergy(currentPos, field_145850_b);

                    if (tempProduction > 0) {
                        //client side
                        field_145850_b.func_175688_a(EnumParticleTypes.SPELL_MOB, (double)currentPos.func_177958_n()+0.5D, (double)currentPos.func_177956_o()+0.5D, (double)currentPos.func_177952_p()+0.5D, 0.0D, 0.0D, 0.0D);

                        //server side
                        if(!field_145850_b.field_72995_K) {
                            // The chance grows with the position's output and is at least 0.1 for
                            // positive output: output 2 with a divisor of 10 gives 0.3.
                            float chanceBlockEvent = (float) tempProduction/frezModifier + 0.1F;

                            float roll = field_145850_b.field_73012_v.nextFloat();
                            if (roll < chanceBlockEvent) {
                                // A first hit turns the block beneath the position into infested
                                // sand. Later hits on an already infested block may fire an event,
                                // and when it returns true the position's output is halved and
                                // truncated.
                                if(field_145850_b.func_180495_p(currentPos.func_177977_b()).func_177230_c() != ModBlocks.INFESTED_SAND) {
                                    field_145850_b.func_175656_a(currentPos.func_177977_b(), ModBlocks.INFESTED_SAND.func_176223_P());
                                } else {
                                    if(ShadowEnergyGenerator.eventAtInfestedBlock(field_145850_b, currentPos, field_145850_b.field_73012_v, tempProduction))
                                        tempProduction = (int)(tempProduction*0.5F);
                                }
                            }
                        }
                    }

                    // Only the server sums production; on the client the sum stays at the zero set
                    // above.
                    if (!field_145850_b.field_72995_K) {
                        lastProduction += tempProduction;
                    }
                }
            }
        }

        //server side
        if (!field_145850_b.field_72995_K) {
            // Keeps a tenth of the summed output, truncated toward zero: 47 becomes 4.
            lastProduction = (int)(lastProduction*0.1F);        //adjust balance

            ShadowEnergyGenerator.eventAtOutput(field_145850_b, this.field_174879_c, field_145850_b.field_73012_v, lastProduction, level.getFreezingValue());

            // A negative total is clamped to zero, so storedEnergy never drops here.
            if(lastProduction < 0) lastProduction = 0;

            this.storedEnergy += lastProduction;
            // Marks the tile entity as changed so the new total is saved.
            func_70296_d();

            ShdLogger.logger.info("production amount: " + lastProduction + ", radius: " + lastRadius + ", freeze: " + level.getFreezingValue() + ", total: " + storedEnergy);
        }
    }

    private void outputEnergy() {
        // Feeds at most one item per cycle. The first slot holding an energy item below its
        // maximum gets the smaller of storedEnergy and its missing energy, then the loop breaks.
        // With 30 stored and 12 missing, the item gains 12 and 18 stays stored.
        if (!field_145850_b.field_72995_K && storedEnergy > 0) {
            //server side
            for (ItemStack stackOut : machineItemStacks) {
                if (!stackOut.func_190926_b() && stackOut.func_77973_b() instanceof IEnergyItemMutable) {
                    IEnergyItemMutable itemMutable = (IEnergyItemMutable) stackOut.func_77973_b();
                    if (itemMutable.getEnergy(stackOut) < itemMutable.getMaxEnergy()) {
                        int energyToAdd = Math.min(storedEnergy, (itemMutable.getMaxEnergy() - itemMutable.getEnergy(stackOut)));

                        // Same swap as in the charger: the replacement from getChargedItem takes
                        // the old energy plus the added amount and replaces the old stack in its
                        // slot.
                        if (stackOut.func_77973_b() instanceof IChargeDifferentItem) {
                            int energyFromOriginalItem = ((IEnergyItemMutable) stackOut.func_77973_b()).getEnergy(stackOut);

                            ItemStack replacementStack = ((IChargeDifferentItem) stackOut.func_77973_b()).getChargedItem(stackOut, energyToAdd);

                            if (replacementStack.func_77973_b() instanceof IEnergyItemMutable) {
                                ((IEnergyItemMutable) replacementStack.func_77973_b()).setEnergy(replacementStack, energyFromOriginalItem + energyToAdd);
                            }

                            func_70299_a(machineItemStacks.indexOf(stackOut), replacementStack);
                        } else {
                            itemMutable.addEnergy(stackOut, energyToAdd);
                        }

                        storedEnergy -= energyToAdd;
                        func_70296_d();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Keys carry a DP suffix and must match those written in func_189515_b; the custom name is
        // restored only when stored as a string tag (type 8).
        super.func_145839_a(compound);
        ItemStackHelper.func_191283_b(compound, this.machineItemStacks);
        this.productionCooldown = compound.func_74762_e("ProductionCooldownDP");
        this.storedEnergy = compound.func_74762_e("StoredEnergyDP");
        this.lastProduction = compound.func_74762_e("LastProductionDP");
        this.lastRadius = compound.func_74762_e("LastRadiusDP");

        if (compound.func_150297_b("CustomName", 8)) this.setCustomName(compound.func_74779_i("CustomName"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.machineItemStacks);

        compound.func_74768_a("ProductionCooldownDP", this.productionCooldown);
        compound.func_74768_a("StoredEnergyDP", this.storedEnergy);
        compound.func_74768_a("LastProductionDP", this.lastProduction);
        compound.func_74768_a("LastRadiusDP", this.lastRadius);

        if (this.func_145818_k_()) compound.func_74778_a("CustomName", this.customName);

        return compound;
    }

    @Override
    public int func_174887_a_(int id) {
        int value;
        // Ids 0 to 3 map to the cooldown, stored energy, last production and last radius; any
        // other id reads 0.
        switch (id) {
            case 0:
                value = this.productionCooldown;
                break;
            case 1:
                value = this.storedEnergy;
                break;
            case 2:
                value = this.lastProduction;
                break;
            case 3:
                value = this.lastRadius;
                break;
            default:
                value = 0;
                break;
        }
        return value;
    }

    @Override
    public void func_174885_b(int id, int value) {
        // Unknown ids are ignored.
        switch (id) {
            case 0:
                this.productionCooldown = value;
                break;
            case 1:
                this.storedEnergy = value;
                break;
            case 2:
                this.lastProduction = value;
                break;
            case 3:
                this.lastRadius = value;
                break;
        }
    }

    public int func_174890_g() {
        // Four fields, matching ids 0 to 3.
        return 4;
    }

    /**
     * Every slot is exposed on every side.
     */
    private static final int[] SLOTS_TOP = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8};

    public int[] func_180463_a(EnumFacing side) {
        return SLOTS_TOP;
    }

    /**
     * Any energy-holding item may be inserted into any slot from any side.
     */
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        return itemStackIn.func_77973_b() instanceof IEnergyItemMutable;
    }

    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Extraction is allowed only from below, and only for items at full energy.
        if(direction == EnumFacing.DOWN) {
            return stack.func_77973_b() instanceof IEnergyItemMutable && ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack) == ((IEnergyItemMutable) stack.func_77973_b()).getMaxEnergy();
        }
        return false;
    }

    @Override
    public int func_70302_i_() {
        return machineItemStacks.size();
    }

    public boolean func_191420_l() {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            if(!machineItemStacks.get(i).func_190926_b()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack func_70301_a(int index) {
        return machineItemStacks.get(index);
    }

    public ItemStack func_70298_a(int index, int count) {
        return index >= 0 && index < this.func_70302_i_() && !this.func_70301_a(index).func_190926_b() && count > 0 ? this.func_70301_a(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public ItemStack func_70304_b(int index) {
        if(index >= 0 && index < this.func_70302_i_()) {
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

    public int func_70297_j_() {
        // One item per slot; outputEnergy treats each slot as a single item.
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this is still the tile entity at its position and the player's squared
        // distance to the block centre is at most 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player){}

    @Override
    public void func_174886_c(EntityPlayer player){}

    /**
     * Manual placement accepts only energy-holding items, in any slot.
     */
    public boolean func_94041_b(int index, ItemStack stack) {
        return stack.func_77973_b() instanceof IEnergyItemMutable;
    }

    /**
     * Empties all slots without returning the stacks.
     */
    public void func_174888_l(){
        for(int i = 0; i < func_70302_i_(); i++) {
            machineItemStacks.set(i, ItemStack.field_190927_a);
        }
    }

    public String func_70005_c_() {
        // A non-empty custom name replaces the translation key.
        return this.func_145818_k_() ? this.customName : "container.shd_energy_generator";
    }

    public boolean func_145818_k_() {
        return this.customName != null && !this.customName.isEmpty();
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.customName) : new TextComponentTranslation("container.shd_energy_generator");
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        // Opens a ContainerEnergyGenerator over the player's inventory and this tile entity.
        return new ContainerEnergyGenerator(playerInventory, this);
    }

    public String func_174875_k() {
        return "shadowlands:shd_energy_generator";
    }
}
