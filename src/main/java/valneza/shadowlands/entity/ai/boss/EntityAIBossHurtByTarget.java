package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

/**
 * A boss defender targets whatever last hurt its owner.
 */
public class EntityAIBossHurtByTarget extends EntityAITarget
{
    private final IBossDefender<?> defender;
    private EntityLivingBase attacker;
    private int timestamp;

    public <T extends EntityCreature & IBossDefender<?>> EntityAIBossHurtByTarget(T defender)
    {
        super(defender, false);
        this.defender = defender;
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
        this.attacker = owner.func_70643_av();
        // The timer changes with every new hit on the owner, so one hit starts the task once.
        int i = owner.func_142015_aE();
        return i != this.timestamp && this.func_75296_a(this.attacker, false) && !isDefenderOf(this.attacker, owner);
    }

    @Override
    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.attacker);
        EntityLivingBase owner = this.defender.getOwner();
        if (owner != null)
        {
            this.timestamp = owner.func_142015_aE();
        }
        super.func_75249_e();
    }

    /**
     * Defenders of the same owner never target each other, nor the owner.
     */
    static boolean isDefenderOf(EntityLivingBase entity, EntityLivingBase owner)
    {
        return entity == owner || entity instanceof IBossDefender && ((IBossDefender<?>) entity).getOwner() == owner;
    }
}
