// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** The block form of a fluid; it becomes the fluid's block. */
public class BlockFluidClassic extends Block {
    protected final Fluid definedFluid;

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
        if (fluid.getBlock() == null) fluid.setBlock(this);
    }

    public Fluid getFluid() {
        return definedFluid;
    }
}
