// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The 16x256x16 blocks of a chunk being generated; null stands for air. */
public class ChunkPrimer {
    private final IBlockState[] data = new IBlockState[65536];

    private static int index(int x, int y, int z) {
        return x << 12 | z << 8 | y;
    }

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState state = data[index(x, y, z)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        data[index(x, y, z)] = state;
    }

    /** The y of the highest block that is not air in the column, 0 when the column is empty. */
    public int func_186138_a(int x, int z) {
        int base = index(x, 0, z);
        for (int y = 255; y >= 0; --y) {
            IBlockState state = data[base + y];
            if (state != null && state.func_177230_c() != Blocks.field_150350_a) {
                return y;
            }
        }
        return 0;
    }
}
