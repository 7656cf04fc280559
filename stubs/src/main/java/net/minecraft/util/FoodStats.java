// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

/** A player's food level (0 to 20) and saturation, which never exceeds the food level. */
public class FoodStats {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + foodLevelIn * foodSaturationModifier * 2.0F, this.foodLevel);
    }

    public int func_75116_a() {
        return foodLevel;
    }
}
