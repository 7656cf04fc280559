/*
 * A large boss shadow with a server boss bar that calls in helpers, more often as its
 * func_110143_aJ to func_110138_aP ratio falls. Both landed hits and damage taken roll
 * getEventChance to spawn a helper near the other party, and chooseDefenseMob picks the helper
 * type from the remaining percentage. Damage from its own IBossDefender minions is refused, two
 * kinds of source are cut to a tenth, and every hit is capped at 100. attackCounter, saved in NBT,
 * periodically sets field_70172_ad, which turns the boss bar red. Updates where field_72995_K is
 * false also destroy blocks inside its bounding box.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIMeleeTimed;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityRealShadow extends EntityShadowBase implements IDropEssence
{
    /**
     * The boss bar starts white with a progress overlay; func_70619_bc updates its fill and
     * colour, and the two player hooks below add and remove viewers.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
    /**
     * Counts damage events that landed and had a living true source; persisted as AttackCounterDP.
     */
    private int attackCounter;

    public EntityRealShadow(World worldIn)
    {
        super(worldIn);
        this.field_70728_aV = 120;
        this.func_70105_a(3.1F, 8.2F);
        this.field_70138_W = 2F;
        this.knockbackresist = 4F;
        this.field_70728_aV = 250;
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {}

    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMeleeTimed(this, 1.0D, false, 0.9F, 40));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        // The nearest-target task accepts any EntityLivingBase, not only players.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.29);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40);
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.REAL_SHADOW;
    }
    
    @Override
    public void func_70645_a(DamageSource cause)
    {
        super.func_70645_a(cause);
        // After the superclass death handling, passes the chest loot table and SEMI_REAL_BONE to
        // EntityUtil.placeChestWithLootOrDrop.
        EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_REAL_SHADOW, ModItems.SEMI_REAL_BONE);
    }

    @Override
    protected SoundEvent[] getEntitySounds()
    {
        return new SoundEvent[] {ModSounds.DCP_ELECTRO, ModSounds.SHADOW_HURT_DOUBLE, ModSounds.REALSHADOW_DEATH};
    }

    @Override
    public boolean func_184222_aU()
    {
        return false;
    }

    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Bar fill is func_110143_aJ() / func_110138_aP(), so 50 of 200 shows a quarter bar. The
        // bar stays white while field_70172_ad is 0 and turns red while it is nonzero, which
        // func_70097_a sets after some hits.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        if(this.field_70172_ad == 0)
            this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
        else
            this.bossInfo.func_186745_a(BossInfo.Color.RED);
    }

    @Override
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // Each player passed here is registered on bossInfo and func_184203_c removes it again, so
        // the bar's viewers follow these two calls.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    public void func_70110_aj()
    {
        // Resets field_70143_R to zero instead of running the inherited logic.
        this.field_70143_R = 0.0F;
    }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        boolean hit = super.func_70652_k(entityIn);
        if(hit && entityIn instanceof EntityLivingBase)
        {
            // A roll in [0, 100) below getEventChance spawns a helper beside the victim.
            // Otherwise, when field_72995_K is false, the victim gets POTION_SHADOW_LOW for 80. At
            // a full ratio the chance is 17, so about one landed hit in six spawns a helper.
            float action = this.field_70146_Z.nextFloat() * 100;
            if(action < getEventChance())
                spawnLowerShadows((EntityLivingBase)entityIn);
            else if(!this.field_70170_p.field_72995_K)
                ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 80));
        }
        return hit;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // That exact source paired with Float.MAX_VALUE skips the owner check, the reduction and
        // the cap below.
        if(source == DamageSource.field_76380_i && amount == Float.MAX_VALUE)
            return super.func_70097_a(source, amount);
        
        // Damage whose true source is an IBossDefender owned by this boss is refused outright.
        if(source.func_76346_g() instanceof IBossDefender && ((IBossDefender)source.func_76346_g()).getOwner() == this)
        {
            return false;
        }
        else
        {
            // If either of these two source checks holds, damage is cut to a tenth before the cap,
            // so 50 becomes 5.
            if (source.func_82725_o() || source.func_76347_k())
            {
                amount *= 0.1F;
            }
            
            // Per-hit cap applied after the tenth cut: 300 from an ordinary source becomes 100,
            // and 2000 from a reduced source becomes 200 and then 100.
            amount = Math.min(amount, 100F);
            boolean hit = super.func_70097_a(source, amount);
            if(hit && source.func_76346_g() instanceof EntityLivingBase)
            {
                // Taking damage rolls the same helper chance as landing a hit, but the helper
                // spawns near the attacker.
                float action = this.field_70146_Z.nextFloat() * 100;
                if(action < getEventChance())
                    this.spawnLowerShadows((EntityLivingBase)source.func_76346_g());
                
                this.attackCounter++;
                
                // The divisor is rerolled every time from 1 to 5, so the check fires irregularly.
                // With attackCounter 6, a divisor of 1, 2 or 3 passes and 4 or 5 does not. On a
                // pass, field_70172_ad becomes 40 plus 0 to 90 in steps of 10.
                if(this.attackCounter % (this.field_70146_Z.nextInt(5) + 1) == 0)
                    this.field_70172_ad = 40 + this.field_70146_Z.nextInt(10) * 10;
            }
            
            return hit;
        }
    }

    private float getEventChance()
    {
        // The chance grows as the ratio falls: 200 of 200 gives 15 + 1 * 2 = 17, and 40 of 200
        // gives 15 + 5 * 2 = 25. From 20 of 200 down (ratio 10 or more) it sits at the 35 cap. A
        // func_110143_aJ of 0 gives a float infinity, which the cap also clamps to 35.
        float chance = 15F + this.func_110138_aP() / this.func_110143_aJ() * 2F;
        return Math.min(chance, 35F);
    }

    private void spawnLowerShadows(EntityLivingBase target)
    {
        // The helper is placed at the target's x and z, each shifted by EntityUtil.randomPos(2,
        // rand), and half a block above its y; this boss is passed as the last argument.
        EntityLivingBase defenseMob = chooseDefenseMob();
        EntityUtil.spawnDefenseEntity(defenseMob,
                target.field_70165_t + EntityUtil.randomPos(2, this.field_70146_Z), 
                target.field_70163_u + 0.5D, 
                target.field_70161_v + EntityUtil.randomPos(2, this.field_70146_Z),
                this.field_70146_Z, 
                this);
    }

    private EntityLivingBase chooseDefenseMob()
    {
        // Helpers are chosen by remaining percentage. Under 10 gives a level-2
        // EntityShadowReflection and under 20 a plain one; then come executor under 40, skeleton
        // under 60 and fading shadow under 80, with a fake shadow otherwise. For 50 of 200 the
        // percent is 25, so an executor is chosen. Each call builds a new, unspawned entity.
        float percent = this.func_110143_aJ() / this.func_110138_aP() * 100F;
        if(percent < 20F)
        {
            EntityShadowReflection reflection = new EntityShadowReflection(this.field_70170_p);
            if(percent < 10F)
                reflection.setReflectionLevel(2);
            
            return reflection;
        }
        else if(percent < 40F)
        {
            return new EntityShadowExecutor(this.field_70170_p);
        }
        else if(percent < 60F)
        {
            return new EntityShadowSkeleton(this.field_70170_p);
        }
        else if(percent < 80F)
        {
            return new EntityFadingShadow(this.field_70170_p);
        }
        else 
        {
            return new EntityFakeShadow(this.field_70170_p);
        }
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        // Runs only when field_72995_K is false, on every update, over the current bounding box
        // with a 10F argument.
        if(!this.field_70170_p.field_72995_K)
            EntityUtil.destroyBlocksInAABB(this.func_174813_aQ(), this, 10F);
    }
    
    @Override
    protected void onEntitySpawn()
    {
        // Each fresh spawn equips CROSS_SHD in the main hand, sets field_70771_an to 20 and
        // restarts attackCounter at 0.
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.CROSS_SHD));
        this.field_70771_an = 20;
        this.attackCounter = 0;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Only attackCounter is added to the superclass data; bossInfo is refreshed from live
        // values in every func_70619_bc.
        compound.func_74768_a("AttackCounterDP", this.attackCounter);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.attackCounter = compound.func_74762_e("AttackCounterDP");
    }

    @Override
    public ItemStack getDroppedBottle()
    {
        return new ItemStack(ModItems.REALITY_ESSENCE);
    }

    @Override
    public int getShadowEnergy()
    {
        return 200;
    }
}
