// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL(0),
    EASY(1),
    NORMAL(2),
    HARD(3);

    private final int difficultyId;

    EnumDifficulty(int difficultyId) {
        this.difficultyId = difficultyId;
    }

    public int func_151525_a() {
        return difficultyId;
    }

    public static EnumDifficulty func_151523_a(int id) {
        for (EnumDifficulty difficulty : values()) {
            if (difficulty.difficultyId == id) {
                return difficulty;
            }
        }
        // Negative ids wrap here, so -1 gives HARD; Minecraft throws for them.
        return values()[Math.floorMod(id, values().length)];
    }
}
