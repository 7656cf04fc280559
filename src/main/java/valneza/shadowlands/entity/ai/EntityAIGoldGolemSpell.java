/*
 * Casts the golden golem's spell through EntityAIUseSpell2, returning a casting time of 40 and an
 * interval of 100 to that base. castSpell aims from the golem toward its target: within a squared
 * distance of 80 (about 8.9 blocks) it places 20 projectiles in two rings around the golem,
 * otherwise a line of 9 toward the target. spawnFangs turns each point into a projectile chosen by
 * the golem's getProjectileType: types 0 and 1 spawn meteors 25 blocks above minY, types 2 and 3
 * spawn fangs near the target's height. castSpell does nothing without a target.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityIceFangs;
import valneza.shadowlands.entity.eprojectile.EntityInfestedBlob;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFireFangs;
import valneza.shadowlands.entity.eprojectile.EntityUnrealGoldFangs;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class EntityAIGoldGolemSpell extends EntityAIUseSpell2 {
    /**
     * Taken from the owner's world at construction, and shared by position jitter, fang height and
     * sound pitch.
     */
    private final Random random;

    public EntityAIGoldGolemSpell(EntityGoldenGolem owner, ISpellEntity iSpellEntity) {
        super(owner, iSpellEntity);
        this.random = owner.field_70170_p.field_73012_v;
    }

    @Override
    protected int getCastingTime() {
        return 40;
    }

    @Override
    protected int getCastingInterval() {
        return 100;
    }

    @Override
    protected void castSpell() {
        EntityLivingBase entitylivingbase = this.owner.func_70638_az();
        if(entitylivingbase == null) return;
        // The lower feet height of golem and target; meteors spawn 25 blocks above it.
        double targetMinY = Math.min(entitylivingbase.field_70163_u, this.owner.field_70163_u);
        double targetMaxY = Math.max(entitylivingbase.field_70163_u, this.owner.field_70163_u) + 1.0D;
        // Computed from dz then dx, giving the heading from the golem toward the target that the
        // ring offsets and the line use.
        float rotationYaw = (float) MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.owner.field_70161_v, entitylivingbase.field_70165_t - this.owner.field_70165_t);
        double xRadiusRand;
        double zRadiusRand;
        float offset;
        int counter;

        if(this.owner.func_70068_e(entitylivingbase) < 80.0D) {

            for(counter = 0; counter < 5; ++counter) {
                // Each step adds π/4, so eight steps cover a circle; the 15-step outer loop wraps,
                // repeating the angles of steps 0 to 6.
                offset = rotationYaw + (float)counter * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                // x and z each get their own factor from EntityUtil.randomPos(10, random), scaled
                // by 3.5 here and 5.0 in the outer ring.
                xRadiusRand = 3.5D * (double)EntityUtil.randomPos(10, random);
                zRadiusRand = 3.5D * (double)EntityUtil.randomPos(10, random);
                this.spawnFangs(this.owner.field_70165_t + (double)MathHelper.func_76134_b(offset) * xRadiusRand, this.owner.field_70161_v + (double)MathHelper.func_76126_a(offset) * zRadiusRand, targetMinY, targetMaxY, entitylivingbase.func_180425_c(), offset, 3);
            }

            for(counter = 0; counter < 15; ++counter) {
                offset = rotationYaw + (float)counter * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                xRadiusRand = 5.0D * (double)EntityUtil.randomPos(10, random);
                zRadiusRand = 5.0D * (double)EntityUtil.randomPos(10, random);
                this.spawnFangs(this.owner.field_70165_t + (double)MathHelper.func_76134_b(offset) * xRadiusRand, this.owner.field_70161_v + (double)MathHelper.func_76126_a(offset) * zRadiusRand, targetMinY, targetMaxY, entitylivingbase.func_180425_c(), offset, 3);
            }
        } else {
            for(counter = 0; counter < 9; ++counter) {
                // Spacing of 2.55 puts the nine points at 2.55, 5.1, … up to 22.95 blocks along
                // the heading; warmup equals counter, 0 to 8.
                double radius = 2.55D * (double)(counter + 1);
                double xSpaceFangs = this.owner.field_70165_t + (double) MathHelper.func_76134_b(rotationYaw) * radius;
                double zSpaceFangs = this.owner.field_70161_v + (double) MathHelper.func_76126_a(rotationYaw) * radius;
                this.spawnFangs(xSpaceFangs, zSpaceFangs, targetMinY, targetMaxY, entitylivingbase.func_180425_c(), rotationYaw, counter);
            }
        }

    }

    private void spawnFangs(double x, double z, double minY, double maxY, BlockPos target, float rotationYaw, int warmup) {
        // Fangs rise from the target's block y plus EntityUtil.randomPos(2, random); meteors
        // ignore this height.
        int fangsHeight = target.func_177956_o() + EntityUtil.randomPos(2, random);
        // Types outside 0–3 spawn nothing and play no sound.
        switch(((EntityGoldenGolem)this.owner).getProjectileType()) {
            case 0:
                // Passed where the fire meteor passes -1 in the same argument.
                float gravity = -0.0000000001F;
                EntityBaseMeteor infestedBlob = new EntityInfestedBlob(this.owner.field_70170_p, x, minY + 25D, z, 0, gravity, 0).setExplosionDmg(0.3F);
                // Pitch is 1 divided by a value in 0.8–1.2, so about 0.83 to 1.25.
                this.owner.func_184185_a(ModSounds.TITAN_FIRE, 0.6F, 1.0F / (this.random.nextFloat() * 0.4F + 0.8F));
                this.owner.field_70170_p.func_72838_d(infestedBlob);
                break;
            case 1:
                EntityBaseMeteor fireMeteor = new EntityMeteorFireFangs(this.owner.field_70170_p, x, minY + 25D, z, 0, -1, 0).setExplosionDmg(0.4F);
                this.owner.func_184185_a(ModSounds.TITAN_FIRE, 0.6F, 1.0F / (this.random.nextFloat() * 0.4F + 0.8F));
                this.owner.field_70170_p.func_72838_d(fireMeteor);
                break;
            case 2:
                // The owner goes with the fangs, along with the heading and warmup from castSpell.
                EntityIceFangs iceFangs = new EntityIceFangs(this.owner.field_70170_p, x, fangsHeight, z, rotationYaw, warmup, this.owner);
                this.owner.field_70170_p.func_72838_d(iceFangs);
                break;
            case 3:
                EntityUnrealGoldFangs goldFangs = new EntityUnrealGoldFangs(this.owner.field_70170_p, x, fangsHeight, z, rotationYaw, warmup, this.owner);
                this.owner.field_70170_p.func_72838_d(goldFangs);
                break;
        }
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.field_191247_bq;
    }
}
