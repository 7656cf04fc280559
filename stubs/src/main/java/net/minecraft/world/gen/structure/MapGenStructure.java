// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/** Decides in which chunks a structure starts, keeps the starts, and builds them chunk by chunk. */
public abstract class MapGenStructure extends MapGenBase {
    protected final Map<Long, StructureStart> field_75053_d = new HashMap<Long, StructureStart>();

    /**
     * chunkX goes into the high 32 bits and chunkZ into the low ones, which is the reverse of
     * Minecraft's ChunkPos.asLong.
     */
    private static long key(int chunkX, int chunkZ) {
        return ((long) chunkX << 32) ^ (chunkZ & 0xffffffffL);
    }

    public abstract String func_143025_a();

    @Override
    protected final synchronized void func_180701_a(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer chunkPrimerIn) {
        long k = key(chunkX, chunkZ);
        if (!field_75053_d.containsKey(k)) {
            field_75038_b.nextInt();
            if (func_75047_a(chunkX, chunkZ)) {
                field_75053_d.put(k, func_75049_b(chunkX, chunkZ));
            }
        }
    }

    /** Builds, in the 16x16 column of the chunk, every start that reaches into it. */
    public synchronized boolean func_175794_a(World worldIn, Random randomIn, ChunkPos chunkCoord) {
        // Unlike Minecraft, starts are never loaded from the world's structure data here and never
        // saved back after building, so they last only as long as this map.
        int x = (chunkCoord.field_77276_a << 4) + 8;
        int z = (chunkCoord.field_77275_b << 4) + 8;
        boolean generated = false;
        for (StructureStart start : field_75053_d.values()) {
            if (start.func_75069_d() && start.func_175788_a(chunkCoord) && start.func_75071_a().func_78885_a(x, z, x + 15, z + 15)) {
                start.func_75068_a(worldIn, randomIn, new StructureBoundingBox(x, z, x + 15, z + 15));
                start.func_175787_b(chunkCoord);
                generated = true;
            }
        }
        return generated;
    }

    public boolean func_175795_b(BlockPos pos) {
        for (StructureStart start : field_75053_d.values()) {
            if (start.func_75069_d() && start.func_75071_a().func_175898_b(pos)) {
                for (StructureComponent component : start.func_186161_c()) {
                    if (component.func_74874_b().func_175898_b(pos)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Nullable
    public abstract BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored);

    protected abstract boolean func_75047_a(int chunkX, int chunkZ);

    protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);
}
