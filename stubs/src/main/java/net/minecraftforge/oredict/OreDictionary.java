// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Ore names with their ids (in order of first use) and the stacks registered under each. */
public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> NAMES = new ArrayList<>();
    private static final List<NonNullList<ItemStack>> ORES = new ArrayList<>();

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    /** Adds a copy of the stack under the name and posts an OreRegisterEvent. */
    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_190926_b()) {
            throw new IllegalArgumentException("invalid ore registration: " + name);
        }
        ItemStack copy = ore.func_77946_l();
        ORES.get(getOreID(name)).add(copy);
        MinecraftForge.EVENT_BUS.post(new OreRegisterEvent(name, copy));
    }

    /** The id of the name, made on first use. */
    public static int getOreID(String name) {
        int id = NAMES.indexOf(name);
        if (id < 0) {
            NAMES.add(name);
            ORES.add(NonNullList.func_191196_a());
            id = NAMES.size() - 1;
        }
        return id;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < NAMES.size() ? NAMES.get(id) : "Unknown";
    }

    /** The stacks registered under the name (a live list; empty for an unknown name). */
    public static NonNullList<ItemStack> getOres(String name) {
        return ORES.get(getOreID(name));
    }

    /** The ids of every name the stack is registered under. */
    public static int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return new int[0];
        List<Integer> ids = new ArrayList<>();
        for (int id = 0; id < ORES.size(); id++) {
            for (ItemStack ore : ORES.get(id)) {
                if (itemMatches(ore, stack, false)) {
                    ids.add(id);
                    break;
                }
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
        return result;
    }

    /** Same item, and same metadata unless the target's is the wildcard and strict is false. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) return target == input;
        if (target.func_77973_b() != input.func_77973_b()) return false;
        return target.func_77952_i() == input.func_77952_i() || (!strict && target.func_77952_i() == WILDCARD_VALUE);
    }

    public static class OreRegisterEvent extends Event {
        private final String name;
        private final ItemStack ore;

        public OreRegisterEvent(String name, ItemStack ore) {
            this.name = name;
            this.ore = ore;
        }

        public String getName() {
            return name;
        }

        public ItemStack getOre() {
            return ore;
        }
    }
}
