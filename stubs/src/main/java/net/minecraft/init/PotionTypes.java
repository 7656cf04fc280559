// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;

public class PotionTypes {
    public static final PotionType field_185230_b = create("water", new PotionType());
    public static final PotionType field_185252_x = create("harming", new PotionType("harming", new PotionEffect(MobEffects.field_76433_i, 1)));
    public static final PotionType field_185253_y = create("strong_harming", new PotionType("harming", new PotionEffect(MobEffects.field_76433_i, 1, 1)));
    public static final PotionType field_185226_I = create("weakness", new PotionType(new PotionEffect(MobEffects.field_76437_t, 1800)));

    private static PotionType create(String name, PotionType type) {
        return type.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
