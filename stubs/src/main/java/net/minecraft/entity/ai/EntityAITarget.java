// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = func_111175_f();
        // Vanilla also stops after sight has been lost for a while.
        return field_75299_d.func_70068_e(target) <= range * range;
    }

    @Override
    public void func_75249_e() {
        field_188509_g = field_75299_d.func_70638_az();
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    protected double func_111175_f() {
        IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return range == null ? 16.0D : range.func_111126_e();
    }

    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        // Vanilla also rejects same-team targets, classes the creature cannot attack, a tamed
        // attacker's owner and targets outside its home range.
        if (target == null || target == field_75299_d || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles
                && (((EntityPlayer) target).func_184812_l_() || ((EntityPlayer) target).func_175149_v())) {
            return false;
        }
        return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
    }
}
