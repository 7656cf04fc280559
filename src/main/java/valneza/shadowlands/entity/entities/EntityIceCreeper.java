/*
 * Defines a boss mob that fights through EntityAIDualAttack, mixing close hits with
 * EntityIceMeteorSmall shots, and can set off a single large blast from its damage handler
 * func_70097_a. The madeHugeExplosion flag is the shared state: setMadeHugeExplosion writes it to
 * both the field and the MADE_EXPLOSION data parameter, so setExplosionBasedAttributes, the boss
 * bar colour in func_70619_bc, NBT save and load, and madeExplosionClient all follow one value.
 * When the blast fires, destroySphere sweeps a sphere around the mob, and destroyBlock either
 * clears each block or replaces it with a getRandomIce state.
 */
package valneza.shadowlands.entity.entities;

import valneza.shadowlands.entity.ai.EntityAIDualAttack;
import valneza.shadowlands.entity.ai.EntityAIPreferWater;
import valneza.shadowlands.entity.base.EntityIceBase;
import valneza.shadowlands.entity.eprojectile.EntityIceMeteorSmall;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Ice boss that makes one huge explosion once its health drops below a third, turning the area around it into ice
 * and becoming stronger afterwards.
 */
public class EntityIceCreeper extends EntityIceBase implements IRangedAttackMob {

