package valneza.shadowlands.blocks.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

/**
 * A water-like fluid of the mod, named, with its still and flowing textures.
 */
public class FluidLiquidBase extends Fluid {

    public FluidLiquidBase(String name, ResourceLocation still, ResourceLocation flowing) {
        super(name, still, flowing);
    }
}
