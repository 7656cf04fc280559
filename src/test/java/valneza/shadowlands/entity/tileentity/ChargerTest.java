/*
 * Tests the energy charger tile entity and the fuel rules of EnergyItemFuel. Each test places a
 * charger at y 100, z 7800 and its own x, reads the tile entity back, fills its slots directly and
 * ticks it by hand. As the tests use it, slots 0 and 1 take fuel and slots 3 to 6 take energy
 * items to charge. A charge happens at the 200th tick and shares the burnt fuel's energy among the
 * targets. withEnergy and energy both cast through IEnergyItemMutable, so they suit only items
 * that implement it.
 */
package valneza.shadowlands.entity.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.EnergyItemFuel;

/** The energy charger and the energy of fuel items (area x 7800..7900, z 7800). */
public class ChargerTest {

    @BeforeClass
    public static void start() {
        // Starts the shared mod run once before the tests; the helpers reach the same run again
        // through ModRun.get().
        ModRun.get();
    }

    private static TileEntityCharger charger(int x) {
        BlockPos pos = new BlockPos(x, 100, 7800);
        ModRun.get().overworld.func_175656_a(pos, ModBlocks.ENERGY_CHARGER.func_176223_P());
        // The cast relies on the charger block creating a TileEntityCharger as soon as it is
        // placed.
        return (TileEntityCharger) ModRun.get().overworld.func_175625_s(pos);
    }

    private static ItemStack withEnergy(ItemStack stack, int energy) {
        ((IEnergyItemMutable) stack.func_77973_b()).setEnergy(stack, energy);
        return stack;
    }

