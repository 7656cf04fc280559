// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

import java.util.Random;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    private final double speed;
    private final int executionChance = 120;
    private double x;
    private double y;
    private double z;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.field_75457_a = creature;
        this.speed = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Vanilla also skips when the entity has been idle for 100 ticks or more.
        if (field_75457_a.func_70681_au().nextInt(executionChance) != 0) {
            return false;
        }
        Vec3d target = func_190864_f();
        if (target == null) {
            return false;
        }
        x = target.field_72450_a;
        y = target.field_72448_b;
        z = target.field_72449_c;
        return true;
    }

    protected Vec3d func_190864_f() {
        Random random = field_75457_a.func_70681_au();
        // Vanilla uses RandomPositionGenerator and can return null; this stub never returns null.
        return new Vec3d(field_75457_a.field_70165_t + random.nextInt(21) - 10, field_75457_a.field_70163_u + random.nextInt(15) - 7, field_75457_a.field_70161_v + random.nextInt(21) - 10);
    }

    @Override
    public boolean func_75253_b() {
        return !field_75457_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        field_75457_a.func_70661_as().func_75492_a(x, y, z, speed);
    }
}