    /**
     * Set by makeHugeExplosion and kept across saves; while it is true, func_70097_a skips the
     * blast and the half heal.
     */
    private boolean madeHugeExplosion;
    /**
     * Synced copy of madeHugeExplosion, registered in func_70088_a and updated through
     * setMadeHugeExplosion, which is what madeExplosionClient reads.
     */
    private static final DataParameter<Boolean> MADE_EXPLOSION = EntityDataManager.<Boolean>func_187226_a(EntityIceCreeper.class, DataSerializers.field_187198_h);
    /**
     * Boss bar, white with six notches; func_70619_bc refreshes its fraction and colour, and the
     * two player overrides at the end add and remove viewers.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.NOTCHED_6);

    public EntityIceCreeper(World worldIn) {
        super(worldIn);
        this.knockbackresist = 16F;
        this.knockbacky = 0.9F;
        this.regenerationtime = 40;
        this.regenerationamount = 2;
        this.field_70138_W=6;
        this.func_70105_a(0.6F, 1.7F);
        this.field_70728_aV = 120;
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ICE_AXE));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, -1.0F);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers run first in this task list, so the dual attack (1) outranks water
        // preference (5), looking (7) and wandering (8).
        this.field_70714_bg.func_75776_a(1, new EntityAIDualAttack(this, 1.2D, 35, 70, 20.0F, 1.2F));
        this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIPreferWater(this, 1));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // Every EntityLivingBase except bats can be picked, but retaliation at priority 1 takes
        // precedence over this search.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, 10, true, true, input -> !(input instanceof EntityBat)));
    }

    protected float func_189749_co() {
        return 1F;
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        super.func_82167_n(entityIn);
        // Adds collision damage with factor 1F on top of the inherited behaviour, whenever
        // ModDamage allows it.
        ModDamage.causeCollisionDamageIfPossible(this, entityIn, 1F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
        // Runs during attribute setup, while madeHugeExplosion is still false, so the mob starts
        // with the weaker pair of values.
        this.setExplosionBasedAttributes();
    }

    private void setExplosionBasedAttributes() {
        // Post-blast values are 0.3 against 0.27 for field_111263_d and 4.0 against 2.0 for
        // field_111264_e, so the second value doubles.
        if (madeHugeExplosion) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return LootTablesSHD.ICE_GHOST;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        EntityUtil.placeChestWithLootOrDrop(this, LootTablesSHD.CHESTS_ICE_CREEPER, ModItems.ICE_ENERGY);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // After a landed hit, a target with field_70181_x at zero or above has 1.5 subtracted from
        // it. The random checks give a 1.3F explosion one time in three; otherwise one in four
        // (1/6 overall) applies a 180-tick effect, server side only.
        boolean attacked = super.func_70652_k(entityIn);
        if (attacked) {
            if (entityIn.field_70181_x >= 0) entityIn.field_70181_x-=1.5;
            if (entityIn instanceof EntityLivingBase) {
                if (this.field_70146_Z.nextInt(3) == 0) {
                    EntityUtil.createExplosion(this, this.func_180425_c(), this.field_70170_p, 1.3F, false, true);
                }
                else if (this.field_70146_Z.nextInt(4) == 0 && !this.field_70170_p.field_72995_K) {
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 180, 1));
                }
            }
        }
        return attacked;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage matching either check is cut to 33% before the parent class sees it, so 9 becomes
        // about 2.97.
        if (source.func_76352_a() || source.func_94541_c()) {
            amount *= 0.33F;
        }
        boolean damaged = super.func_70097_a(source, amount);
        // Side effects run only on the server, and only when the parent accepted the damage.
        if (damaged && !this.field_70170_p.field_72995_K) {
            // One in five indirect hits whose source entity is living gives that entity
            // POTION_MIND_CONFUSION for 100 ticks at amplifier 2.
            if (source instanceof EntityDamageSourceIndirect && source.func_76346_g() instanceof EntityLivingBase && this.field_70146_Z.nextInt(5) == 0) {
                ((EntityLivingBase) source.func_76346_g()).func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 100, 2));
            }
            // With the 150 base from func_110147_ax, dropping below 49.5 triggers the blast,
            // followed by a heal of half of 150, which is 75. The flag check keeps this from
            // happening again.
            if (!this.madeHugeExplosion && this.func_110143_aJ() < this.func_110138_aP() * 0.33F) {
                this.makeHugeExplosion();
                this.func_70691_i(this.func_110138_aP() * 0.5F);
            }
        }
        return damaged;
    }

    private void makeHugeExplosion() {
        // The flag is set first so that the attribute helper takes the stronger branch and the
        // synced value changes before any blocks do.
        this.setMadeHugeExplosion(true);
        this.setExplosionBasedAttributes();
        EntityUtil.createExplosion(this, this.func_180425_c(), this.field_70170_p, 4F, false, true);
        this.destroySphere(32D, this.func_180425_c());
    }

    /**
     * Clears a sphere around the given position; blocks whose vertical offset exceeds yForIce are turned into ice instead.
     */
    private void destroySphere(double radius, BlockPos pos) {
        // Padding widens the bound: 32 becomes 32.5, radiusSq becomes 1056.25 and ceilRadius
        // becomes 33.
        radius = radius + 0.5D;
        double radiusSq = radius * radius;
        int x, y, z, ceilRadius = (int) Math.ceil(radius);
        // yForIce is an offset from pos, not a world height. It defaults to ceilRadius - 8 (25
        // here); when the centre Y lies between 7 and ceilRadius + 5 it becomes Y - 6, so a centre
        // at Y 20 gives 14.
        int yForIce = ceilRadius - 8;
        if (pos.func_177956_o()>6 && pos.func_177956_o()<ceilRadius+6) {
            yForIce = pos.func_177956_o() - 6;
        }
        // Walks one octant of non-negative offsets and mirrors each accepted point into all eight
        // sign combinations, so zero offsets revisit the same block.
        for (x = 0; x <= ceilRadius; x++) {
            for (y = 0; y <= ceilRadius; y++) {
                for (z = 0; z <= ceilRadius; z++) {
                    // Uses squared lengths against radiusSq, so no square root is needed.
                    double dSq = StructureUtil.lengthSq(x, y, z);
                    if (!(dSq > radiusSq)) {
                        // Computed from the unsigned y, so the flag covers both the upper and the
                        // mirrored lower block: with yForIce 14, offsets +20 and -20 both become
                        // ice, while offsets from -14 to 14 are cleared.
                        boolean iceFlag = y > yForIce;
                        this.destroyBlock(pos, x, y, z, iceFlag);
                        this.destroyBlock(pos, -x, y, z, iceFlag);
                        this.destroyBlock(pos, x, -y, z, iceFlag);
                        this.destroyBlock(pos, x, y, -z, iceFlag);
                        this.destroyBlock(pos, -x, -y, z, iceFlag);
                        this.destroyBlock(pos, x, -y, -z, iceFlag);
                        this.destroyBlock(pos, -x, y, -z, iceFlag);
                        this.destroyBlock(pos, -x, -y, -z, iceFlag);
                    }
                }
            }
        }
    }

