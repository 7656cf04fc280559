// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;

public class WorldInfo {
    private final long randomSeed;
    private final String generatorOptions;
    private long totalTime;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private final GameRules gameRules = new GameRules();

    /**
     * Built from seed and generator options alone; the game's WorldInfo comes from WorldSettings
     * or saved NBT.
     */
    public WorldInfo(long seed, String generatorOptions) {
        this.randomSeed = seed;
        this.generatorOptions = generatorOptions;
    }

    public long func_76063_b() {
        return randomSeed;
    }

    public String func_82571_y() {
        return generatorOptions;
    }

    public long func_82573_f() {
        return totalTime;
    }

    public void func_82572_b(long time) {
        this.totalTime = time;
    }

    public EnumDifficulty func_176130_y() {
        return difficulty;
    }

    public void func_176144_a(EnumDifficulty newDifficulty) {
        this.difficulty = newDifficulty;
    }

    public GameRules func_82574_x() {
        return gameRules;
    }
}
