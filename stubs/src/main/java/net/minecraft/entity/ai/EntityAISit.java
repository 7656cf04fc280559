// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase {
    private final EntityTameable tameable;
    private boolean isSitting;

    public EntityAISit(EntityTameable tameable) {
        this.tameable = tameable;
        this.func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        // Vanilla also requires a tamed pet that is on the ground, out of water and without a
        // nearby owner under attack.
        return isSitting;
    }

    @Override
    public void func_75249_e() {
        tameable.func_70661_as().func_75499_g();
        tameable.func_70904_g(true);
    }

    @Override
    public void func_75251_c() {
        tameable.func_70904_g(false);
    }

    public void func_75270_a(boolean sitting) {
        this.isSitting = sitting;
    }
}
