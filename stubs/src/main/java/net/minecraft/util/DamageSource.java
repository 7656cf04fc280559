// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_191291_g = new DamageSource("cramming").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    /**
     * Minecraft also lets outOfWorld damage creative-mode players; this stub has no such flag.
     */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    /** What a burning entity takes once a second. */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();

    public String field_76373_n;
    private boolean unblockable;
    private boolean absolute;
    private boolean projectile;
    private boolean magic;
    private boolean explosion;
    private boolean fire;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirectEntity) {
        return new EntityDamageSourceIndirect("indirectMagic", source, indirectEntity).func_76348_h().func_82726_p();
    }

    public static DamageSource func_188405_b(@Nullable EntityLivingBase exploder) {
        // Minecraft also scales explosion damage with difficulty; this stub sets no such flag.
        DamageSource source = exploder != null ? new EntityDamageSource("explosion.player", exploder) : new DamageSource("explosion");
        return source.func_94540_d();
    }

    public static DamageSource func_92087_a(Entity source) {
        // Minecraft also flags this as thorns damage; this stub marks it magic only.
        return new EntityDamageSource("thorns", source).func_82726_p();
    }

    @Nullable
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public DamageSource func_76348_h() {
        this.unblockable = true;
        return this;
    }

    public DamageSource func_151518_m() {
        this.absolute = true;
        return this;
    }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public DamageSource func_82726_p() {
        this.magic = true;
        return this;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public DamageSource func_76361_j() {
        this.fire = true;
        return this;
    }

    public boolean func_76363_c() {
        return unblockable;
    }

    public boolean func_151517_h() {
        return absolute;
    }

    public boolean func_76347_k() {
        return fire;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public boolean func_82725_o() {
        return magic;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    @Override
    public String toString() {
        return field_76373_n;
    }
}
