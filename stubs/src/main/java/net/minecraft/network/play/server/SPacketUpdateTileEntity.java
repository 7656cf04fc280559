// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Holds its values only; the game's packet also writes, reads and dispatches itself.
 */
public class SPacketUpdateTileEntity {
    private final BlockPos field_179824_a;
    private final int field_148859_d;
    private final NBTTagCompound field_148860_e;

    public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
        this.field_179824_a = pos;
        this.field_148859_d = tileEntityType;
        this.field_148860_e = compound;
    }

    public BlockPos func_179823_a() {
        return field_179824_a;
    }

    public int func_148853_f() {
        return field_148859_d;
    }

    public NBTTagCompound func_148857_g() {
        return field_148860_e;
    }
}
