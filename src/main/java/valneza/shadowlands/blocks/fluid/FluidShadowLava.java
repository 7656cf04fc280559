package valneza.shadowlands.blocks.fluid;

import net.minecraft.util.ResourceLocation;

/**
 * Shadow lava: glowing, heavy, hot and slow like lava.
 */
public class FluidShadowLava extends FluidLiquidBase {

    public FluidShadowLava(String name, ResourceLocation still, ResourceLocation flowing) {
        super(name, still, flowing);
        this.setLuminosity(10);
        this.setDensity(3000);
        this.setTemperature(1300);
        this.setViscosity(6000);
    }
}
