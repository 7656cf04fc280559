// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.biome;

import java.util.Arrays;
import net.minecraft.util.math.BlockPos;

public class BiomeProviderSingle extends BiomeProvider {
    private final Biome biome;

    public BiomeProviderSingle(Biome biomeIn) {
        this.biome = biomeIn;
    }

    @Override
    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
        return biome;
    }

    @Override
    public Biome[] func_76931_a(Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag) {
        Biome[] biomes = listToReuse == null || listToReuse.length < width * length ? new Biome[width * length] : listToReuse;
        Arrays.fill(biomes, 0, width * length, biome);
        return biomes;
    }
}
