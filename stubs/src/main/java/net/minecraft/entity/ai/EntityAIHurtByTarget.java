// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

import java.util.List;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private final Class<?>[] excludedReinforcementTypes;

    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, true);
        this.entityCallsForHelp = entityCallsForHelp;
        this.excludedReinforcementTypes = excludedReinforcementTypes;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase revenge = field_75299_d.func_70643_av();
        // Unlike Minecraft's revenge-timer check, this fires whenever the revenge target is not
        // already the attack target.
        return revenge != null && revenge != field_75299_d.func_70638_az() && func_75296_a(revenge, false);
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase revenge = field_75299_d.func_70643_av();
        field_75299_d.func_70624_b(revenge);
        super.func_75249_e();
        if (entityCallsForHelp) {
            double range = func_111175_f();
            List<? extends EntityCreature> helpers = field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_186662_g(range));
            for (EntityCreature helper : helpers) {
                // Unlike Minecraft, helpers on the revenge target's team are not skipped.
                if (helper != field_75299_d && helper.func_70638_az() == null && !isExcluded(helper)) {
                    helper.func_70624_b(revenge);
                }
            }
        }
    }

    private boolean isExcluded(EntityCreature helper) {
        for (Class<?> type : excludedReinforcementTypes) {
            if (type == helper.getClass()) {
                return true;
            }
        }
        return false;
    }
}
