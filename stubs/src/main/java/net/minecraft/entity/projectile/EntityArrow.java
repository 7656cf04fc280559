// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/** An arrow that keeps its shooter, damage, knockback, critical flag and pickup status; it does not fly. */
public abstract class EntityArrow extends Entity implements IProjectile {
    public EntityArrow.PickupStatus field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
    public Entity field_70250_c;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;

    public EntityArrow(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world);
        // Minecraft also makes arrows shot by a player pickable (ALLOWED); this stub leaves every
        // arrow DISALLOWED.
        this.field_70250_c = shooter;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
    }

    /** Aims along the shooter's look (pitch, yaw), adding the shooter's own motion. */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        func_70186_c((double) x, (double) y, (double) z, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * (double) inaccuracy;
        this.field_70159_w = x * (double) velocity;
        this.field_70181_x = y * (double) velocity;
        this.field_70179_y = z * (double) velocity;
        double horizontal = Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, horizontal) * (180D / Math.PI));
    }

    public void func_70239_b(double damageIn) {
        this.damage = damageIn;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int knockbackStrengthIn) {
        this.knockbackStrength = knockbackStrengthIn;
    }

    public void func_70243_d(boolean criticalIn) {
        this.critical = criticalIn;
    }

    public boolean func_70241_g() {
        return critical;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("damage")) {
            this.damage = compound.func_74769_h("damage");
        }
        // A saved value other than 1, including Minecraft's 2 for creative-only, reads back as
        // DISALLOWED here.
        this.field_70251_a = EntityArrow.PickupStatus.values()[compound.func_74771_c("pickup") == 1 ? 1 : 0];
        this.critical = compound.func_74767_n("crit");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74780_a("damage", damage);
        compound.func_74774_a("pickup", (byte) field_70251_a.ordinal());
        compound.func_74757_a("crit", critical);
    }

    /**
     * Minecraft also has CREATIVE_ONLY, for arrows only creative players may pick up; this stub
     * has just two.
     */
    public enum PickupStatus {
        DISALLOWED,
        ALLOWED
    }
}
