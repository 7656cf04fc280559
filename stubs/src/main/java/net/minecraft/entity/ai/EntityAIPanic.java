// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import java.util.Random;
import net.minecraft.entity.EntityCreature;

/** Runs to a random spot nearby while the creature has an attacker or burns. */
public class EntityAIPanic extends EntityAIBase {
    protected final EntityCreature field_75267_a;
    protected double field_75265_b;
    protected double field_75266_c;
    protected double field_75263_d;
    protected double field_190868_f;

    public EntityAIPanic(EntityCreature creature, double speedIn) {
        this.field_75267_a = creature;
        this.field_190868_f = speedIn;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (field_75267_a.func_70643_av() == null && !field_75267_a.func_70027_ad()) {
            return false;
        }
        // Vanilla asks RandomPositionGenerator for a reachable spot and seeks water when burning;
        // here any offset is taken untested, for example x plus -5 to 5.
        Random random = field_75267_a.func_70681_au();
        field_75265_b = field_75267_a.field_70165_t + random.nextInt(11) - 5;
        field_75266_c = field_75267_a.field_70163_u + random.nextInt(9) - 4;
        field_75263_d = field_75267_a.field_70161_v + random.nextInt(11) - 5;
        return true;
    }

    @Override
    public void func_75249_e() {
        field_75267_a.func_70661_as().func_75492_a(field_75265_b, field_75266_c, field_75263_d, field_190868_f);
    }

    @Override
    public boolean func_75253_b() {
        return !field_75267_a.func_70661_as().func_75500_f();
    }
}
