/*
 * A crystal built on EntityEnderCrystal that refuses ordinary damage. It breaks only to meteor
 * damage, to an EntityBaseMeteor as the direct source, or to an attacker holding KEY_RESPAWN_BOSS.
 * Each tick it counts down a teleport cooldown exposed through ITeleportCooldown and clears its
 * beam target once when that reaches zero. It also pushes every entity touching its bounding box
 * and hurts those that are living and not EntityUnrealBase. The cooldown is the only extra state
 * saved to NBT.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.EntityUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityRealityCrystal extends EntityEnderCrystal implements ITeleportCooldown
{
    /**
     * Counts down once per tick while positive; reaching 0 clears the beam and parks the value at
     * -1, which means idle.
     */
    private int tpCooldown;

    public EntityRealityCrystal(World worldIn)
    {
        super(worldIn);
    }

    public EntityRealityCrystal(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) 
    {
        // Sources the entity is invulnerable to are refused first; any source outside the three
        // breaking conditions is refused too, returning false.
        if (this.func_180431_b(source))
            return false;
        else if (ModDamage.isMeteorDamage(source) || source.func_76364_f() instanceof EntityBaseMeteor || this.hasDestroyItem(source))
        {
            // Removal and explosion happen only while the entity is alive and field_72995_K is
            // false, yet a breaking source returns true in every case.
            if (!this.field_70128_L && !this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();

                if (!this.field_70170_p.field_72995_K)
                {
                    // A source for which func_94541_c holds skips the 6.0 explosion;
                    // onCrystalDestroyed still runs.
                    if (!source.func_94541_c())
                    {
                        EntityUtil.createExplosion(this, this.func_180425_c(), this.field_70170_p, 6.0f, false, true);
                    }

                    this.onCrystalDestroyed(source);
                }
            }

            return true;
        }
        else
            return false;
    }

    private boolean hasDestroyItem(DamageSource source)
    {
        // Checks the item from func_184614_ca on the true source; a true source that is absent or
        // not living gives false.
        if(source.func_76346_g() instanceof EntityLivingBase)
            return ((EntityLivingBase)source.func_76346_g()).func_184614_ca().func_77973_b() == ModItems.KEY_RESPAWN_BOSS;
        
        return false;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("TpCooldownDP", this.tpCooldown);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.tpCooldown = compound.func_74762_e("TpCooldownDP");
    }

    @Override
    public void func_174812_G()
    {
        this.onCrystalDestroyed(DamageSource.field_76377_j);
        super.func_174812_G();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // For example, setCooldown(3) gives 2, 1 and then 0 on the third tick, which clears the
        // beam with func_184516_a(null) and sets -1 so it does not fire again. A new crystal
        // starts at 0, so its first tick clears the beam once.
        if(this.tpCooldown > 0)
            this.tpCooldown--;
        
        if(this.tpCooldown == 0)
        {
            this.func_184516_a(null);
            this.tpCooldown = -1;
        }
        
        this.collideWithNearbyEntities();
    }

    protected void collideWithNearbyEntities()
    {
        // Candidates are other entities whose boxes touch this bounding box, filtered by
        // EntitySelectors.func_188442_a(this).
        List<Entity> list = this.field_70170_p.func_175674_a(this, this.func_174813_aQ(), EntitySelectors.func_188442_a(this));
        if (!list.isEmpty())
        {
            int maxCramming = this.field_70170_p.func_82736_K().func_180263_c("maxEntityCramming");
            // The cramming check needs a positive maxEntityCramming rule, at least that many
            // listed entities and a 1-in-4 roll. With the rule at 24, a list of 24 passes the size
            // test (24 > 23).
            if (maxCramming > 0 && list.size() > maxCramming - 1 && this.field_70146_Z.nextInt(4) == 0)
            {
                int count = 0;
                for (Entity entity : list)
                {
                    // Only entities for which func_184218_aH is false are counted; if there are at
                    // least as many as the rule value, the crystal passes 6.0 of field_191291_g
                    // damage to its own func_70097_a.
                    if (!entity.func_184218_aH())
                        ++count;
                }

                if (count > maxCramming - 1)
                    this.func_70097_a(DamageSource.field_191291_g, 6.0f);
            }

            // Every listed entity is collided with, whether or not the cramming check ran.
            for (Entity entity : list)
                this.collideWithEntity(entity);
        }
    }

    protected void collideWithEntity(Entity entityIn)
    {
        // Pushes through the entity's func_70108_f, then deals 2.0 unreal damage with a null
        // argument to any living entity that is not an EntityUnrealBase.
        entityIn.func_70108_f(this);
        
        if(entityIn instanceof EntityLivingBase && !(entityIn instanceof EntityUnrealBase))
            entityIn.func_70097_a(ModDamage.causeUnrealDamage(null), 2.0F);
    }

    @Override
    public void func_184516_a(@Nullable BlockPos beamTarget)
    {
        super.func_184516_a(beamTarget);
    }

    private void onCrystalDestroyed(DamageSource source)
    {
    }

    public ItemStack getPickedResult(RayTraceResult target)
    {
        return new ItemStack(ModItems.REALITY_CRYSTAL_PLACER);
    }

    @Override
    public int getCooldown()
    {
        return this.tpCooldown;
    }

    @Override
    public void setCooldown(int value)
    {
        this.tpCooldown = value;
    }
}
