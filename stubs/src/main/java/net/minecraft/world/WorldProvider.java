// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
    private static final Biome DEFAULT_BIOME = new Biome(new Biome.BiomeProperties("Plains"));
    protected World field_76579_a;
    protected BiomeProvider field_76578_c;
    protected boolean field_191067_d = true;
    private int dimensionId;

    public final void func_76558_a(World worldIn) {
        this.field_76579_a = worldIn;
        func_76572_b();
    }

    /** Makes the biome provider; a provider that needs other biomes overrides this. */
    protected void func_76572_b() {
        this.field_76578_c = new BiomeProviderSingle(DEFAULT_BIOME);
    }

    /** The generator that fills new chunks, or null for a world whose blocks are only set by hand. */
    @Nullable
    public IChunkGenerator func_186060_c() {
        return null;
    }

    public abstract DimensionType func_186058_p();

    public BiomeProvider func_177499_m() {
        return field_76578_c;
    }

    /** As a chunk asks it for a column it holds no biome for yet. */
    public Biome getBiomeForCoords(BlockPos pos) {
        return field_76578_c.func_180300_a(pos, null);
    }

    public boolean func_191066_m() {
        return field_191067_d;
    }

    public int getActualHeight() {
        return 256;
    }

    public void setDimension(int dim) {
        this.dimensionId = dim;
    }

    public int getDimension() {
        return dimensionId;
    }
}
