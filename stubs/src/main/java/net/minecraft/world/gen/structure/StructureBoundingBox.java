// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.Vec3i;

public class StructureBoundingBox {
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public StructureBoundingBox() {
    }

    public StructureBoundingBox(int[] coords) {
        // An array shorter than six throws here and extra entries are ignored, whereas Minecraft
        // reads only an array of exactly six and otherwise leaves the box at all zeros.
        this(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
    }

    public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        this.field_78897_a = x1;
        this.field_78895_b = y1;
        this.field_78896_c = z1;
        this.field_78893_d = x2;
        this.field_78894_e = y2;
        this.field_78892_f = z2;
    }

    public StructureBoundingBox(int x1, int z1, int x2, int z2) {
        this(x1, 1, z1, x2, 512, z2);
    }

    public StructureBoundingBox(Vec3i corner1, Vec3i corner2) {
        this(Math.min(corner1.func_177958_n(), corner2.func_177958_n()), Math.min(corner1.func_177956_o(), corner2.func_177956_o()),
                Math.min(corner1.func_177952_p(), corner2.func_177952_p()), Math.max(corner1.func_177958_n(), corner2.func_177958_n()),
                Math.max(corner1.func_177956_o(), corner2.func_177956_o()), Math.max(corner1.func_177952_p(), corner2.func_177952_p()));
    }

    /** An empty box that expanding makes into the first box it takes in. */
    public static StructureBoundingBox func_78887_a() {
        return new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public boolean func_78884_a(StructureBoundingBox other) {
        return field_78893_d >= other.field_78897_a && field_78897_a <= other.field_78893_d && field_78892_f >= other.field_78896_c
                && field_78896_c <= other.field_78892_f && field_78894_e >= other.field_78895_b && field_78895_b <= other.field_78894_e;
    }

    public boolean func_78885_a(int minX, int minZ, int maxX, int maxZ) {
        return field_78893_d >= minX && field_78897_a <= maxX && field_78892_f >= minZ && field_78896_c <= maxZ;
    }

    public void func_78888_b(StructureBoundingBox other) {
        this.field_78897_a = Math.min(field_78897_a, other.field_78897_a);
        this.field_78895_b = Math.min(field_78895_b, other.field_78895_b);
        this.field_78896_c = Math.min(field_78896_c, other.field_78896_c);
        this.field_78893_d = Math.max(field_78893_d, other.field_78893_d);
        this.field_78894_e = Math.max(field_78894_e, other.field_78894_e);
        this.field_78892_f = Math.max(field_78892_f, other.field_78892_f);
    }

    public void func_78886_a(int x, int y, int z) {
        field_78897_a += x;
        field_78895_b += y;
        field_78896_c += z;
        field_78893_d += x;
        field_78894_e += y;
        field_78892_f += z;
    }

    public boolean func_175898_b(Vec3i vec) {
        return vec.func_177958_n() >= field_78897_a && vec.func_177958_n() <= field_78893_d && vec.func_177952_p() >= field_78896_c
                && vec.func_177952_p() <= field_78892_f && vec.func_177956_o() >= field_78895_b && vec.func_177956_o() <= field_78894_e;
    }

    public int[] func_151535_h() {
        return new int[] {field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f};
    }

    @Override
    public String toString() {
        // Minecraft prints the same six values as labelled fields through Guava's toString helper,
        // not in this bracket form.
        return "(" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + "; " + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + ")";
    }
}
