// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block.material;

/**
 * This stub models only the liquid, replaceable, passable and tool-required flags, while
 * Minecraft's materials also track flammability, translucency, push reaction and opacity.
 */
public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).replaceable().passable();
    public static final Material field_151577_b = new Material(MapColor.field_151661_c);
    public static final Material field_151578_c = new Material(MapColor.field_151664_l);
    public static final Material field_151575_d = new Material(MapColor.field_151663_o);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m).toolRequired();
    public static final Material field_151573_f = new Material(MapColor.field_151668_h).toolRequired();
    public static final Material field_151574_g = new Material(MapColor.field_151668_h).toolRequired();
    public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid();
    public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid();
    public static final Material field_151584_j = new Material(MapColor.field_151669_i);
    public static final Material field_151585_k = new Material(MapColor.field_151669_i).passable();
    public static final Material field_151582_l = new Material(MapColor.field_151669_i).replaceable().passable();
    public static final Material field_151583_m = new Material(MapColor.field_151673_t);
    public static final Material field_151580_n = new Material(MapColor.field_151659_e);
    public static final Material field_151581_o = new Material(MapColor.field_151660_b).replaceable().passable();
    public static final Material field_151595_p = new Material(MapColor.field_151658_d);
    public static final Material field_151594_q = new Material(MapColor.field_151660_b).passable();
    public static final Material field_151592_s = new Material(MapColor.field_151660_b);
    public static final Material field_151591_t = new Material(MapColor.field_151660_b);
    public static final Material field_151590_u = new Material(MapColor.field_151656_f);
    public static final Material field_151588_w = new Material(MapColor.field_151657_g);
    public static final Material field_151598_x = new Material(MapColor.field_151657_g);
    public static final Material field_151596_z = new Material(MapColor.field_151666_j).toolRequired();
    public static final Material field_151571_B = new Material(MapColor.field_151667_k);
    public static final Material field_151572_C = new Material(MapColor.field_151669_i);
    public static final Material field_151567_E = new Material(MapColor.field_151660_b).passable();
    public static final Material field_151569_G = new Material(MapColor.field_151659_e).passable().toolRequired();
    public static final Material field_76233_E = new Material(MapColor.field_151665_m);
    public static final Material field_189963_J = new Material(MapColor.field_151660_b).passable();

    private final MapColor color;
    private boolean liquid;
    private boolean replaceable;
    private boolean passable;
    private boolean toolRequired;

    public Material(MapColor color) {
        this.color = color;
    }

    private Material liquid() {
        this.liquid = true;
        this.replaceable = true;
        this.passable = true;
        return this;
    }

    private Material replaceable() {
        this.replaceable = true;
        return this;
    }

    // Air, liquids, plants, circuits, fire, portals and webs let entities through.
    private Material passable() {
        this.passable = true;
        return this;
    }

    // Rock, metal, anvils, snow blocks and webs drop only for the right tool.
    private Material toolRequired() {
        this.toolRequired = true;
        return this;
    }

    public boolean func_76229_l() {
        return !toolRequired;
    }

    public boolean func_76230_c() {
        return !passable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public MapColor func_151565_r() {
        return color;
    }
}
