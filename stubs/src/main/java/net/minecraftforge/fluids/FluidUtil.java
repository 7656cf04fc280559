// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fluids;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FluidUtil {
    /**
     * The fluid a container stack holds, or null. A filled container keeps its fluid in the stack's
     * tag as "FluidName" and "Amount", the way the bucket made by addBucketForFluid stores it.
     */
    public static FluidStack getFluidContained(ItemStack container) {
        if (container == null || container.func_190926_b() || !container.func_77942_o()) return null;
        NBTTagCompound tag = container.func_77978_p();
        Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
        int amount = tag.func_74762_e("Amount");
        return fluid != null && amount > 0 ? new FluidStack(fluid, amount) : null;
    }
}