    private static int energy(ItemStack stack) {
        return ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack);
    }

    private static void tick(TileEntityCharger te, int times) {
        for (int i = 0; i < times; i++) {
            te.func_73660_a();
        }
    }

    @Test
    public void chargerSharesBurntFuelAmongItsTargets() {
        TileEntityCharger te = charger(7800);
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_POWDER, 3));
        te.func_70299_a(3, new ItemStack(ModItems.ENERGY_ESSENCE));
        te.func_70299_a(4, new ItemStack(ModItems.UN_ENERGY_SHARD));
        // Three powders and two empty targets: 199 ticks burn nothing, and the 200th burns all
        // three.
        tick(te, 199);
        assertEquals(3, te.func_70301_a(0).func_190916_E());
        tick(te, 1);
        // One powder (35) is burnt at a time until the 300 missing are covered or the fuel is gone.
        assertTrue(te.func_70301_a(0).func_190926_b());
        // Three powders give 105, split as 53 to the target in slot 3 and 52 to the one in slot 4.
        // The uncharged shard becomes a charged one as it takes its share.
        assertEquals(53, energy(te.func_70301_a(3)));
        assertSame(ModItems.CHARGED_ENERGY_SHARD, te.func_70301_a(4).func_77973_b());
        assertEquals(52, energy(te.func_70301_a(4)));
    }

    @Test
    public void aNearlyFullTargetPassesTheRestOfItsShareOn() {
        TileEntityCharger te = charger(7810);
        te.func_70299_a(1, new ItemStack(ModItems.SHADOW_POWDER, 2));
        te.func_70299_a(5, withEnergy(new ItemStack(ModItems.ENERGY_ESSENCE), 95));
        te.func_70299_a(6, withEnergy(new ItemStack(ModItems.CHARGED_ENERGY_SHARD), 10));
        tick(te, 200);
        // Two powders give 70, split 35 and 35. The essence at 95 takes only 5 to reach its cap of
        // 100 and passes the other 30 on, so the shard ends at 10 + 35 + 30 = 75.
        assertEquals(100, energy(te.func_70301_a(5)));
        assertEquals(75, energy(te.func_70301_a(6)));

        // Six powders (210) give [70, 70, 70]: the first takes 5 and passes 65 on, and the second,
        // missing 80 of its 135, passes the other 55 to the third.
        te = charger(7840);
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_POWDER, 6));
        te.func_70299_a(3, withEnergy(new ItemStack(ModItems.ENERGY_ESSENCE), 95));
        te.func_70299_a(4, withEnergy(new ItemStack(ModItems.ENERGY_ESSENCE), 20));
        te.func_70299_a(5, new ItemStack(ModItems.ENERGY_ESSENCE));
        tick(te, 200);
        // Five powders would give only 175 of the 185 missing, so the sixth is burnt too and slot
        // 0 ends empty. The third target's 70 + 55 = 125 is capped at 100.
        assertTrue(te.func_70301_a(0).func_190926_b());
        assertEquals(100, energy(te.func_70301_a(4)));
        assertEquals(100, energy(te.func_70301_a(5)));
    }

    @Test
    public void chargingWaitsForFuelAndTargets() {
        TileEntityCharger te = charger(7820);
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_POWDER));
        // A powder with no target: after 250 ticks the progress field is still 0.
        tick(te, 250);
        assertEquals(0, te.func_174887_a_(TileEntityCharger.FIELD_PROCESS_TIME));
        // A stack of several energy items is not a target.
        te.func_70299_a(3, new ItemStack(ModItems.BOTTLE_ESSENCE, 2));
        // With the stack of two bottles in place, the powder is still not burnt after 250 more
        // ticks.
        tick(te, 250);
        assertEquals(1, te.func_70301_a(0).func_190916_E());

        // A single bottle is a target, so progress runs. Once the fuel is taken away after 150
        // ticks, the next tick puts progress back to 0 instead of keeping it.
        te.func_70299_a(3, new ItemStack(ModItems.BOTTLE_ESSENCE));
        tick(te, 150);
        te.func_70299_a(0, ItemStack.field_190927_a);
        tick(te, 1);
        assertEquals(0, te.func_174887_a_(TileEntityCharger.FIELD_PROCESS_TIME));

        // Slot 0 accepts one of these two vanilla items and refuses the other; a target slot
        // refuses the powder fuel.
        assertTrue(te.func_94041_b(0, new ItemStack(Items.field_151065_br)));
        assertFalse(te.func_94041_b(0, new ItemStack(Items.field_151044_h)));
        assertFalse(te.func_94041_b(3, new ItemStack(ModItems.SHADOW_POWDER)));
    }

    @Test
    public void chargerKeepsItsSlotsProgressAndNameThroughASave() {
        TileEntityCharger te = charger(7830);
        te.func_70299_a(0, new ItemStack(ModItems.SHADOW_POWDER, 2));
        te.func_70299_a(3, new ItemStack(ModItems.UN_ENERGY_SHARD));
        te.setCustomName("Shed");
        // Sixty ticks is short of the 200 at which fuel burns, so both powders are still there and
        // the progress reads 60 in the copy.
        tick(te, 60);
        TileEntityCharger copy = new TileEntityCharger();
        // A blank charger loaded from the saved tag must match the slot contents, the progress and
        // the custom name.
        copy.func_145839_a(te.func_189515_b(new NBTTagCompound()));
        assertEquals(2, copy.func_70301_a(0).func_190916_E());
        assertSame(ModItems.UN_ENERGY_SHARD, copy.func_70301_a(3).func_77973_b());
        assertEquals(60, copy.func_174887_a_(TileEntityCharger.FIELD_PROCESS_TIME));
        assertEquals("Shed", copy.func_70005_c_());
    }

    @Test
    public void fuelEnergyComesFromEnergyFoodOrTheFuelTable() {
        // The powder's burn time from the fuel table reads 3500.
        assertEquals(3500, EnergyItemFuel.getItemBurnTime(new ItemStack(ModItems.SHADOW_POWDER)));
        // Energy food reports its fixed energy, and a mutable energy item reports what it holds.
        assertEquals(5, EnergyItemFuel.getActualEnergyOfItem(new ItemStack(ModItems.SHADOW_FRUIT)));
        assertEquals(40, EnergyItemFuel.getActualEnergyOfItem(withEnergy(new ItemStack(ModItems.ENERGY_ESSENCE), 40)));
        // An energy tool is not burnt even when charged.
        assertEquals(0, EnergyItemFuel.getActualEnergyOfItem(withEnergy(new ItemStack(ModItems.ENERGY_SWORD), 40)));
        // This vanilla item is not fuel for the charger, and an empty stack is not additional
        // fuel.
        assertFalse(EnergyItemFuel.isFuel(new ItemStack(Items.field_151044_h)));
        assertFalse(EnergyItemFuel.isAdditionalFuel(ItemStack.field_190927_a));
    }
}
