// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.biome;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;

/**
 * The game's own provider answers the lookups below from generation layers, which the stand-in
 * does not have: each provider answers them itself.
 */
public abstract class BiomeProvider {
    /** The lookup a chunk makes for a column whose biome it does not hold yet. */
    public abstract Biome func_180300_a(BlockPos pos, @Nullable Biome defaultBiome);

    /** The biomes of width x depth columns from (x, z), x fastest; the array is reused when large enough. */
    public abstract Biome[] func_76931_a(@Nullable Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag);
}
