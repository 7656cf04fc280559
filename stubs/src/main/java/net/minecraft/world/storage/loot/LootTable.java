// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new LootPool[0]);
    private final List<LootPool> pools;

    public LootTable(LootPool[] poolsIn) {
        this.pools = new ArrayList<LootPool>(Arrays.asList(poolsIn));
    }

    /**
     * Unlike the game's LootTable, a table that reaches itself again is not caught.
     */
    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (LootPool pool : pools) {
            pool.func_186449_b(list, rand, context);
        }
        return list;
    }

    /** Puts each generated stack into a random empty slot. */
    public void func_186460_a(IInventory inventory, Random rand, LootContext context) {
        List<Integer> empty = new ArrayList<Integer>();
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            if (inventory.func_70301_a(i).func_190926_b()) {
                empty.add(i);
            }
        }
        Collections.shuffle(empty, rand);
        // Stacks go in whole and unshuffled; the game's LootTable splits and shuffles them over
        // the spare empty slots.
        for (ItemStack stack : func_186462_a(rand, context)) {
            if (empty.isEmpty()) {
                return;
            }
            if (!stack.func_190926_b()) {
                inventory.func_70299_a(empty.remove(empty.size() - 1), stack);
            }
        }
    }

    public void addPool(LootPool pool) {
        for (LootPool p : pools) {
            if (p.getName().equals(pool.getName())) {
                throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
            }
        }
        pools.add(pool);
    }

    public LootPool getPool(String name) {
        for (LootPool p : pools) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
