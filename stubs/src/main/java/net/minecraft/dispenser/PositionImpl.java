// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.dispenser;

public class PositionImpl implements IPosition {
    protected final double x;
    protected final double y;
    protected final double z;

    public PositionImpl(double xCoord, double yCoord, double zCoord) {
        this.x = xCoord;
        this.y = yCoord;
        this.z = zCoord;
    }

    @Override
    public double func_82615_a() {
        return x;
    }

    @Override
    public double func_82617_b() {
        return y;
    }

    @Override
    public double func_82616_c() {
        return z;
    }
}
