package valneza.shadowlands.potion;

import net.minecraft.potion.Potion;

/**
 * A mod potion named effect.shadowlands.[name] and registered under that name.
 */
public class PotionBase extends Potion {

    public PotionBase(String name, boolean isBadEffect, int liquidColor) {
        super(isBadEffect, liquidColor);
        this.func_76390_b("effect.shadowlands." + name);
        this.setRegistryName("shadowlands", name);
    }
}
