// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySkull extends TileEntity {
    private int skullType;

    public void func_152107_a(int type) {
        this.skullType = type;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Only SkullType is kept; Minecraft's skull also saves its rotation and owner.
        skullType = compound.func_74762_e("SkullType");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("SkullType", skullType);
        return compound;
    }
}
