/*
 * A flying boss mob that stacks a regenerating damage-absorbing shield, teleport escapes and a
 * death-cancelling link to a fragment collector block on top of its normal health. Incoming damage
 * passes through func_70097_a: an active shield soaks it into shieldHealth; otherwise the boss may
 * teleport to a reality crystal or to a random spot; otherwise capped damage reaches its health,
 * and losing more than 100 health since the last shield raises a new one with a random event. The
 * server fields shieldHealth and teleportCooldown are mirrored into the synced SHIELD_HEALTH and
 * TP_COOLDOWN parameters for the client, and func_70636_d counts both cooldowns down. Shield and
 * collector state are saved to and restored from NBT, and the boss bar switches between shield
 * progress and health progress.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIUnrealBossAttack;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.ai.mage_guard.AIBatLookAround;
import valneza.shadowlands.entity.ai.unreal_boss.UnrealBossEvents;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.EntityUnrealFlying;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnreal;
import valneza.shadowlands.entity.tileentity.spawner.TileEntityUnrealFragmentCollector;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityUnrealBoss extends EntityUnrealFlying implements IAttackSurrounding, IRangedAttackMob,
        ITeleportCooldown, IDropEssence, ITeleportAI {
    /**
     * Boss bar for this mob: players are added in func_184178_b and dropped in func_184203_c, and
     * func_70619_bc recolours and refills it.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
    /**
     * -1 means no shield respawn is pending (addShield sets it); a positive value counts down in
     * func_70636_d, and reaching 0 calls addShield.
     */
    private int spawnShieldCooldown = -1;
    /**
     * Server-side shield points; 0 means no shield. Changed through setShieldHealthAndCooldown or
     * the NBT read, and both also update SHIELD_HEALTH.
     */
    private int shieldHealth;
    /**
     * Starting points of the current shield, used as the denominator for the purple bar.
     */
    private int lastShieldMaxHP;
    /**
     * Incremented once per addShield call; it also widens the random spread of the shield respawn
     * delay.
     */
    private int shieldCountTotal = 0; // internally used to calculate a "random" shield health range
    /**
     * Boss health at the moment the last shield was added; a new shield spawns once health falls
     * more than 100 below it.
     */
    private float hpLastShield;
    /**
     * Synced copy of shieldHealth, read on the client by hasShield and getShieldHealthRender.
     */
    private static final DataParameter<Integer> SHIELD_HEALTH = EntityDataManager.func_187226_a(EntityUnrealBoss.class, DataSerializers.field_187192_b);
    /**
     * Teleporting is allowed while this is <= 0. Every change except the NBT read goes through
     * setCooldown, so TP_COOLDOWN stays in step.
     */
    private int teleportCooldown;
    private static final DataParameter<Integer> TP_COOLDOWN = EntityDataManager.func_187226_a(EntityUnrealBoss.class,DataSerializers.field_187192_b);
    /**
     * While true, onProtectedFromDeath looks for a TileEntityUnrealFragmentCollector at
     * fragmentCollectorPos.
     */
    private boolean isProtectedByFragmentCollector;
    /**
     * Kept after removeFragmentCollectorKeepPos so func_70645_a can still place the loot chest
     * above the collector; null when there is no collector.
     */
    private BlockPos fragmentCollectorPos;

    /**
     * Incremented by func_70609_aI and drives its particles (380 to 400), the sound at 395 and
     * removal at 400.
     */
    public int deathTicks;
    /**
     * Counted down one per func_70636_d call; set after every successful escape teleport and by
     * setTeleportDelay.
     */
    public static final int DEFAULT_TP_COOLDOWN = 300;
    public static final int TOTAL_DEATH_TICKS = 400;

    /**
     * Stores the value and syncs it. Only an exact 0 starts the respawn delay: with
     * shieldCountTotal = 3, nextInt(13) gives 0 to 12, so the delay is 500 to 740 in steps of 20.
     */
    private void setShieldHealthAndCooldown(int shieldHealthIn) {
        this.shieldHealth = shieldHealthIn;
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, shieldHealth);
        if(shieldHealth == 0) {
            // start shield cooldown
            ShdLogger.logger.info("UnrealBoss: shield was destroyed, setting cooldown ");
            EntityUtil.playSound(this, ModSounds.SHIELD_RELEASE);
            this.spawnShieldCooldown = 500 + this.field_70146_Z.nextInt(10 + this.shieldCountTotal) * 20;
        }
    }

    public EntityUnrealBoss(World worldIn) {
        super(worldIn);
        this.knockbackresist = 50f;
        this.regenerationtime = 600; //regens every 30 seconds
        this.regenerationamount = 5.0f;
        this.field_70728_aV = 1300; //1300 experience when killed
        this.field_70178_ae = true; //immune to fire and lava (fire resistance)
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_METEOR_ELEMENTS));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, -1f);
        // bigger size
        this.func_70105_a(1.0f, 2.1f);
    }
    /**
     * Links both sides: the boss marks itself protected and remembers the tile's position, and the
     * tile receives the boss's identifier from func_110124_au.
     */
    public void setFragmentCollector(TileEntityUnrealFragmentCollector fragmentCollector) {
        this.setProtectedByFragmentCollector(true);
        this.fragmentCollectorPos = fragmentCollector.func_174877_v();
        // tell them who we are
        fragmentCollector.setEntityUnrealBossID(this.func_110124_au());
        ShdLogger.logger.info("UnrealBoss:  set position from TE " + fragmentCollector.func_174877_v());
    }

    /**
     * Ends protection but keeps fragmentCollectorPos, so the death chest still lands above the
     * collector. It strikes lightning at that position and heals by func_110138_aP; the argument
     * is only used for logging.
     */
    public void removeFragmentCollectorKeepPos(TileEntityUnrealFragmentCollector fragmentCollector) {
        this.setProtectedByFragmentCollector(false);
        EntityUtil.addLightningBolt(this.field_70170_p, this.fragmentCollectorPos, true);
        this.func_70691_i(this.func_110138_aP()); // heal
        ShdLogger.logger.info("UnrealBoss:  removed Fragment collector TE " + fragmentCollector.func_174877_v());
    }

    /**
     * Returns true only when protection is on and a collector tile entity still stands at
     * fragmentCollectorPos. In that case the boss absorbs nearby unreal mobs into its health,
     * messages every boss-bar player and teleports above the collector. If the tile is gone,
     * protection and position are cleared, so this and any later call return false and the death
     * chest falls back to placeChestWithLootOrDrop.
     */
    public boolean onProtectedFromDeath(DamageSource source) {
        if(this.isProtectedByFragmentCollector) {
            // check if collector is still there
            if(this.field_70170_p.func_175625_s(this.fragmentCollectorPos) instanceof TileEntityUnrealFragmentCollector)  {
                EntityUtil.playSound(this, ModSounds.TITAN_FIRE);
                this.restoreHealthFromNearbyMobs();
                for (EntityPlayer player : this.getBossInfoPlayers()) {
                    player.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + LangFile.translate("entity_msg.unreal_boss_cancel_death")));
                }
                // Two blocks above the collector, so the boss is placed clear of the block itself.
                ShadowTeleporting.GROUND_TP.teleportTo(this, this.fragmentCollectorPos.func_177981_b(2));
                return true;
            } else {
                ShdLogger.logger.warn("UnrealBoss: missing fragment collector at " + this.fragmentCollectorPos + ", broken in gamemode?");
                this.setProtectedByFragmentCollector(false);
                this.fragmentCollectorPos = null;
            }
        }
        return false;
    }

    /**
     * The total is passed to func_70606_j as a whole value, not added to current health. It starts
     * at 100 and adds the health of each consumed mob, e.g. mobs with 40 and 60 give 200; with no
     * mobs it is 100 + 150 = 250. The cap check runs after a mob is removed, so with a cap of 500,
     * mobs of 300 and 200 give 600 -> 500 and the loop stops before any further mob.
     */
    public void restoreHealthFromNearbyMobs() {
        float healthToAdd = 100f; // some passive health
        int consumedUnreal = 0;
        // The search box is grown by 50 blocks on each side; the filter keeps this boss and any
        // other EntityUnrealBoss out of the list.
        List<EntityUnrealBase> entitiesWithinAABB = this.field_70170_p.func_175647_a(EntityUnrealBase.class, this.func_174813_aQ().func_186662_g(50.0D),
                entity -> !(entity instanceof EntityUnrealBoss));
        if (!entitiesWithinAABB.isEmpty()) {
            for(EntityUnrealBase entityUnrealBase : entitiesWithinAABB) {
                healthToAdd += entityUnrealBase.func_110143_aJ();
                entityUnrealBase.func_70106_y(); // remove entity
                consumedUnreal++;
                // lightning for visualization
                EntityUtil.addLightningBolt(this.field_70170_p, entityUnrealBase.func_180425_c(), false);
                if(healthToAdd > this.func_110138_aP()) {
                    healthToAdd = this.func_110138_aP();
                    break;
                }
            }
        } else {
            healthToAdd += 150f; // no other mobs, give health back
        }
        ShdLogger.logger.info("UnrealBoss: healed " + healthToAdd + "hp from " + consumedUnreal + " nearby entities");
        this.func_70606_j(healthToAdd);
    }

    /**
     * Attack goals and target goals are registered in separate lists. The ranged goal calls
     * func_82196_d at intervals of 200 to 300 within 15 blocks, and two target goals share
     * priority 1.
     */
    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(3, new EntityAiAttackSurrounding(this, 10d, 25));
        this.field_70714_bg.func_75776_a(7, new AIBatLookAround(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIUnrealBossAttack(this, this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 200, 300, 15f));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, true, true));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500); // 500
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9); // 9
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(120);
    }

    @Override
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LootTablesSHD.UNREAL_BOSS;
    }

    /**
     * Steps in order: bypass for void kills, debug defeat, shield absorption, escape teleport, a
     * cap of 50, then suffocation recovery and the shield-respawn check, both only when damage
     * landed.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Don't ignore damage from /kills or from the void
        if(source == DamageSource.field_76380_i && amount == Float.MAX_VALUE) {
            // This source skips the shield, the teleport and the 50 cap entirely.
            return super.func_70097_a(source, amount);
        } else if(ConfigSHD.items.enableUnrealBossDebugDefeat) {
            // Only for debugging purpose
            if(source.func_76346_g() instanceof EntityLivingBase && ((EntityLivingBase) source.func_76346_g())
                    .func_184614_ca().func_77973_b() == ModItems.KEY_RESPAWN_BOSS) {
                // Destroy current shield if active
                if(this.hasShield()) {
                    // Breaking the shield here also starts the respawn delay; the 1000 set next is
                    // later capped to 50 like any other hit.
                    this.setShieldHealthAndCooldown(0); // break shield
                }
                amount = 1000f;
            }
        }
        // If the boss doesn't have a shield active, he has a chance to teleport away
        if(this.hasShield()) {
            // shield absorbs damage
            if(!this.field_70170_p.field_72995_K) {
                // Sources that fail canAttackUnreal are scaled to 1% and truncated to an int, so a
                // 40-point hit becomes 0.4 -> 0 and leaves the shield untouched.
                if(!EntityUnrealBase.canAttackUnreal.test(source)) {
                    // little damage if not a unreal base entity
                    amount *= 0.01f;
                }
                // safe amount to subtract (0hp - maxhp)
                this.setShieldHealthAndCooldown(Math.max(this.shieldHealth - (int) amount, 0));
                // On the server the shielded hit still reaches the base method, now with 0.
                amount = 0f; // damage absorbed (shield)
            }
        } else if(this.canTeleport() && this.teleportAwayFromAttack(source)) {
            ShdLogger.logger.info("UnrealBoss: Teleported to:  " + this.func_180425_c()
                    + " remote: " + this.field_70170_p.field_72995_K);
            // don't get damaged from this attack
            this.setCooldown(DEFAULT_TP_COOLDOWN);
            // Returning true without calling super means this attack deals no damage; the 300
            // cooldown blocks the next escape.
            return true;
        }
        // Applies only to unshielded hits, e.g. 120 becomes 50.
        amount = Math.min(amount, 50f); // sizeable damage (shields take anything though)
        boolean flag = super.func_70097_a(source, amount);
        if(flag) {
            // Uses the position from func_175672_r for the boss's column, moved up one block; the
            // cooldown is set only if that teleport succeeds.
            if(source == DamageSource.field_76368_d && this.canTeleport()) { // suffocating inside a block
                // move up onto the top block
                BlockPos moveTo = this.field_70170_p.func_175672_r(this.func_180425_c()).func_177984_a();
                if(ShadowTeleporting.GROUND_TP.teleportTo(this, moveTo)) {
                    this.setCooldown(DEFAULT_TP_COOLDOWN);
                }
            }
            // spawn a new shield after losing more than 100 hp since the last one
            if (this.func_110143_aJ() + 100f < this.hpLastShield) {
                ShdLogger.logger.info("UnrealBoss: max damage received - last: " + this.hpLastShield);
                // Tried even while the teleport cooldown is active, and its result is ignored.
                this.teleportAwayFromAttack(source); // teleport boss if available
                this.addShield(true); // spawn shield
            }
        }
        return flag;
    }

    /**
     * A factor of 0.03 unless the source passes canAttackUnreal or the boss has
     * POTION_REALITY_BOUND, in which case 0.75.
     */
    @Override
    protected float getDmgMultiplier(DamageSource source) {
        if(!EntityUnrealBase.canAttackUnreal.test(source) && !this.func_70644_a(ModPotions.POTION_REALITY_BOUND)) {
            return 0.03f; // can't be attacked with regular mobs or regular weapons/spells
        } else {
            return 0.75f;
        }
    }

    public boolean canTeleport()
    {
        return this.teleportCooldown <= 0;
    }

    /**
     * Both sources agree as long as shield changes go through setShieldHealthAndCooldown or the
     * NBT read.
     */
    private boolean hasShield() {
        if(!this.field_70170_p.field_72995_K) {
            return shieldHealth > 0;
        } // client side uses the synced value
        else {
            return this.field_70180_af.func_187225_a(SHIELD_HEALTH) > 0;
        }
    }

    public boolean isProtectedByFragmentCollector() {
        return isProtectedByFragmentCollector;
    }

    public void setProtectedByFragmentCollector(boolean protectedByFragmentCollector) {
        isProtectedByFragmentCollector = protectedByFragmentCollector;
    }

    /**
     * Only runs on the server, and the source is not used. Crystals within 60 blocks whose
     * cooldown is <= 0 are tried in list order, landing 3 blocks above each one; the first success
     * puts that crystal on a 1200 cooldown. With no crystals there is a 1-in-4 chance of a random
     * flying teleport within 32 blocks, and that result is returned at once.
     */
    private boolean teleportAwayFromAttack(DamageSource source) {
        if(this.field_70170_p.field_72995_K) return false;
        List<EntityRealityCrystal> crystals = this.field_70170_p.func_175647_a(
                EntityRealityCrystal.class, this.func_174813_aQ().func_186662_g(60D),
            crystal -> crystal != null && crystal.getCooldown() <= 0);
        if(crystals.isEmpty()) {
            ShdLogger.logger.info("UnrealBoss: no crystals found in range 60");
            // only call once in a while if no crystals are around
            if(this.field_70146_Z.nextInt(4) != 0) return false;
            return ShadowTeleporting.FLYING.teleportRandomly(this, 32d);
        } else {
            ShdLogger.logger.info("UnrealBoss: we have " + crystals.size() + " that have no cooldown");
            for(EntityRealityCrystal crystal : crystals) {
                // do this before he teleports of course
                crystal.func_184516_a(this.func_180425_c());
                if(ShadowTeleporting.GROUND_TP.teleportTo(this, crystal.func_180425_c().func_177981_b(3))) {
                    // 1 set crystal passive
                    crystal.setCooldown(60 * 20); // 1min
                    // 2 return successfully
                    return true;
                }
            }
        }
        // no crystal was successful in teleporting the entity
        ShdLogger.logger.info("UnrealBoss: no crystals were successful");
        return false;
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[] {ModSounds.FIRE_SPIN, ModSounds.KRSKELETON_HURT, ModSounds.TITAN_HURT_ELECTRO};
    }

    protected boolean func_70692_ba()
    {
        return false; // never despawn
    }

    /**
     * Every effect passed here is rebuilt at half duration with the same amplifier and flags;
     * integer division makes 201 become 100.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn)
    {
        PotionEffect weakenedEffect = new PotionEffect(potioneffectIn.func_188419_a(),
                potioneffectIn.func_76459_b() / 2,
                potioneffectIn.func_76458_c(),
                potioneffectIn.func_82720_e(),
                potioneffectIn.func_188418_e());
        // half time potion effect
        super.func_70690_d(weakenedEffect);
    }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        boolean flag = super.func_70652_k(entityIn);
        // can apply reality bound potion to attacked entity
        if(flag && entityIn instanceof EntityLivingBase && this.field_70146_Z.nextInt(3) == 0 && !this.field_70170_p.field_72995_K) {
            PotionEffect potioneffect1 = new PotionEffect(ModPotions.POTION_REALITY_BOUND, 5 * 20);
            ((EntityLivingBase)entityIn).func_70690_d(potioneffect1);
        }
        return flag;
    }

    @Override
    public void func_70645_a(DamageSource cause)
    {
        super.func_70645_a(cause);
        // The chest goes above the collector whenever a position is still known, including after
        // removeFragmentCollectorKeepPos.
        if(this.field_70729_aU) {
            // decide where to place a chest
            if(this.fragmentCollectorPos != null) {
                EntityUtil.placeChestWithLoot(this.field_70170_p, this.fragmentCollectorPos.func_177984_a(), LootTablesSHD.CHESTS_UNREAL_BOSS);
            } else {
                EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_UNREAL_BOSS, ModItems.UNREAL_ESSENCE);
            }
        }
    }

    protected void func_70609_aI() {
        // On every call the body rises by 0.025 and func_70177_z grows by 20, which is copied to
        // func_70761_aq.
        this.deathTicks++;
        if (this.deathTicks >= 380 && this.deathTicks <= TOTAL_DEATH_TICKS) {
            // Offsets span +-1.5 horizontally and +-1 vertically around 2 above the body, e.g.
            // nextFloat 0.9 gives (0.4) * 3 = 1.2; the range 380 to 400 covers 21 calls.
            float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 3.0F;
            float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 3.0F;
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
        }

        this.func_70091_d(MoverType.SELF, 0.0D, 0.025D, 0.0D);
        this.field_70177_z += 20.0F;
        this.field_70761_aq = this.field_70177_z;

        // explode
        if (this.deathTicks == 395) {
            EntityUtil.playSound(this, SoundEvents.field_187539_bB);
        }

        // remove entity when death is complete
        if (this.deathTicks == TOTAL_DEATH_TICKS && !this.field_70170_p.field_72995_K) {
            this.func_70106_y(); // remove boss
        }
    }

    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();

        // purple bar shows shield health, white bar shows boss health
        if (this.shieldHealth > 0) {
            bossInfo.func_186745_a(BossInfo.Color.PURPLE);
            bossInfo.func_186735_a((float)this.shieldHealth / (float)this.lastShieldMaxHP);
        } else {
            bossInfo.func_186745_a(BossInfo.Color.WHITE);
            bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    @Override
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // Players added here make up the set returned by getBossInfoPlayers, which
        // onProtectedFromDeath messages.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    public void attackSurrounding(List<EntityLivingBase> entities) {
        // Only the first four entities in list order are shot, each with factor 0.5.
        int count = 0;
        // attack up to 4 entities
        for (EntityLivingBase e : entities) {
            if (count > 3) {
                return;
            }
            shootProjectilesAt(e, 0.5F);
            ++count;
        }
    }

    @Override
    public boolean shouldAttackSurrounding() {
        // The surrounding attack runs only while a shield is up.
        return this.shieldHealth > 0;
    }

    /**
     * Attack the specified entity using a ranged attack.
     *
     * @param target
     * @param distanceFactor How far the target is, normalized and clamped between 0.1 and 1.0
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        // Sets attackTimer2 and sends status byte 4 through func_72960_a before the meteor is
        // fired.
        this.attackTimer2 = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        this.shootProjectilesAt(target, distanceFactor);
    }
    public void func_184724_a(boolean swingingArms) { /* no arm swing animation */ }

    @Override
    public boolean hasSameBaseClass(EntityLivingBase entityLivingBase) {
        // True for every EntityUnrealBase, including this boss.
        return entityLivingBase instanceof EntityUnrealBase;
    }

    private void shootProjectilesAt(EntityLivingBase target, float distanceFactor)
    {
        // Applied only when the target lacks the effect, so an existing effect is never refreshed
        // by this call.
        if (!target.func_70644_a(ModPotions.POTION_REALITY_BOUND) && !this.field_70170_p.field_72995_K) {
            target.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 60));
        }
        // Each meteor deals 100 and starts 50 blocks above the top of the target's bounding box.
        EntityMeteorUnreal projectile = new EntityMeteorUnreal(this.field_70170_p, this, 7f);
        projectile.setDamage(100);
        // projectile above target, like a rain
        projectile.func_70107_b(target.field_70165_t, target.field_70163_u + target.field_70131_O + 50, target.field_70161_v);
        projectile.func_70186_c(0, -1, 0, 0.5F, 8); // shoot straight down
        // sound effect
        this.func_184185_a(ModSounds.FIRE_RAIN, 1.5F, 1.0F / (this.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(projectile);
    }

    @Override
    protected void onEntitySpawn()
    {
        // Clears the collector link and the shield counter; addShield then raises it to 1 and
        // gives the first shield without a random event.
        super.onEntitySpawn();
        // reset counter for shields
        this.shieldCountTotal = 0;
        this.isProtectedByFragmentCollector = false;
        this.fragmentCollectorPos = null;
        // add first shield
        this.addShield(false);
    }
    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // The collector position is written as three ints only when one is known.
        super.func_70014_b(compound);
        compound.func_74768_a("ShieldCooldownDP", this.spawnShieldCooldown);
        compound.func_74768_a("ShieldHealthDP", this.shieldHealth);
        compound.func_74768_a("ShieldCountTotalDP", this.shieldCountTotal);
        compound.func_74768_a("TeleportCooldownDP", this.teleportCooldown);
        compound.func_74776_a("HpLastShieldDP", this.hpLastShield);
        compound.func_74768_a("LastShieldMaxHP", this.lastShieldMaxHP);
        compound.func_74757_a("IsProtectedByFragmentCollectorDP", this.isProtectedByFragmentCollector);
        if(this.fragmentCollectorPos != null) {
            compound.func_74768_a("FragmentCollectorPosX", this.fragmentCollectorPos.func_177958_n());
            compound.func_74768_a("FragmentCollectorPosY", this.fragmentCollectorPos.func_177956_o());
            compound.func_74768_a("FragmentCollectorPosZ", this.fragmentCollectorPos.func_177952_p());
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        // Each synced parameter is set right after its field so the client sees loaded values. The
        // position is restored only when all three keys are present; otherwise
        // fragmentCollectorPos is left as it was.
        super.func_70037_a(compound);
        this.spawnShieldCooldown = compound.func_74762_e("ShieldCooldownDP");
        this.shieldHealth = compound.func_74762_e("ShieldHealthDP");
        this.field_70180_af.func_187227_b(SHIELD_HEALTH, this.shieldHealth);
        this.shieldCountTotal = compound.func_74762_e("ShieldCountTotalDP");
        this.teleportCooldown = compound.func_74762_e("TeleportCooldownDP");
        this.field_70180_af.func_187227_b(TP_COOLDOWN, this.teleportCooldown);
        this.hpLastShield = compound.func_74760_g("HpLastShieldDP");
        this.lastShieldMaxHP = compound.func_74762_e("LastShieldMaxHP");
        this.isProtectedByFragmentCollector = compound.func_74767_n("IsProtectedByFragmentCollectorDP");
        if(compound.func_74764_b("FragmentCollectorPosX") && compound.func_74764_b("FragmentCollectorPosY") && compound.func_74764_b("FragmentCollectorPosZ")) {
            this.fragmentCollectorPos = new BlockPos(compound.func_74762_e("FragmentCollectorPosX"),
                    compound.func_74762_e("FragmentCollectorPosY"),
                    compound.func_74762_e("FragmentCollectorPosZ"));
        }
    }

    @SideOnly(Side.CLIENT)
    public int getShieldHealthRender() {
        return this.field_70180_af.func_187225_a(SHIELD_HEALTH);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers both synced parameters, seeded from the current field values.
        this.field_70180_af.func_187214_a(SHIELD_HEALTH, this.shieldHealth);
        this.field_70180_af.func_187214_a(TP_COOLDOWN, this.teleportCooldown);
    }

    @Override
    public void func_70636_d()
    {
        // A delay of 1 drops to 0 and calls addShield in the same call, and addShield sets it back
        // to -1; -1 is left alone.
        super.func_70636_d();
        if (this.spawnShieldCooldown > 0) {
            --this.spawnShieldCooldown;
        }
        // respawn shield after cooldown
        if (this.spawnShieldCooldown == 0) {
            this.addShield(true);
        }
        // normal teleport cooldown
        if(this.teleportCooldown > 0) {
            // Goes through setCooldown so TP_COOLDOWN stays in step.
            this.setCooldown(this.teleportCooldown-1);
        }
    }

    /**
     *
     * @param event should event fire?
     */
    private void addShield(boolean event) {
        // Records the current health as the baseline for the next 100-health check and cancels any
        // pending respawn delay. Max points are 250 + nextInt(max(250 - count * 10, 50)): count 1
        // gives 250 to 489, and from count 20 on the range is 250 to 299. That value is non-zero,
        // so setShieldHealthAndCooldown does not start a delay.
        ++this.shieldCountTotal;
        this.hpLastShield = this.func_110143_aJ();
        EntityUtil.playSound(this, ModSounds.SHIELD_ACTIVATE);
        // no cooldown active
        this.spawnShieldCooldown = -1;
        // 250-500 hp
        this.lastShieldMaxHP = 250 + this.field_70146_Z.nextInt(Math.max(250 - this.shieldCountTotal * 10, 50));
        this.setShieldHealthAndCooldown(this.lastShieldMaxHP);
        ShdLogger.logger.info("UnrealBoss: added new shield with hp=" + this.lastShieldMaxHP);
        // trigger events
        if(event) {
            UnrealBossEvents.executeRandomEvent(this, this.field_70146_Z);
        }
    }

    @Override
    public int getShadowEnergy() {
        return 1000;
    }

    @Override
    public int getCooldown() {
        return this.teleportCooldown;
    }

    @Override
    public void setCooldown(int value) {
        // Writes the field and the synced parameter together.
        this.teleportCooldown = value;
        this.field_70180_af.func_187227_b(TP_COOLDOWN, value);
    }

    @Override
    public ItemStack getDroppedBottle() {
        return new ItemStack(ModItems.UNREAL_ESSENCE);
    }

    public Collection<EntityPlayerMP> getBossInfoPlayers() {
        // Players currently shown the bar, as kept by func_184178_b and func_184203_c.
        return bossInfo.func_186757_c();
    }

    @Override
    public boolean func_184222_aU()
    {
        // this is a boss
        return false;
    }

    @Override
    public boolean canTeleport(boolean noTarget) {
        // noTarget is ignored; only the cooldown decides.
        return this.canTeleport();
    }

    @Override
    public void setTeleportDelay() {
        // The same 300 delay the boss sets after its own escape teleports.
        this.setCooldown(DEFAULT_TP_COOLDOWN);
    }
}
