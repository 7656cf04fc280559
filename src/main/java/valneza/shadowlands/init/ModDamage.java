/*
 * Defines the mod's damage sources: one shared shadow source, factory methods that build new
 * sources tagged by a type string, and checks that classify a source by that string. The checks
 * compare against the same strings the factories use, so a type string renamed in only one place
 * stops being detected.
 */
package valneza.shadowlands.init;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

public class ModDamage {

    public static final DamageSource DMG_SHADOW = (new DamageSource("dpShadowEffect")).func_76348_h().func_82726_p();

    public static boolean isShadowDamage(DamageSource source)
    {
        // Matches the shared constant by identity or by either shadow type string, so sources from
        // causeShadowDamage count as well; a null source throws.
        return (source == DMG_SHADOW) || ("dpShadowEffect".equals(source.field_76373_n) || "dpShadowDamage".equals(source.field_76373_n));
    }

    public static boolean isUnrealDamage(DamageSource source)
    {
        return "dpUnrealAttack".equals(source.field_76373_n);
    }

    public static boolean isMeteorDamage(DamageSource source)
    {
        return "dpMeteorReality".equals(source.field_76373_n);
    }

    public static void causeCollisionDamageIfPossible(@Nonnull EntityLivingBase source, @Nonnull Entity target, float dmgAmount)
    {
        // Every condition must hold, including that the source is strictly larger than the target
        // in both compared size fields, so equal sizes fail. The source's two motion components
        // must also be exactly 0, so a source moving along either axis deals no damage.
        if(target instanceof EntityLivingBase && !source.func_184223_x(target) && source.field_70130_N > target.field_70130_N && source.field_70131_O > target.field_70131_O && !target.field_70145_X && !source.field_70145_X && source.field_70159_w == 0 && source.field_70179_y == 0) {
            target.func_70097_a(causeCollisionDamage(source), dmgAmount);
        }
    }

    public static DamageSource causeMeteorDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("dpMeteorReality", projectile, indirectEntityIn)).func_76348_h().func_151518_m();
    }

    private static DamageSource causeCollisionDamage(@Nullable EntityLivingBase source)
    {
        return new EntityDamageSource("dpCollision", source);
    }

    public static DamageSource causeScepterDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("dpScepterShot", projectile, indirectEntityIn)).func_76349_b();
    }

    public static DamageSource causeShadowDamage(@Nullable Entity indirectEntityIn)
    {
        // The same two builder calls as DMG_SHADOW are applied, so this source differs from the
        // constant only in its type string and in carrying the entity.
        return (new EntityDamageSource("dpShadowDamage", indirectEntityIn)).func_76348_h().func_82726_p();
    }

    public static DamageSource causeShadowDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("dpShadowDamage", projectile, indirectEntityIn)).func_76348_h().func_82726_p();
    }

    public static DamageSource causeUnrealDamage(@Nullable Entity indirectEntityIn)
    {
        return (new EntityDamageSource("dpUnrealAttack", indirectEntityIn)).func_76348_h().func_82726_p();
    }

    public static DamageSource causeUnrealDamage(Entity projectile, @Nullable Entity indirectEntityIn)
    {
        return (new EntityDamageSourceIndirect("dpUnrealAttack", projectile, indirectEntityIn)).func_76348_h().func_82726_p();
    }

    public static DamageSource causePlayerMagicDamage(EntityPlayer player)
    {
        // Uses the type string player, the same one vanilla uses for player attacks, with one
        // extra flag added.
        return new EntityDamageSource("player", player).func_82726_p();
    }
}
