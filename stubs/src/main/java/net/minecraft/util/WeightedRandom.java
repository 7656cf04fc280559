// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
    public static int func_76272_a(List<? extends WeightedRandom.Item> collection) {
        int total = 0;
        for (WeightedRandom.Item item : collection) {
            total += item.field_76292_a;
        }
        return total;
    }

    public static <T extends WeightedRandom.Item> T func_76273_a(Random random, List<T> collection, int totalWeight) {
        if (totalWeight <= 0) {
            throw new IllegalArgumentException();
        }
        return func_180166_a(collection, random.nextInt(totalWeight));
    }

    public static <T extends WeightedRandom.Item> T func_180166_a(List<T> collection, int weight) {
        for (T item : collection) {
            weight -= item.field_76292_a;
            if (weight < 0) {
                return item;
            }
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;

        public Item(int itemWeight) {
            this.field_76292_a = itemWeight;
        }
    }
}
