/*
 * Creates a temporary defender bound to a player. Once spawned and given its stats through
 * initDefender, it fights the target it was handed. It removes itself after a set number of landed
 * hits or, when a positive tick limit is given, once func_70173_aa passes that limit. Its
 * counters, stats and owner UUID are written to NBT and read back. The owner entity itself is not
 * stored, so after loading, the loadOwner flag makes the next func_70636_d call tryLoadOwner once.
 * onEntitySpawn supplies defaults that initDefender then overwrites.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtByTarget;
import valneza.shadowlands.entity.ai.boss.EntityAIBossHurtTarget;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.eprojectile.IConstantFreezable;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerReflection extends EntityShadowBase implements IConstantFreezable, IBossDefender<EntityPlayer>
{
    /**
     * Landed hits after which the entity removes itself; func_70652_k compares attackCounter
     * against it.
     */
    private int attacksBeforeDespawn;
    /**
     * Tick limit checked in func_70636_d; zero or negative disables it, and onEntitySpawn sets -1.
     */
    private int ticksBeforeDespawn;
    private int attackCounter;
    /**
     * attackStat and armorStat mirror two attributes so the values survive NBT; setAttackStat and
     * setArmorStat keep each field and its attribute in step.
     */
    private int attackStat;
    private int armorStat;

    /**
     * Owner UUID is kept as an Optional, so an empty value reads back as null from
     * getOwnerUniqueId; ownerEntity is the live reference and stays null until setOwner or
     * tryLoadOwner supplies it.
     */
    private Optional<UUID> ownerUUID = Optional.empty();
    private EntityPlayer ownerEntity;
    /**
     * Set by func_70037_a so the owner lookup waits for the next func_70636_d instead of running
     * while NBT is read.
     */
    private boolean loadOwner;

    public EntityPlayerReflection(World worldIn)
    {
        super(worldIn);
        this.field_70728_aV = 0;

        Arrays.fill(field_82174_bp, -1.0f);
        Arrays.fill(field_184655_bs, -1.0f);
    }

    @Override
    protected void func_184651_r()
    {
        // Targeting comes from the two boss-defender target tasks, which are given this entity as
        // IBossDefender; melee at priority 3 then chases whatever target is set.
        this.field_70715_bh.func_75776_a(1, new EntityAIBossHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIBossHurtTarget(this));
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.0D, true));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31);
        // attackStat and armorStat hold whatever values they have when this runs; setAttackStat
        // and setArmorStat write the attributes again later, so those setters decide the final
        // values.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStat);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(armorStat);
    }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        // Extra effects follow only a hit that the superclass reports as landed; the shadow effect
        // has a 1-in-6 roll and needs field_72995_K to be false.
        boolean hit = super.func_70652_k(entityIn);
        if(hit)
        {
            //Apply shadow effect
            if (entityIn instanceof EntityLivingBase && this.field_70146_Z.nextInt(6) == 0 && !this.field_70170_p.field_72995_K)
            {
                ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 120));
            }
            
            // Each landed hit counts toward despawn. With the default limit of 3, hits one and two
            // leave it alive, and the third (3 >= 3) removes it.
            this.attackCounter++;
            if(this.attackCounter >= attacksBeforeDespawn)
                removeEntity();
        }
        return hit;
    }

    /**
     * Shared removal path for both despawn limits: it plays the hurt sound, spawns smoke half a
     * block up, then calls func_70106_y. The cast needs the world to be a WorldServer, and any
     * other world throws ClassCastException here.
     */
    private void removeEntity()
    {
        EntityUtil.playSound(this, ModSounds.GHOST_HURT);
        ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, 0, 0d, 0.3d, 0d, 1.0d);
        this.func_70106_y();
    }

    @Override
    public void func_70636_d() 
    {
        super.func_70636_d();
        // Applies only to a positive limit. With ticksBeforeDespawn 100, the entity is removed on
        // the first update where func_70173_aa is 101 or more.
        if(ticksBeforeDespawn > 0)
        {
            if(this.field_70173_aa > ticksBeforeDespawn)
                removeEntity();
        }
        
        // Runs once after an NBT load: func_70037_a read the UUID, and the lookup happens here
        // against the world. The flag is then cleared, so a failed lookup is not retried.
        if(this.loadOwner)
        {
            tryLoadOwner(this.field_70170_p, EntityPlayer.class);
            this.loadOwner = false;
        }
    }

    @Override
    public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) 
    {
        // Any other EntityPlayerReflection counts as the same base class, whoever owns it.
        return entityLivingBase instanceof EntityPlayerReflection;
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return null;
    }

    @Override
    protected SoundEvent[] getEntitySounds()
    {
        return new SoundEvent[] {null, SoundEvents.field_187800_eb, SoundEvents.field_187798_ea};
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("AttackCounterDP", this.attackCounter);
        compound.func_74768_a("AttackMaximumDP", this.attacksBeforeDespawn);
        compound.func_74768_a("TicksExistMaxDP", this.ticksBeforeDespawn);
        compound.func_74768_a("AttackDamageStat", this.attackStat);
        compound.func_74768_a("ArmorStat", this.armorStat);
        this.writeOwnerToNbt(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.attackCounter = compound.func_74762_e("AttackCounterDP");
        this.attacksBeforeDespawn = compound.func_74762_e("AttackMaximumDP");
        this.ticksBeforeDespawn = compound.func_74762_e("TicksExistMaxDP");
        this.attackStat = compound.func_74762_e("AttackDamageStat");
        this.armorStat = compound.func_74762_e("ArmorStat");
        // Only the owner's UUID can be restored from NBT; loadOwner defers resolving the live
        // player to func_70636_d.
        this.loadOwnerUUID(compound);
        this.loadOwner = true;
    }

    @Override
    protected void onEntitySpawn()
    {
        // Defaults for a fresh spawn are three landed hits, no tick limit, attack 1 and armor 0.
        // They only set fields; initDefender, called right after, replaces them and pushes the
        // stats into the attributes.
        this.attackCounter = 0;
        this.attacksBeforeDespawn = 3;
        this.ticksBeforeDespawn = -1;
        this.attackStat = 1;
        this.armorStat = 0;
    }

    //===NOTE: This must be called immediately after spawn in the entity and when NOT loading from NBT===//
    public void initDefender(EntityPlayer player, int attacksBeforeDespawn, int ticksBeforeDespawn, EntityLivingBase target, int attackStatIn, int armorStatIn)
    {
        // Overwrites the onEntitySpawn defaults. player must be non-null because setOwner reads
        // its UUID, and target is handed to func_70624_b. A ticksBeforeDespawn of 0 or less leaves
        // only the hit limit active.
        this.attacksBeforeDespawn = attacksBeforeDespawn;
        this.ticksBeforeDespawn = ticksBeforeDespawn;
        this.setAttackStat(attackStatIn);
        this.setArmorStat(armorStatIn);
        this.setOwner(player);
        this.func_70624_b(target);
    }

    /**
     * Empty override, so the inherited func_82160_b behaviour does not run.
     */
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {}

    @Override
    public void setFrozenTime(int frozenTime)
    {
        // Any positive freeze time removes the entity outright, without the sound and smoke of
        // removeEntity; zero or negative does nothing.
        if(frozenTime > 0)
            this.func_70106_y();
    }

    @Override
    public int getShadowEnergy()
    {
        return 1;
    }

    @Override
    @Nullable
    public EntityPlayer getOwner() 
    {
        return this.ownerEntity;
    }

    @Override
    public void setOwner(EntityPlayer owner)
    {
        // Stores the UUID before the live reference so both describe the same player; a null owner
        // throws here.
        this.setOwnerUniqueId(owner.func_110124_au());
        this.ownerEntity = owner;
    }

    @Override
    @Nullable
    public UUID getOwnerUniqueId() 
    {
        // An empty Optional yields null, which callers must handle.
        return this.ownerUUID.orElse((UUID)null);
    }

    @Override
    public void setOwnerUniqueId(@Nullable UUID uniqueId)
    {
        this.ownerUUID = Optional.ofNullable(uniqueId);
    }
    
    public void setAttackStat(int attackStat)
    {
        this.attackStat = attackStat;
        // Field and attribute are updated together so the value saved to NBT matches the one in
        // use; setArmorStat does the same for armor.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackStat);
    }
    
    public void setArmorStat(int armorStat)
    {
        this.armorStat = armorStat;
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(armorStat);
    }
}
