// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;
    private BlockPos target;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        this.creature = creature;
        this.movementSpeed = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!creature.func_110175_bO() || creature.func_180485_d(new BlockPos(creature))) {
            return false;
        }
        // Vanilla picks a random reachable block up to 16 blocks toward home and can fail; this
        // stub always targets the home block's centre.
        target = creature.func_180486_cf();
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        creature.func_70661_as().func_75492_a((double) target.func_177958_n() + 0.5D, (double) target.func_177956_o(), (double) target.func_177952_p() + 0.5D, movementSpeed);
    }
}
