/*
 * Runs a boss mob that switches between an open state and a shielded state guarded by
 * EntityMageGuard minions it summons. Damage handled in func_70097_a drives the phases: once
 * health falls more than 100 below hpLastShield, the boss teleports and spawnShields summons one
 * guard per tracked player (at least one), which cuts incoming damage. notifyDefenderDied counts
 * the guards down, and at zero a cooldown ticked in func_70636_d calls spawnShields again. The
 * first phase ends with a heal and a teleport to destinationAfterFirstPhase, and only after it are
 * teleporting and summoning projectiles allowed. Shield state reaches the client through
 * SHIELD_COUNT and is saved to NBT together with the timers.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttackTeleport;
import valneza.shadowlands.entity.ai.EntityAiAttackSurrounding;
import valneza.shadowlands.entity.ai.IAttackSurrounding;
import valneza.shadowlands.entity.ai.ITeleportAI;
import valneza.shadowlands.entity.ai.boss.IBossDefender;
import valneza.shadowlands.entity.ai.boss.IDefendedBoss;
import valneza.shadowlands.entity.base.EntityShadowBase;
import valneza.shadowlands.entity.base.EntityUnrealBase;
import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotOvercharged;
import valneza.shadowlands.entity.eprojectile.EntitySummoningProjectile;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.LangFile;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBragadonth extends EntityShadowBase implements IDefendedBoss, IDropEssence, IRangedAttackMob, IAttackSurrounding, ITeleportAI {

    /**
     * Boss bar shown to tracked players; its player list sets how many guards spawn and who gets
     * the death message, and func_70619_bc sets its colour and fill.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
    /**
     * Server-side count of living guards; any value above zero means shielded, which cuts damage,
     * lowers speed, changes the hurt sound and enables surrounding attacks.
     */
    private int shieldCount;
    /**
     * Synced copy of shieldCount, registered in func_70088_a and read on the client through
     * getShieldCountRender.
     */
    private static final DataParameter<Integer> SHIELD_COUNT = EntityDataManager.func_187226_a(EntityBragadonth.class, DataSerializers.field_187192_b);
    /**
     * Ticks until spawnShields runs; -1 means no respawn pending, and func_70636_d only counts
     * down positive values.
     */
    private int spawnShieldCooldown = -1;
    /**
     * Ticks left before canTeleport can return true; set to 400–540 by setTeleportDelay.
     */
    private int teleportDelay = -1;
    /**
     * Health recorded when shields last spawned; the next phase change fires once health drops
     * more than 100 below it.
     */
    private float hpLastShield;
    private boolean firstPhase;
    private BlockPos destinationAfterFirstPhase;
    /**
     * Summed health of the living guards, refreshed every 20 ticks; divided by guardHpMax it fills
     * the boss bar while shielded.
     */
    private float lastHpOfGuardsCombined;
    private float guardHpMax;
    /**
     * Entity names from which a summoning projectile picks one at random in getArrow.
     */
    private static final List<String> additionalDefense = Arrays.asList("shadowlands:fading_shadow", "shadowlands:unreal_shadow", "shadowlands:unreal_golem", "shadowlands:shadow_executor");

    public EntityBragadonth(World worldIn) {
        super(worldIn);
        this.knockbacky = 0.8F;
        this.knockbackresist = 2.5F;
        // Sets a 1.4 by 2.5 hitbox, 900 experience and fire immunity, and puts the overcharged
        // scepter in the main hand with a drop chance of -1.
        this.func_70105_a(1.4F, 2.5F);
        this.field_70728_aV = 900;
        this.field_70178_ae = true;
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_OVERCHARGED));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, -1.0F);
    }

    /**
     * Every change to the guard count goes through here so that the regeneration time, the synced
     * data parameter and the movement speed all stay in step with it.
     */
    private void setShieldCount(int value) {
        // Uses regeneration time 300 while shielded and 80 otherwise.
        if (value > 0)
            this.regenerationtime = 300;
        else
            this.regenerationtime = 80;
        this.shieldCount = value;
        this.field_70180_af.func_187227_b(SHIELD_COUNT, this.shieldCount);
        this.setAttributesShielded();
    }

    private int getShieldCount() {
        return this.shieldCount;
    }

    /**
     * Called when one of the boss's guards dies. Once the last guard is gone, the respawn cooldown
     * is 240 plus 0–9 times 20, so 240 to 420 ticks, before spawnShields runs again from
     * func_70636_d.
     */
    @Override
    public void notifyDefenderDied(EntityLivingBase defender) {
        ShdLogger.logger.info("Shadowlands_mage/shield: notifyDefenderDied - reducing shields, count before: " + this.getShieldCount());
        this.setShieldCount(this.getShieldCount() - 1);
        if (this.getShieldCount() == 0) {
            this.spawnShieldCooldown = 240 + this.field_70146_Z.nextInt(10) * 20; // 20 = 1 sec
            EntityUtil.playSound(this, ModSounds.SHIELD_RELEASE);
        }
    }

    @Override
    public ItemStack getDroppedBottle() {
        return new ItemStack(ModItems.MAGE_ESSENCE);
    }

    /**
     * Resets the phase state for a new boss: it starts in the first phase with no shields, records
     * current health as the phase baseline and starts the teleport delay.
     */
    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        this.firstPhase = true;
        this.spawnShieldCooldown = -1;
        this.hpLastShield = this.func_110143_aJ();
        this.setShieldCount(0);
        this.lastHpOfGuardsCombined = 0.0F;
        this.setTeleportDelay();
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // A cooldown of 0 calls spawnShields, which resets it to -1. While still in the first
        // phase spawnShields returns early, so the value stays 0 and the call repeats each tick.
        if (this.spawnShieldCooldown > 0) {
            --this.spawnShieldCooldown;
        }
        if (this.spawnShieldCooldown == 0) {
            this.spawnShields();
        }
        if (this.teleportDelay > 0) {
            --this.teleportDelay;
        }
        // Guard health is summed only once per second because getGuards searches a 200-block box
        // around the boss.
        if (this.field_70173_aa % 20 == 0) {
            this.updateHpOfGuards();
        }
    }

    /**
     * Left empty, so potion effects never apply to this boss.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn) {}

    /**
     * Does nothing in the first phase. Otherwise it spawns one guard per tracked player, with a
     * minimum of one, within 3 blocks. With 3 tracked players the loop runs 3 times, shieldCount
     * rises by 3 and guardHpMax becomes 1200. Below 100 health each guard also brings a
     * last-defense mob.
     */
    private void spawnShields() {

        if (this.firstPhase)
            return;

        this.spawnShieldCooldown = -1;
        this.hpLastShield = this.func_110143_aJ();
        Collection<EntityPlayerMP> list = bossInfo.func_186757_c();
        ShdLogger.logger.info("Shadowlands_mage/shields tracked players from boss: " + list.size() + " summoning... lastDefense=" + this.isLastDefense());
        // This local shadows the field; it counts only the guards spawned in this call, while the
        // field is raised one by one through setShieldCount.
        int shieldCount = 1;
        if (list.size() > 0) {
            shieldCount = shieldCount + list.size() - 1;
        }
        for (int i = 0; i < shieldCount; i++) {
            this.setShieldCount(this.getShieldCount() + 1);
            EntityMageGuard mageGuard = new EntityMageGuard(this.field_70170_p);
            EntityUtil.spawnDefenseEntity(mageGuard, this.field_70165_t + EntityUtil.randomPos(3, this.field_70146_Z), this.field_70163_u + EntityUtil.randomPos(3, this.field_70146_Z), this.field_70161_v + EntityUtil.randomPos(3, this.field_70146_Z), this.field_70146_Z, this);
            if (this.isLastDefense()) {
                spawnLastDefenseMob(i);
            }
        }
        EntityUtil.playSound(this, ModSounds.SHIELD_ACTIVATE);
        guardHpMax = (400F * shieldCount);
        lastHpOfGuardsCombined = guardHpMax;
    }

    /**
     * Picks the mob with one random float, minus a second one from the third guard onward
     * (defenseNumber 2 and up), which pushes results lower. Example: 0.5 - 0.4 = 0.1 gives
     * EntityFadingKing, 0.2 gives EntityFadingQueen, and 0.3 or more gives EntityRealShadow.
     * Spawns within 10 blocks.
     */
    private void spawnLastDefenseMob(int defenseNumber) {
        float rngDef = this.field_70146_Z.nextFloat();
        if (defenseNumber > 1)
            rngDef = rngDef - this.field_70146_Z.nextFloat();
        EntityLivingBase lastDefense;
        if (rngDef < 0.15F) {
            lastDefense = new EntityFadingKing(this.field_70170_p);
        } else if (rngDef < 0.3F) {
            lastDefense = new EntityFadingQueen(this.field_70170_p);
        } else {
            lastDefense = new EntityRealShadow(this.field_70170_p);
        }
        EntityUtil.spawnDefenseEntity(lastDefense, this.field_70165_t + EntityUtil.randomPos(10, this.field_70146_Z), this.field_70163_u + EntityUtil.randomPos(10, this.field_70146_Z), this.field_70161_v + EntityUtil.randomPos(10, this.field_70146_Z), this.field_70146_Z, this);
    }

    private boolean isLastDefense() {
        return this.func_110143_aJ() < 100.0F;
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Shoots at surrounding entities in a 10-block radius; shouldAttackSurrounding allows this
        // only while shielded.
        this.field_70714_bg.func_75776_a(1, new EntityAiAttackSurrounding(this, 10.0D, 100));
        // Ranged attacks that can also teleport, limited by canTeleport and setTeleportDelay
        // through ITeleportAI.
        this.field_70714_bg.func_75776_a(2, new EntityAIDualAttackTeleport(this, this, 1.0D, 30, 70, 68.0F, 0.75F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets max health to 400, matching the starting hpLastShield.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
        // Runs during construction while shieldCount is still 0, so the unshielded speed of 0.35
        // is used.
        setAttributesShielded();
    }

    private void setAttributesShielded() {
        // Movement speed drops from 0.35 to 0.25 while any guard is alive.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(shieldCount == 0 ? 0.35D : 0.25D);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.SHADOW_REFLECTIONS[2];
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        return new SoundEvent[]{ ModSounds.DCP_STEP, ModSounds.DCP_HIT_SHORT, ModSounds.SHIELD_RELEASE };
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        // While shielded, hits play an electric hurt sound instead of the normal one.
        return (shieldCount > 0) ? ModSounds.TITAN_HURT_ELECTRO : super.func_184601_bQ(source);
    }

    @Override
    public void func_70110_aj() {
        // Fall distance is cleared on every call, so the boss never builds up fall damage.
        this.field_70143_R = 0.0F;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    /**
     * Handles damage taken, reduced while shielded.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Reductions apply in this order: shield or magic multiplier, then a 75 cap. Example: a
        // 40-point hit while shielded becomes 1.0, or 4.0 below 100 health. An unshielded magic
        // hit of 40 becomes 8. A 200-point plain hit is capped at 75.
        if (source == DamageSource.field_76380_i && amount == Float.MAX_VALUE) {
            // out-of-world kill damage bypasses all reductions
            return super.func_70097_a(source, amount);
        }
        if (source.func_76346_g() instanceof IBossDefender && ((IBossDefender) source.func_76346_g()).getOwner() == this) {
            // own defenders can't hurt him
            return false;
        }
        // Out-of-world damage below the kill value skips the shield cut but can still fall into
        // the magic branch and the cap.
        if (this.shieldCount > 0 && source != DamageSource.field_76380_i) {
            // On a 1-in-7 chance per shielded hit, the guards are checked: they glow, or shields
            // respawn if none are found.
            if (this.field_70146_Z.nextInt(7) == 0) {
                this.setShieldsGlowingAndRespawnMissing();
            }
            amount *= this.isLastDefense() ? 0.1F : 0.025F;
        } else if (source.func_82725_o()) { // IS MAGIC
            amount *= 0.2F;
        }
        amount = Math.min(amount, 75.0F);
        boolean damaged = super.func_70097_a(source, amount);
        // Phase change check. With hpLastShield 400, health 299 triggers it (399 < 400), but
        // health 300 does not. spawnShields then moves hpLastShield to the current health.
        if (damaged && this.func_110143_aJ() + 100.0F < this.hpLastShield) {
            if (this.firstPhase) {
                ShdLogger.logger.info("Shadowlands_mage/spawn: first phase finished, healing and teleporting, dest: " + this.getDestinationAfterFirstPhase());
                // firstPhase must be cleared before spawnShields, which returns early while it is
                // set.
                this.firstPhase = false;
                if (this.getDestinationAfterFirstPhase() != null)
                    ShadowTeleporting.GROUND_TP.teleportTo(this, this.getDestinationAfterFirstPhase());
                spawnShields();
                // Heals 100 after the first phase ends, so the boss starts the shielded phases
                // near where the first phase began.
                this.func_70691_i(100.0F);
            } else {
                ShdLogger.logger.info("Shadowlands_mage/spawn: max damage received - last: " + this.hpLastShield);
                // After the first phase, each phase change instead teleports the boss up to 32
                // blocks at random.
                ShadowTeleporting.GROUND_TP.teleportRandomly(this, 32.0D);
                spawnShields();
            }
        }

        return damaged;
    }

    /**
     * Server only. If guards exist they are made to glow; if none are found while shielded, the
     * count is reset to 0 and spawnShields runs straight away rather than waiting for a cooldown.
     */
    private void setShieldsGlowingAndRespawnMissing() {
        if (this.field_70170_p.field_72995_K)
            return;
        List<EntityMageGuard> guards = getGuards();
        if (!guards.isEmpty()) {
            for (EntityMageGuard mageGuard : guards) {
                if (mageGuard != null) {
                    mageGuard.func_184195_f(true); // set glowing
                }
            }
        } else {
            ShdLogger.logger.error("Shadowlands_mage/spawn/shield: no guards were found but " + shieldCount + " should exist - resetting...");
            this.spawnShieldCooldown = -1;
            this.setShieldCount(0);
            this.spawnShields();
        }
    }

    private void updateHpOfGuards() {
        List<EntityMageGuard> guards = getGuards();
        // When no guard is found, the last sum is kept rather than zeroed.
        if (!guards.isEmpty()) {
            this.lastHpOfGuardsCombined = 0.0F;
            for (EntityMageGuard mageGuard : guards) {
                if (mageGuard != null) {
                    lastHpOfGuardsCombined = lastHpOfGuardsCombined + mageGuard.func_110143_aJ();
                }
            }
        }
    }


    private List<EntityMageGuard> getGuards() {
        // Collects guards owned by this boss within 200 blocks in every direction of its hitbox;
        // guards outside that box are not counted.
        return this.field_70170_p.func_175647_a(EntityMageGuard.class, this.func_174813_aQ().func_186662_g(200.0D), guard -> (guard != null && guard.hasOwner() && guard.getOwner() == this));
    }

    /**
     * On death, each remaining guard is replaced by a tamed bat at its position, then loot is
     * placed and an EntityLastShadow spawns at destinationAfterFirstPhase, or within 3 blocks of
     * the boss if none is set.
     */
    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);

        List<EntityMageGuard> guards = this.getGuards();
        if (!guards.isEmpty()) {
            for (EntityMageGuard mageGuard : guards) {
                if (mageGuard != null) {
                    // replace each remaining guard with a tamed bat
                    EntityBatTamed tamed = new EntityBatTamed(this.field_70170_p);
                    EntityUtil.spawnEntityAndInit(tamed, mageGuard.func_180425_c());
                    mageGuard.func_70106_y();
                }
            }
        }

        EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_BRAGADONTH, ModItems.MAGE_ESSENCE);

        EntityLastShadow lastShadow = new EntityLastShadow(this.field_70170_p);

        BlockPos lastShdLocation = (this.getDestinationAfterFirstPhase() != null) ? this.getDestinationAfterFirstPhase() : new BlockPos(this.field_70165_t + EntityUtil.randomPos(3, field_70146_Z), this.field_70163_u + 0.5D, this.field_70161_v + EntityUtil.randomPos(3, this.field_70146_Z));

        EntityUtil.spawnEntityAndInit(lastShadow, lastShdLocation);

        if (!this.field_70170_p.field_72995_K)
            ShdLogger.logger.info("Shadowlands_mage/ EntityLastShadow was summoned at " + lastShdLocation.toString());

        // Only players currently tracked by the boss bar receive the death message.
        for (EntityPlayer player : this.bossInfo.func_186757_c()) {
            player.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + LangFile.translate("entity_msg.mage_death")));
        }

    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // While shielded the bar is red and shows combined guard health over guardHpMax; otherwise
        // it is white and shows the boss's own health over its max.
        if (shieldCount > 0) {
            this.bossInfo.func_186745_a(BossInfo.Color.RED);
            this.bossInfo.func_186735_a(this.lastHpOfGuardsCombined / this.guardHpMax);
        } else {
            this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    /**
     * Adding and removing tracked players here keeps the boss bar's player list equal to the
     * players tracking the boss.
     */
    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }


    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The destination is written only when set; the reader rebuilds it only if the X key
        // exists, so an unset destination stays null after loading.
        super.func_70014_b(compound);
        compound.func_74768_a("ShieldCounterDP", this.shieldCount);
        compound.func_74768_a("ShieldCooldownDP", this.spawnShieldCooldown);
        compound.func_74768_a("TeleportDelayDP", this.teleportDelay);
        compound.func_74776_a("HpLastShieldDP", this.hpLastShield);
        compound.func_74757_a("FirstPhaseDP", this.firstPhase);
        if (this.destinationAfterFirstPhase != null) {
            compound.func_74768_a("DestinationFirstX", this.destinationAfterFirstPhase.func_177958_n());
            compound.func_74768_a("DestinationFirstY", this.destinationAfterFirstPhase.func_177956_o());
            compound.func_74768_a("DestinationFirstZ", this.destinationAfterFirstPhase.func_177952_p());
        }
        compound.func_74776_a("LastHpOfGuardsCombinedDP", this.lastHpOfGuardsCombined);
        compound.func_74776_a("GuardHpMaxDP", this.guardHpMax);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Goes through setShieldCount so that a loaded count also restores the synced value,
        // regeneration time and speed.
        setShieldCount(compound.func_74762_e("ShieldCounterDP"));
        this.spawnShieldCooldown = compound.func_74762_e("ShieldCooldownDP");
        this.teleportDelay = compound.func_74762_e("TeleportDelayDP");
        this.hpLastShield = compound.func_74760_g("HpLastShieldDP");
        this.firstPhase = compound.func_74767_n("FirstPhaseDP");
        if (compound.func_74764_b("DestinationFirstX")) {
            this.destinationAfterFirstPhase = new BlockPos(compound.func_74762_e("DestinationFirstX"), compound.func_74762_e("DestinationFirstY"), compound.func_74762_e("DestinationFirstZ"));
        }
        this.lastHpOfGuardsCombined = compound.func_74760_g("LastHpOfGuardsCombinedDP");
        this.guardHpMax = compound.func_74760_g("GuardHpMaxDP");
    }

    @SideOnly(Side.CLIENT)
    public int getShieldCountRender() {
        return this.field_70180_af.func_187225_a(SHIELD_COUNT);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the synced parameter; the client never writes it and only reads it back in
        // getShieldCountRender.
        this.field_70180_af.func_187214_a(SHIELD_COUNT, shieldCount);
    }

    /**
     * After the first phase, 1 in 5 shots is a summoning projectile carrying one of the four names
     * in additionalDefense. Every other shot is an overcharged scepter shot with damage 20.
     */
    protected EntityBaseProjectile getArrow(float power) {
        if (!this.firstPhase && this.field_70146_Z.nextInt(5) == 0) {
            String summonName = additionalDefense.get(this.field_70146_Z.nextInt(additionalDefense.size()));
            EntitySummoningProjectile projectile = new EntitySummoningProjectile(this.field_70170_p, this, summonName);
            projectile.setEnchantmentEffectsFromEntity(this, power);
            return projectile;
        }
        EntityScepterShotOvercharged projectile = new EntityScepterShotOvercharged(this.field_70170_p, this);
        projectile.setEnchantmentEffectsFromEntity(this, power);
        projectile.setDamage(20.0D);
        return projectile;
    }
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {

        this.func_184609_a(EnumHand.MAIN_HAND);
        EntityBaseProjectile entityArrow = getArrow(distanceFactor);
        double deltaX = target.field_70165_t - this.field_70165_t;
        // Aims at one third of the target's height above the bottom of its hitbox, measured from
        // the projectile's own height.
        double deltaY = target.func_174813_aQ().field_72338_b + (target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
        double deltaZ = target.field_70161_v - this.field_70161_v;
        double horizontalDistance = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ);
        // Adds 0.2 of the horizontal distance to the vertical aim to allow for the arc; at 10
        // blocks away that is 2.0 extra upward. The shot speed is 1.66 and the spread is 1.0.
        entityArrow.func_70186_c(deltaX, deltaY + (horizontalDistance * 0.20000000298023224D), deltaZ, 1.66F, 1.0F);
        EntityUtil.playSound(this, ModSounds.SCEPTER_SHOT_BASE);
        this.field_70170_p.func_72838_d(entityArrow);
    }

    @Override
    public void func_184724_a(boolean swingingArms) {}

    /**
     * Fires at up to 11 entities from the list (the break comes once count passes 10), skipping
     * shadow and unreal mobs. If at least one shot is fired, the boss gets an upward push of 1.0
     * and plays the fire sound.
     */
    @Override
    public void attackSurrounding(List<EntityLivingBase> entities) {
        int count = 0;
        for (EntityLivingBase e : entities) {
            if (count > 10)
                break;
            // Any EntityUnrealBase or EntityShadowBase in the list is skipped and not shot.
            if (e instanceof EntityUnrealBase || e instanceof EntityShadowBase)
                continue;
            this.func_82196_d(e, 0.5F);
            count++;
        }
        if (count > 0 ) {
            this.field_70181_x = this.field_70181_x + 1.0D;
            this.func_184185_a(ModSounds.TITAN_FIRE, 1.4F, 1.0F);
        }
    }

    @Override
    public boolean shouldAttackSurrounding() {
        return this.shieldCount > 0;
    }

    /**
     * Teleporting is never allowed in the first phase and otherwise needs the delay to have run
     * out. When noTarget is false, it also needs the boss to have no current attack target.
     */
    @Override
    public boolean canTeleport(boolean noTarget) {
        if (this.firstPhase) {
            return false;
        }
        if (noTarget) {
            return this.teleportDelay == 0;
        }
        return this.teleportDelay == 0 && func_70638_az() == null;
    }

    @Override
    public void setTeleportDelay() {
        // Random delay of 400 plus 0–7 times 20 ticks, so 400 to 540.
        this.teleportDelay = 400 + this.field_70146_Z.nextInt(8) * 20;
    }

    public BlockPos getDestinationAfterFirstPhase() {
        return destinationAfterFirstPhase;
    }

    /**
     * Sets where the boss goes after the first phase and where EntityLastShadow appears on death.
     * The value is dereferenced for logging, so it must not be null.
     */
    public void setDestinationAfterFirstPhase(BlockPos destinationAfterFirstPhase) {
        this.destinationAfterFirstPhase = destinationAfterFirstPhase;
        ShdLogger.logger.info("Shadowlands_mage/ destinationAfterFirstPhase was set successfully to " + destinationAfterFirstPhase.toString());
    }

    @Override
    public int getShadowEnergy() {
        return 500;
    }
}
