// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds a biome's fixed climate and terrain values from BiomeProperties, plus its decorator, tree
 * choice and creature spawn lists.
 */
public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);
    protected static final WorldGenBigTree field_76758_O = new WorldGenBigTree(false);

    private final String biomeName;
    private final float baseHeight;
    private final float heightVariation;
    private final float temperature;
    private final float rainfall;
    private final int waterColor;
    private final boolean enableRain;
    /** Dirt on top too: the stand-in's blocks have no grass. */
    public IBlockState field_76752_A = Blocks.field_150346_d.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    /**
     * These four spawn lists start empty in this stub, whereas the game's Biome constructor fills
     * them with its default animals, monsters, squid and bats.
     */
    protected List<SpawnListEntry> field_76761_J = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<SpawnListEntry>();

    public Biome(BiomeProperties properties) {
        this.biomeName = properties.biomeName;
        this.baseHeight = properties.baseHeight;
        this.heightVariation = properties.heightVariation;
        this.temperature = properties.temperature;
        this.rainfall = properties.rainfall;
        this.waterColor = properties.waterColor;
        this.enableRain = properties.enableRain;
        this.field_76760_I = func_76729_a();
    }

    public BiomeDecorator func_76729_a() {
        return new BiomeDecorator();
    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N;
    }

    /** The list for that creature type; types other than MONSTER are matched by name. */
    public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
        if (creatureType == EnumCreatureType.MONSTER) {
            return field_76761_J;
        }
        String name = creatureType.name();
        if ("CREATURE".equals(name)) {
            return field_76762_K;
        } else if ("WATER_CREATURE".equals(name)) {
            return field_76755_L;
        } else if ("AMBIENT".equals(name)) {
            return field_82914_M;
        }
        return Collections.emptyList();
    }

    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        field_76760_I.func_180292_a(worldIn, rand, this, pos);
    }

    /** The sky colour, bluer for colder biomes. */
    public int func_76731_a(float currentTemperature) {
        // The game builds the sky colour through an HSV conversion, but this stub mixes red and
        // green linearly. At temperature 0 it gives red 120, green 167 and blue 255, that is
        // 0x78A7FF, which is not the game's value.
        float t = Math.max(-1.0F, Math.min(1.0F, currentTemperature / 3.0F));
        int red = (int) (120 - t * 40);
        int green = (int) (167 - t * 30);
        return red << 16 | green << 8 | 255;
    }

    public String func_185359_l() {
        return biomeName;
    }

    public float func_185355_j() {
        return baseHeight;
    }

    public float func_185360_m() {
        return heightVariation;
    }

    public float func_185353_n() {
        return temperature;
    }

    public float func_76727_i() {
        return rainfall;
    }

    public int getWaterColorMultiplier() {
        return waterColor;
    }

    public boolean func_76738_d() {
        return enableRain;
    }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F;
        private float heightVariation = 0.2F;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private int waterColor = 16777215;
        private boolean enableRain = true;

        public BiomeProperties(String nameIn) {
            this.biomeName = nameIn;
        }

        public BiomeProperties func_185410_a(float temperatureIn) {
            this.temperature = temperatureIn;
            return this;
        }

        public BiomeProperties func_185395_b(float rainfallIn) {
            this.rainfall = rainfallIn;
            return this;
        }

        public BiomeProperties func_185398_c(float baseHeightIn) {
            this.baseHeight = baseHeightIn;
            return this;
        }

        public BiomeProperties func_185400_d(float heightVariationIn) {
            this.heightVariation = heightVariationIn;
            return this;
        }

        public BiomeProperties func_185396_a() {
            this.enableRain = false;
            return this;
        }

        public BiomeProperties func_185402_a(int waterColorIn) {
            this.waterColor = waterColorIn;
            return this;
        }
    }

    public static class SpawnListEntry extends WeightedRandom.Item {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            super(weight);
            this.field_76300_b = entityclassIn;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        @Override
        public String toString() {
            return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
        }
    }
}
