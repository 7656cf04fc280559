// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects {
    public static final Potion field_76424_c = create("speed", false);
    public static final Potion field_76421_d = create("slowness", true);
    public static final Potion field_76420_g = create("strength", false);
    public static final Potion field_76433_i = create("instant_damage", true);
    public static final Potion field_76430_j = create("jump_boost", false);
    public static final Potion field_76431_k = create("nausea", true);
    public static final Potion field_76428_l = create("regeneration", false);
    public static final Potion field_76429_m = create("resistance", false);
    public static final Potion field_76426_n = create("fire_resistance", false);
    public static final Potion field_76427_o = create("water_breathing", false);
    public static final Potion field_76440_q = create("blindness", true);
    public static final Potion field_76439_r = create("night_vision", false);
    public static final Potion field_76437_t = create("weakness", true);
    public static final Potion field_76436_u = create("poison", true);
    public static final Potion field_76444_x = create("absorption", false);
    public static final Potion field_188423_x = create("glowing", false);

    private static Potion create(String name, boolean isBad) {
        // Every effect gets colour 0 and key effect.<name>; the game gives each its own colour and
        // keys such as effect.moveSpeed for speed.
        Potion potion = new Potion(isBad, 0) {
        };
        potion.func_76390_b("effect." + name).setRegistryName(new ResourceLocation("minecraft", name));
        return potion;
    }
}
