// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity field_76387_p;

    public EntityDamageSourceIndirect(String damageType, Entity source, @Nullable Entity indirectEntity) {
        super(damageType, source);
        this.field_76387_p = indirectEntity;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return field_76387_p;
    }
}
