// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.client.Minecraft;

public class DrawableAnimated implements IDrawableAnimated {
    private final IDrawableStatic drawable;
    private final int ticksPerCycle;
    private final StartDirection startDirection;
    private final boolean inverted;

    public DrawableAnimated(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
        this.drawable = drawable;
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
    }

    public IDrawableStatic getDrawable() {
        return drawable;
    }

    public int getTicksPerCycle() {
        return ticksPerCycle;
    }

    public StartDirection getStartDirection() {
        return startDirection;
    }

    public boolean isInverted() {
        return inverted;
    }

    @Override
    public int getWidth() {
        return drawable.getWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getHeight();
    }

    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset) {
        // This draws the whole drawable every time, whereas JEI's animated drawable shows a part
        // that grows or shrinks over ticksPerCycle ticks.
        drawable.draw(minecraft, xOffset, yOffset);
    }
}
