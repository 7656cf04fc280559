// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.potion;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    private static final List<PotionType> ALL = new ArrayList<>();

    private final String baseName;
    private final ImmutableList<PotionEffect> effects;

    public PotionType(PotionEffect... effectsIn) {
        this(null, effectsIn);
    }

    public PotionType(@Nullable String baseNameIn, PotionEffect... effectsIn) {
        this.baseName = baseNameIn;
        this.effects = ImmutableList.copyOf(effectsIn);
        ALL.add(this);
    }

    public List<PotionEffect> func_185170_a() {
        return effects;
    }

    @Nullable
    public static PotionType func_185168_a(String name) {
        ResourceLocation key = new ResourceLocation(name);
        for (PotionType type : ALL) {
            if (key.equals(type.getRegistryName())) {
                return type;
            }
        }
        // Unknown names give null here; the game's defaulted registry returns its empty type
        // instead.
        return null;
    }
}
