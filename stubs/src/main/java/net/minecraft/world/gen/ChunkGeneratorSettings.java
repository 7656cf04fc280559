// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Vein sizes, counts and height bands of the ores the decorators place. */
public class ChunkGeneratorSettings {
    /**
     * Unlike the game's settings, this stub holds ore and stone-vein values only: it has no count
     * for granite, diorite or andesite veins and none of the sea-level, cave, structure, biome or
     * terrain-scale options the game reads from the same JSON.
     */
    public final int field_177789_I;
    public final int field_177790_J;
    public final int field_177791_K;
    public final int field_177784_L;
    public final int field_177785_M;
    public final int field_177786_N;
    public final int field_177787_O;
    public final int field_177797_P;
    public final int field_177796_Q;
    public final int field_177798_S;
    public final int field_177793_T;
    public final int field_177792_U;
    public final int field_177794_W;
    public final int field_177801_X;
    public final int field_177800_Y;
    public final int field_177846_aa;
    public final int field_177847_ab;
    public final int field_177844_ac;
    public final int field_177845_ad;
    public final int field_177851_ae;
    public final int field_177853_af;
    public final int field_177848_ag;
    public final int field_177849_ah;
    public final int field_177832_ai;
    public final int field_177834_aj;
    public final int field_177828_ak;
    public final int field_177830_al;
    public final int field_177840_am;
    public final int field_177842_an;
    public final int field_177836_ao;
    public final int field_177838_ap;
    public final int field_177818_aq;
    public final int field_177816_ar;
    public final int field_177814_as;
    public final int field_177812_at;
    public final int field_177826_au;
    public final int field_177824_av;
    public final int field_177822_aw;
    public final int field_177820_ax;
    public final int field_177807_ay;
    public final int field_177805_az;

    private ChunkGeneratorSettings(Factory f) {
        field_177789_I = f.dirtSize;
        field_177790_J = f.dirtCount;
        field_177791_K = f.dirtMinHeight;
        field_177784_L = f.dirtMaxHeight;
        field_177785_M = f.gravelSize;
        field_177786_N = f.gravelCount;
        field_177787_O = f.gravelMinHeight;
        field_177797_P = f.gravelMaxHeight;
        field_177796_Q = f.graniteSize;
        field_177798_S = f.graniteMinHeight;
        field_177793_T = f.graniteMaxHeight;
        field_177792_U = f.dioriteSize;
        field_177794_W = f.dioriteMinHeight;
        field_177801_X = f.dioriteMaxHeight;
        field_177800_Y = f.andesiteSize;
        field_177846_aa = f.andesiteMinHeight;
        field_177847_ab = f.andesiteMaxHeight;
        field_177844_ac = f.coalSize;
        field_177845_ad = f.coalCount;
        field_177851_ae = f.coalMinHeight;
        field_177853_af = f.coalMaxHeight;
        field_177848_ag = f.ironSize;
        field_177849_ah = f.ironCount;
        field_177832_ai = f.ironMinHeight;
        field_177834_aj = f.ironMaxHeight;
        field_177828_ak = f.goldSize;
        field_177830_al = f.goldCount;
        field_177840_am = f.goldMinHeight;
        field_177842_an = f.goldMaxHeight;
        field_177836_ao = f.redstoneSize;
        field_177838_ap = f.redstoneCount;
        field_177818_aq = f.redstoneMinHeight;
        field_177816_ar = f.redstoneMaxHeight;
        field_177814_as = f.diamondSize;
        field_177812_at = f.diamondCount;
        field_177826_au = f.diamondMinHeight;
        field_177824_av = f.diamondMaxHeight;
        field_177822_aw = f.lapisSize;
        field_177820_ax = f.lapisCount;
        field_177807_ay = f.lapisCenterHeight;
        field_177805_az = f.lapisSpread;
    }

    /** Settings read from a world's generator options: JSON with these field names, defaults for what is missing. */
    public static class Factory {
        public int dirtSize = 33;
        public int dirtCount = 10;
        public int dirtMinHeight = 0;
        public int dirtMaxHeight = 256;
        public int gravelSize = 33;
        public int gravelCount = 8;
        public int gravelMinHeight = 0;
        public int gravelMaxHeight = 256;
        public int graniteSize = 33;
        public int graniteMinHeight = 0;
        public int graniteMaxHeight = 80;
        public int dioriteSize = 33;
        public int dioriteMinHeight = 0;
        public int dioriteMaxHeight = 80;
        public int andesiteSize = 33;
        public int andesiteMinHeight = 0;
        public int andesiteMaxHeight = 80;
        public int coalSize = 17;
        public int coalCount = 20;
        public int coalMinHeight = 0;
        public int coalMaxHeight = 128;
        public int ironSize = 9;
        public int ironCount = 20;
        public int ironMinHeight = 0;
        public int ironMaxHeight = 64;
        public int goldSize = 9;
        public int goldCount = 2;
        public int goldMinHeight = 0;
        public int goldMaxHeight = 32;
        public int redstoneSize = 8;
        public int redstoneCount = 8;
        public int redstoneMinHeight = 0;
        public int redstoneMaxHeight = 16;
        public int diamondSize = 8;
        public int diamondCount = 1;
        public int diamondMinHeight = 0;
        public int diamondMaxHeight = 16;
        public int lapisSize = 7;
        public int lapisCount = 1;
        public int lapisCenterHeight = 16;
        public int lapisSpread = 16;

        public static Factory func_177865_a(String json) {
            if (json == null || json.trim().isEmpty()) {
                return new Factory();
            }
            try {
                Factory factory = new Gson().fromJson(json, Factory.class);
                return factory == null ? new Factory() : factory;
            } catch (JsonParseException e) {
                return new Factory();
            }
        }

        public ChunkGeneratorSettings func_177864_b() {
            return new ChunkGeneratorSettings(this);
        }
    }
}
