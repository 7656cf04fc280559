// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Describes one region of a texture, but draw only binds the texture, while JEI also draws the
 * region at the offset.
 */
public class DrawableResource implements IDrawableStatic {
    private final ResourceLocation resourceLocation;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    public DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        this.resourceLocation = resourceLocation;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    public ResourceLocation getResourceLocation() {
        return resourceLocation;
    }

    public int getU() {
        return u;
    }

    public int getV() {
        return v;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset) {
        minecraft.func_110434_K().func_110577_a(resourceLocation);
    }
}
