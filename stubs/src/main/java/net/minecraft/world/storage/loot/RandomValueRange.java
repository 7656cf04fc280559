// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage.loot;

import java.util.Random;

public class RandomValueRange {
    private final float min;
    private final float max;

    public RandomValueRange(float minIn, float maxIn) {
        this.min = minIn;
        this.max = maxIn;
    }

    public RandomValueRange(float value) {
        this(value, value);
    }

    public float func_186509_a() {
        return min;
    }

    public float func_186512_b() {
        return max;
    }

    public int func_186511_a(Random rand) {
        int lo = (int) Math.floor(min);
        int hi = (int) Math.floor(max);
        return hi <= lo ? lo : lo + rand.nextInt(hi - lo + 1);
    }

    public float func_186507_b(Random rand) {
        return max <= min ? min : min + rand.nextFloat() * (max - min);
    }
}
