/*
 * Makes a creature that defends a boss adopt, as its own target, the entity the boss last
 * attacked. The check reads the owner's last-attacked entity and its attack time, and start stores
 * that time, so each attack of the owner starts the task once. The owner and defenders of the same
 * owner are never chosen.
 */
package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

/**
 * A boss defender targets whatever its owner last attacked.
 */
public class EntityAIBossHurtTarget extends EntityAITarget
{
    private final IBossDefender<?> defender;
    private EntityLivingBase attacked;
    private int timestamp;

    public <T extends EntityCreature & IBossDefender<?>> EntityAIBossHurtTarget(T defender)
    {
        // False means the target does not have to stay in sight.
        super(defender, false);
        this.defender = defender;
        // Mutex bit 1 is the same one EntityAIBossHurtByTarget sets, so only one of the two runs
        // at a time.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        EntityLivingBase owner = this.defender.getOwner();
        if (owner == null)
        {
            return false;
        }
        this.attacked = owner.func_110144_aD();
        // The time changes with every new attack of the owner, so one attack starts the task once.
        int i = owner.func_142013_aG();
        return i != this.timestamp && this.func_75296_a(this.attacked, false) && !EntityAIBossHurtByTarget.isDefenderOf(this.attacked, owner);
    }

    @Override
    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.attacked);
        EntityLivingBase owner = this.defender.getOwner();
        if (owner != null)
        {
            this.timestamp = owner.func_142013_aG();
        }
        super.func_75249_e();
    }
}
