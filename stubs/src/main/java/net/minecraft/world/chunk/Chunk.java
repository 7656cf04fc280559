// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.chunk;

import java.util.Arrays;
import net.minecraft.world.World;

/** A generated chunk: its position, the primer it was filled from and its biome ids. */
public class Chunk {
    private final World world;
    private final ChunkPrimer primer;
    public final int field_76635_g;
    public final int field_76647_h;
    private final byte[] blockBiomeArray = new byte[256];

    public Chunk(World worldIn, ChunkPrimer primer, int x, int z) {
        this.world = worldIn;
        this.primer = primer;
        this.field_76635_g = x;
        this.field_76647_h = z;
        Arrays.fill(blockBiomeArray, (byte) -1);
    }

    public ChunkPrimer getPrimer() {
        return primer;
    }

    public World func_177412_p() {
        return world;
    }

    public byte[] func_76605_m() {
        return blockBiomeArray;
    }

    public void func_76603_b() {
    }
}
