// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        this.liquidColor = liquidColorIn;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

    public int func_76401_j() {
        return liquidColor;
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    /** Whether func_76394_a runs this tick for an effect with that many ticks left. */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
    }
}
