// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected Path field_75514_c;
    protected double field_75511_d;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    public Path func_75494_a(Entity target) {
        // There is no pathfinding: the path is one point at the target's floored block position
        // and is never null, while the game's search can fail and give null.
        return new Path(new PathPoint[] {new PathPoint(MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u), MathHelper.func_76128_c(target.field_70161_v))});
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return func_75484_a(new Path(new PathPoint[] {new PathPoint(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z))}), speed);
    }

    public boolean func_75497_a(Entity target, double speed) {
        return func_75484_a(func_75494_a(target), speed);
    }

    public boolean func_75484_a(Path path, double speed) {
        if (path == null) {
            field_75514_c = null;
            return false;
        }
        field_75514_c = path;
        field_75511_d = speed;
        return true;
    }

    public void func_75499_g() {
        field_75514_c = null;
    }

    public boolean func_75500_f() {
        return field_75514_c == null;
    }

    public boolean func_188555_b(BlockPos pos) {
        return true;
    }
}
