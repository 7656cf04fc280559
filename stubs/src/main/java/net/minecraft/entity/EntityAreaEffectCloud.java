// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** A cloud that grows or shrinks each tick and gives its effects to living entities inside it. */
public class EntityAreaEffectCloud extends Entity {
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<Entity, Integer>();
    private EntityLivingBase owner;
    /**
     * Starts at 3 without resizing the collision box; in Minecraft the constructor calls the
     * radius setter, so the box starts 6 wide.
     */
    private float radius = 3.0F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int waitTime = 20;
    private int duration = 600;

    public EntityAreaEffectCloud(World worldIn) {
        super(worldIn);
        this.field_70145_X = true;
        this.field_70178_ae = true;
    }

    public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public void func_184481_a(@Nullable EntityLivingBase ownerIn) {
        this.owner = ownerIn;
    }

    public void func_184483_a(float radiusIn) {
        this.radius = radiusIn;
        this.func_70105_a(radiusIn * 2.0F, 0.5F);
    }

    public float func_184490_j() {
        return radius;
    }

    public void func_184495_b(float radiusOnUseIn) {
        this.radiusOnUse = radiusOnUseIn;
    }

    public void func_184487_c(float radiusPerTickIn) {
        this.radiusPerTick = radiusPerTickIn;
    }

    public void func_184485_d(int waitTimeIn) {
        this.waitTime = waitTimeIn;
    }

    public void func_184486_b(int durationIn) {
        this.duration = durationIn;
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184496_a(PotionEffect effect) {
        effects.add(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        if (this.field_70173_aa >= waitTime + duration) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa < waitTime) {
            return;
        }
        if (radiusPerTick != 0.0F) {
            func_184483_a(radius + radiusPerTick);
            if (radius < 0.5F) {
                this.func_70106_y();
                return;
            }
        }
        if (this.field_70173_aa % 5 != 0) {
            return;
        }
        AxisAlignedBB box = this.func_174813_aQ();
        for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, box)) {
            Integer until = reapplicationDelayMap.get(living);
            double dx = living.field_70165_t - this.field_70165_t;
            double dz = living.field_70161_v - this.field_70161_v;
            if ((until != null && this.field_70173_aa < until) || dx * dx + dz * dz > radius * radius) {
                continue;
            }
            reapplicationDelayMap.put(living, this.field_70173_aa + 20);
            for (PotionEffect effect : effects) {
                // Instant effects are added like lasting ones here; Minecraft applies an instant
                // effect's action straight away instead.
                living.func_70690_d(new PotionEffect(effect));
            }
            if (radiusOnUse != 0.0F) {
                func_184483_a(radius + radiusOnUse);
                if (radius < 0.5F) {
                    this.func_70106_y();
                    return;
                }
            }
        }
    }

    /**
     * Registers no data parameters; Minecraft keeps the radius, colour and particle in synced
     * entity data.
     */
    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.radiusOnUse = compound.func_74760_g("RadiusOnUse");
        this.radiusPerTick = compound.func_74760_g("RadiusPerTick");
        func_184483_a(compound.func_74760_g("Radius"));
    }

    /**
     * Potion effects and the owner are neither saved nor loaded here, unlike Minecraft.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", duration);
        compound.func_74768_a("WaitTime", waitTime);
        compound.func_74776_a("RadiusOnUse", radiusOnUse);
        compound.func_74776_a("RadiusPerTick", radiusPerTick);
        compound.func_74776_a("Radius", radius);
    }
}
