/*
 * Tests the loot function registered as shadowlands:charge_shadow_energy by reading it from JSON
 * as a loot table would, applying it to stacks and writing it back. serializer finds it by name
 * after ModRun has started the mod. read parses a JSON object through it with no conditions, and
 * energy reads the charge through IEnergyItemMutable.
 */
package valneza.shadowlands.entity.loot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;

/** The loot function "shadowlands:charge_shadow_energy" as a loot table file names it. */
public class LootFctChargeShadowEnergyTest {

    @SuppressWarnings("unchecked")
    private static LootFunction.Serializer<LootFunction> serializer() {
        // Called only for its side effect: starting the mod registers the function before it is
        // looked up by name.
        ModRun.get();
        return (LootFunction.Serializer<LootFunction>) LootFunctionManager.func_186583_a(new ResourceLocation("shadowlands", "charge_shadow_energy"));
    }

    private static LootFunction read(String json) {
        // Parses with a null context and an empty condition array, so the JSON alone must be
        // enough to build the function.
        return serializer().func_186530_b(new JsonParser().parse(json).getAsJsonObject(), null, new LootCondition[0]);
    }

    private static int energy(ItemStack stack) {
        return ((IEnergyItemMutable) stack.func_77973_b()).getEnergy(stack);
    }

    @Test
    public void droppedEnergyItemsGetAnEnergyInTheRangeCappedAtTheirMaximumOthersStayAsTheyAre() {
        LootContext context = new LootContext(0.0F, ModRun.get().overworld, null, null, null, null);
        // The fixed seed of 7 makes the 20 draws the same on every run.
        Random random = new Random(7L);
        LootFunction charge = read("{\"function\": \"shadowlands:charge_shadow_energy\", \"min\": 20, \"max\": 80}");
        // Each of 20 charged essences must land between 20 and 80, both ends included.
        for (int i = 0; i < 20; i++) {
            int energy = energy(charge.func_186553_a(new ItemStack(ModItems.ENERGY_ESSENCE), random, context));
            assertTrue(String.valueOf(energy), energy >= 20 && energy <= 80);
        }
        // A min and max of 150 go above the essence's limit, so the stored energy is capped at
        // 100; this JSON has no function key, and reading still works.
        assertEquals(100, energy(read("{\"min\": 150, \"max\": 150}").func_186553_a(new ItemStack(ModItems.ENERGY_ESSENCE), random, context)));
        // The sword is not an energy item, and it must come back without that tag check passing.
        ItemStack sword = charge.func_186553_a(new ItemStack(ModItems.DD_SWORD), random, context);
        assertFalse(sword.func_77942_o());

        JsonObject written = new JsonObject();
        // Writing the function that was read above must give back the same min and max.
        serializer().func_186532_a(written, charge, null);
        assertEquals(20, written.get("min").getAsInt());
        assertEquals(80, written.get("max").getAsInt());
    }
}
