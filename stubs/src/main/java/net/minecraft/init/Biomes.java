// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

/** The game's biomes that the stand-in has: only the Nether's. */
public class Biomes {
    public static final Biome field_76778_j = new Biome(new Biome.BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a())
            .setRegistryName(new ResourceLocation("hell"));
}
