package valneza.shadowlands.util;

import net.minecraft.item.Item;
import net.minecraft.util.WeightedRandom;

/**
 * A weapon item with its weight, for mobs that pick their weapon with WeightedRandom.
 */
public class WeightedRandomWeapon extends WeightedRandom.Item {

    private final Item weapon;

    public WeightedRandomWeapon(Item weapon, int weight) {
        super(weight);
        this.weapon = weapon;
    }

    public Item getWeapon() {
        return weapon;
    }
}
