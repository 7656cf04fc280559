// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.world.World;

import java.util.UUID;

public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d;
    private UUID ownerId;
    private boolean tamed;
    private boolean sitting;

    public EntityTameable(World world) {
        super(world);
    }

    public UUID func_184753_b() {
        return ownerId;
    }

    public void func_184754_b(UUID ownerId) {
        this.ownerId = ownerId;
    }

    public EntityLivingBase func_70902_q() {
        if (ownerId == null) {
            return null;
        }
        for (EntityLivingBase entity : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(64.0D))) {
            if (ownerId.equals(entity.func_110124_au())) {
                return entity;
            }
        }
        return null;
    }

    public boolean func_152114_e(EntityLivingBase entity) {
        return ownerId != null && ownerId.equals(entity.func_110124_au());
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamedIn) {
        this.tamed = tamedIn;
    }

    public boolean func_70906_o() {
        return sitting;
    }

    public void func_70904_g(boolean sittingIn) {
        this.sitting = sittingIn;
    }
}
