// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

/** Places a biome's ores and trees in a chunk being populated. */
public class BiomeDecorator {
    public boolean field_185425_a;
    public BlockPos field_180294_c;
    public ChunkGeneratorSettings field_180293_d;
    public WorldGenerator field_76823_i;
    public WorldGenerator field_76820_j;
    public WorldGenerator field_180296_j;
    public WorldGenerator field_180297_k;
    public WorldGenerator field_180295_l;
    public WorldGenerator field_76821_k;
    public WorldGenerator field_76818_l;
    public WorldGenerator field_76819_m;
    public WorldGenerator field_180299_p;
    public WorldGenerator field_180298_q;
    public WorldGenerator field_76831_p;
    public int field_76802_A;
    public int field_76803_B;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76805_H;
    public int field_76806_I;
    public int field_76807_J;
    public int field_76832_z;
    public float field_189870_A = 0.1F;
    public boolean field_76808_K = true;

    public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
        if (field_185425_a) {
            throw new RuntimeException("Already decorating");
        }
        this.field_180293_d = ChunkGeneratorSettings.Factory.func_177865_a(worldIn.func_72912_H().func_82571_y()).func_177864_b();
        this.field_180294_c = pos;
        // Unlike the game, which also builds granite, diorite and andesite vein generators here
        // and runs them after gravel, this stub leaves three generator fields null and never reads
        // the settings for those stones.
        this.field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), field_180293_d.field_177789_I);
        this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n.func_176223_P(), field_180293_d.field_177785_M);
        this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q.func_176223_P(), field_180293_d.field_177844_ac);
        this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p.func_176223_P(), field_180293_d.field_177848_ag);
        this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o.func_176223_P(), field_180293_d.field_177828_ak);
        this.field_180299_p = new WorldGenMinable(Blocks.field_150450_ax.func_176223_P(), field_180293_d.field_177836_ao);
        this.field_180298_q = new WorldGenMinable(Blocks.field_150482_ag.func_176223_P(), field_180293_d.field_177814_as);
        this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x.func_176223_P(), field_180293_d.field_177822_aw);
        func_150513_a(biome, worldIn, random);
        this.field_185425_a = false;
    }

    /** Ores, then the biome's trees: field_76832_z per chunk plus one more with chance field_189870_A. */
    protected void func_150513_a(Biome biomeIn, World worldIn, Random random) {
        // The game's version goes on from ores to sand, clay and gravel patches before trees, then
        // to flowers, grass, mushrooms, reeds, pumpkins, cactus and liquid springs; this stub
        // places ores and trees only, so it draws fewer random values.
        func_76797_b(worldIn, random);
        int trees = field_76832_z;
        if (random.nextFloat() < field_189870_A) {
            ++trees;
        }
        for (int i = 0; i < trees; ++i) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            WorldGenAbstractTree tree = biomeIn.func_150567_a(random);
            BlockPos top = worldIn.func_175645_m(field_180294_c.func_177982_a(x, 0, z));
            if (tree.func_180709_b(worldIn, random, top)) {
                tree.func_180711_a(worldIn, random, top);
            }
        }
    }

    protected void func_76797_b(World worldIn, Random random) {
        func_76795_a(worldIn, random, field_180293_d.field_177790_J, field_76823_i, field_180293_d.field_177791_K, field_180293_d.field_177784_L);
        func_76795_a(worldIn, random, field_180293_d.field_177786_N, field_76820_j, field_180293_d.field_177787_O, field_180293_d.field_177797_P);
        func_76795_a(worldIn, random, field_180293_d.field_177845_ad, field_76821_k, field_180293_d.field_177851_ae, field_180293_d.field_177853_af);
        func_76795_a(worldIn, random, field_180293_d.field_177849_ah, field_76818_l, field_180293_d.field_177832_ai, field_180293_d.field_177834_aj);
        func_76795_a(worldIn, random, field_180293_d.field_177830_al, field_76819_m, field_180293_d.field_177840_am, field_180293_d.field_177842_an);
        func_76795_a(worldIn, random, field_180293_d.field_177838_ap, field_180299_p, field_180293_d.field_177818_aq, field_180293_d.field_177816_ar);
        func_76795_a(worldIn, random, field_180293_d.field_177812_at, field_180298_q, field_180293_d.field_177826_au, field_180293_d.field_177824_av);
        func_76793_b(worldIn, random, field_180293_d.field_177820_ax, field_76831_p, field_180293_d.field_177807_ay, field_180293_d.field_177805_az);
    }

    /** blockCount veins at heights evenly spread between minHeight and maxHeight. */
    protected void func_76795_a(World worldIn, Random random, int blockCount, WorldGenerator generator, int minHeight, int maxHeight) {
        if (maxHeight < minHeight) {
            int swap = minHeight;
            minHeight = maxHeight;
            maxHeight = swap;
        } else if (maxHeight == minHeight) {
            if (minHeight < 255) {
                ++maxHeight;
            } else {
                --minHeight;
            }
        }
        for (int i = 0; i < blockCount; ++i) {
            BlockPos pos = field_180294_c.func_177982_a(random.nextInt(16), random.nextInt(maxHeight - minHeight) + minHeight, random.nextInt(16));
            generator.func_180709_b(worldIn, random, pos);
        }
    }

    /** blockCount veins at heights clustered around centerHeight, within spread. */
    protected void func_76793_b(World worldIn, Random random, int blockCount, WorldGenerator generator, int centerHeight, int spread) {
        for (int i = 0; i < blockCount; ++i) {
            // Math.max guards a spread of 0 or less, which in the game's version reaches
            // Random.nextInt and throws; here a spread of 0 gives y = 0 + 0 + centerHeight - 0 =
            // centerHeight.
            int y = random.nextInt(Math.max(spread, 1)) + random.nextInt(Math.max(spread, 1)) + centerHeight - spread;
            generator.func_180709_b(worldIn, random, field_180294_c.func_177982_a(random.nextInt(16), y, random.nextInt(16)));
        }
    }
}
