// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps a texture region and builds a static drawable of it, or an animated one that wraps that
 * static drawable.
 */
public class DrawableBuilder implements IDrawableBuilder {
    private final ResourceLocation resourceLocation;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    public DrawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        this.resourceLocation = resourceLocation;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    @Override
    public IDrawableStatic build() {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new DrawableAnimated(build(), ticksPerCycle, startDirection, inverted);
    }
}