    private void destroyBlock(BlockPos pos, int x, int y, int z, boolean iceFlag) {
        BlockPos posToDestroy = pos.func_177982_a(x, y, z);
        IBlockState state = this.field_70170_p.func_180495_p(posToDestroy);

        // A block changes only if both EntityUtil.isBlockDestroyable (with limit 100.0F) and the
        // block's own canEntityDestroy agree; otherwise it stays as it is.
        if (EntityUtil.isBlockDestroyable(this.field_70170_p, state, posToDestroy, 100.0F, true)) {
            Block block = state.func_177230_c();
            if (block.canEntityDestroy(state, this.field_70170_p, posToDestroy, this)) {
                if (iceFlag) this.field_70170_p.func_175656_a(posToDestroy, this.getRandomIce(this.field_70146_Z));
                else this.field_70170_p.func_175698_g(posToDestroy);
            }
        }
    }

    private IBlockState getRandomIce(Random random) {
        // Chances are 1/15 for this branch, split evenly into 1/30 each; then 1/5 of the remaining
        // 14/15 (14/75) for field_150403_cj; ROBUST_ICE takes the remaining 56/75.
        if (random.nextInt(15) == 0) {
            return random.nextBoolean() ? Blocks.field_150432_aD.func_176223_P() : ModBlocks.ICE_ORE.func_176223_P();
        } else if (random.nextInt(5) == 0) {
            return Blocks.field_150403_cj.func_176223_P();
        }
        return ModBlocks.ROBUST_ICE.func_176223_P();
    }

    @Override
    protected SoundEvent[] getEntitySounds() {
        // The first two entries match EntityIceGhost's list; only the third differs.
        return new SoundEvent[]{ModSounds.GHOST_MOVE, ModSounds.GHOST_HURT, SoundEvents.field_187568_ap};
    }

    @SideOnly(Side.CLIENT)
    public boolean madeExplosionClient() {
        // Reads the synced parameter, which setMadeHugeExplosion keeps in step with the server
        // field.
        return this.field_70180_af.func_187225_a(MADE_EXPLOSION);
    }

    @Override
    protected void onEntitySpawn() {
        super.onEntitySpawn();
        // Resets the field directly, without the setter, so MADE_EXPLOSION keeps its current
        // value.
        this.madeHugeExplosion=false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the parameter with whatever the field holds when func_70088_a runs.
        this.field_70180_af.func_187214_a(MADE_EXPLOSION, this.madeHugeExplosion);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Goes through the setter so that a loaded flag also updates MADE_EXPLOSION.
        this.setMadeHugeExplosion(compound.func_74767_n("MadeHugeExplosion"));
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("MadeHugeExplosion", this.madeHugeExplosion);
    }

    public void setMadeHugeExplosion(boolean madeHugeExplosion) {
        this.madeHugeExplosion = madeHugeExplosion;
        this.field_70180_af.func_187227_b(MADE_EXPLOSION, madeHugeExplosion);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        double dX = target.field_70165_t - this.field_70165_t;
        // Aims from this mob's mid-height to the vertical middle of the target's bounding box.
        double dY = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
        double dZ = target.field_70161_v - this.field_70161_v;
        EntityIceMeteorSmall iceMeteor = new EntityIceMeteorSmall(this.field_70170_p, this, dX, dY, dZ);
        // Raised half a block above mid-height after construction, while the direction passed in
        // still comes from the mid-height values.
        iceMeteor.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5D;
        EntityUtil.playSound(this, SoundEvents.field_187866_fi);
        iceMeteor.setAttackDmg(6F);
        iceMeteor.setExplosionDmg(2.5F);
        this.field_70170_p.func_72838_d(iceMeteor);
    }

    public void func_184724_a(boolean swingingArms) {}

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        // Re-evaluated on every call, so a flag restored from NBT turns the bar blue as well.
        if (this.madeHugeExplosion) {
            this.bossInfo.func_186745_a(BossInfo.Color.BLUE);
        } else {
            this.bossInfo.func_186745_a(BossInfo.Color.WHITE);
        }
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        // Adds the player to the boss bar's viewers after the inherited handling; the matching
        // override below removes them.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

}
