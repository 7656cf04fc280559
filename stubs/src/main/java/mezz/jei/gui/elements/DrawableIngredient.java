// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.client.Minecraft;

/**
 * Reports a fixed 16-by-16 size, but draw paints nothing, unlike JEI, which renders the
 * ingredient.
 */
public class DrawableIngredient<V> implements IDrawable {
    private final V ingredient;

    public DrawableIngredient(V ingredient) {
        this.ingredient = ingredient;
    }

    public V getIngredient() {
        return ingredient;
    }

    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset) {
    }
}
