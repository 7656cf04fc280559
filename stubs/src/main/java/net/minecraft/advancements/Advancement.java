// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

/** An advancement, known here by its id only. */
public class Advancement {
    private final ResourceLocation id;

    public Advancement(ResourceLocation id) {
        this.id = id;
    }

    /** The advancement's id, e.g. shadowlands:shadow/adv_altar. */
    public ResourceLocation func_192067_g() {
        return id;
    }
}
