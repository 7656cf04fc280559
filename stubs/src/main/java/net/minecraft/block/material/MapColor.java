// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block.material;

/**
 * Only the palette index is kept here, while Minecraft's MapColor also stores an RGB colour value
 * and registers itself by index in a shared 64-entry table.
 */
public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0);
    public static final MapColor field_151661_c = new MapColor(1);
    public static final MapColor field_151658_d = new MapColor(2);
    public static final MapColor field_151659_e = new MapColor(3);
    public static final MapColor field_151656_f = new MapColor(4);
    public static final MapColor field_151657_g = new MapColor(5);
    public static final MapColor field_151668_h = new MapColor(6);
    public static final MapColor field_151669_i = new MapColor(7);
    public static final MapColor field_151666_j = new MapColor(8);
    public static final MapColor field_151667_k = new MapColor(9);
    public static final MapColor field_151664_l = new MapColor(10);
    public static final MapColor field_151665_m = new MapColor(11);
    public static final MapColor field_151662_n = new MapColor(12);
    public static final MapColor field_151663_o = new MapColor(13);
    public static final MapColor field_151677_p = new MapColor(14);
    public static final MapColor field_151676_q = new MapColor(15);
    public static final MapColor field_151673_t = new MapColor(18);
    public static final MapColor field_151670_w = new MapColor(21);
    public static final MapColor field_151678_z = new MapColor(24);
    public static final MapColor field_151649_A = new MapColor(25);
    public static final MapColor field_151650_B = new MapColor(26);
    public static final MapColor field_151651_C = new MapColor(27);
    public static final MapColor field_151645_D = new MapColor(28);
    public static final MapColor field_151646_E = new MapColor(29);
    public static final MapColor field_151647_F = new MapColor(30);
    public static final MapColor field_151648_G = new MapColor(31);
    public static final MapColor field_151654_J = new MapColor(34);
    public static final MapColor field_193562_N = new MapColor(37);
    public static final MapColor field_193568_T = new MapColor(43);
    public static final MapColor field_193574_Z = new MapColor(49);
    public static final MapColor field_193559_aa = new MapColor(50);
    public static final MapColor field_193560_ab = new MapColor(51);

    public final int field_76290_q;

    private MapColor(int index) {
        this.field_76290_q = index;
    }
}
