// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN("down", -1, EnumFacing.Axis.Y, 0, -1, 0),
    UP("up", -1, EnumFacing.Axis.Y, 0, 1, 0),
    NORTH("north", 2, EnumFacing.Axis.Z, 0, 0, -1),
    SOUTH("south", 0, EnumFacing.Axis.Z, 0, 0, 1),
    WEST("west", 1, EnumFacing.Axis.X, -1, 0, 0),
    EAST("east", 3, EnumFacing.Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final String name;
    private final int horizontalIndex;
    private final EnumFacing.Axis axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(String name, int horizontalIndex, EnumFacing.Axis axis, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % HORIZONTALS.length)];
    }

    public int func_176745_a() {
        return ordinal();
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public EnumFacing func_176746_e() {
        if (horizontalIndex < 0) {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
        return func_176731_b(horizontalIndex + 1);
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public int func_82601_c() {
        return offsetX;
    }

    public int func_96559_d() {
        return offsetY;
    }

    public int func_82599_e() {
        return offsetZ;
    }

    public EnumFacing.Axis func_176740_k() {
        return axis;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum Axis implements IStringSerializable {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
