// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);

    public float field_70721_aZ;
    public float field_184618_aE;
    public float field_184619_aG;
    public float field_70761_aq;
    public float field_70733_aJ;
    public int field_70771_an = 20;
    public float field_70702_br;
    public float field_191988_bg;
    protected boolean field_70729_aU;

    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<Potion, PotionEffect>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private int activeItemStackUseCount;
    private EnumHand swingingHand = EnumHand.MAIN_HAND;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private float landMovementFactor;
    private EntityLivingBase lastAttackedEntity;
    private int lastAttackedEntityTime;
    private float lastDamage;
    private int deathTime;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    protected void func_110147_ax() {
        AbstractAttributeMap map = this.func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    /**
     * Only health is saved; Minecraft also stores active effects, attributes, absorption and the
     * hurt and death timers.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", this.func_110143_aJ());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
    }

    // ---------------------------------------------------------------- attributes and health

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) {
            attributeMap = new AttributeMap();
        }
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /**
     * Posts no LivingHealEvent, which in Minecraft with Forge can change or cancel the amount
     * first.
     */
    public void func_70691_i(float healAmount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + healAmount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    // ---------------------------------------------------------------- ticking

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70172_ad > 0) {
            this.field_70172_ad--;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.func_184587_cr() && this.activeItemStackUseCount > 0) {
            this.activeItemStackUseCount--;
        }
        if (this.func_184587_cr() && this.activeItemStackUseCount <= 0 && !this.field_70170_p.field_72995_K) {
            // The use is finished: the item's result goes into the hand that used it.
            ItemStack result = this.activeItemStack.func_77973_b().func_77654_b(this.activeItemStack, this.field_70170_p, this);
            this.func_184611_a(this.activeHand, result);
            this.activeItemStack = ItemStack.field_190927_a;
        }
        updatePotionEffects();
        updateEquipmentModifiers();
        this.func_70636_d();
    }

    /**
     * Travels with zero input; Minecraft passes the strafe and forward fields decayed by 0.98, so
     * setting those fields does not move the entity here.
     */
    public void func_70636_d() {
        this.func_191986_a(0.0F, 0.0F, 0.0F);
    }

    protected void func_70619_bc() {
    }

    public float func_70689_ay() {
        return landMovementFactor;
    }

    public void func_70659_e(float speedIn) {
        this.landMovementFactor = speedIn;
    }

    /** Moves by the motion that is set and lets it decay; there are no collisions or gravity in the stand-in. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // The push always uses 0.02, Minecraft's airborne factor; on the ground Minecraft scales
        // the AI move speed by the block's slipperiness instead.
        this.func_191958_b(strafe, vertical, forward, 0.02F);
        if (this.field_70159_w != 0.0D || this.field_70181_x != 0.0D || this.field_70179_y != 0.0D) {
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.91D;
            this.field_70181_x *= 0.91D;
            this.field_70179_y *= 0.91D;
        }
    }

    protected void func_70609_aI() {
        deathTime++;
        if (deathTime >= 20) {
            this.func_70106_y();
        }
    }

    /**
     * Effects are only stored and ticked; unlike Minecraft, adding or ending one never applies or
     * removes its attribute modifiers.
     */
    private void updatePotionEffects() {
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        for (Iterator<PotionEffect> it = new ArrayList<PotionEffect>(activePotions.values()).iterator(); it.hasNext();) {
            PotionEffect effect = it.next();
            if (!effect.func_76455_a(this)) {
                activePotions.remove(effect.func_188419_a());
            }
        }
    }

    /** Takes off the attribute modifiers of equipment that changed and puts on those of the new items. */
    private void updateEquipmentModifiers() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack last = lastEquipment.containsKey(slot) ? lastEquipment.get(slot) : ItemStack.field_190927_a;
            ItemStack current = this.func_184582_a(slot);
            if (sameStack(last, current)) {
                continue;
            }
            // No LivingEquipmentChangeEvent is posted for a changed slot, unlike Minecraft with
            // Forge.
            if (!last.func_190926_b()) {
                this.func_110140_aT().func_111148_a(modifiers(last, slot));
            }
            if (!current.func_190926_b()) {
                this.func_110140_aT().func_111147_b(modifiers(current, slot));
            }
            lastEquipment.put(slot, current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l());
        }
    }

    private static Multimap<String, AttributeModifier> modifiers(ItemStack stack, EntityEquipmentSlot slot) {
        return stack.func_77973_b().getAttributeModifiers(slot, stack);
    }

    private static boolean sameStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
    }

    // ---------------------------------------------------------------- damage and death

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Minecraft with Forge, no LivingAttackEvent is posted first, and a hit causes no
        // knockback or hurt sound.
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(MobEffects.field_76426_n)) {
            return false;
        }
        if (amount > 0.0F && this.canBlockWithShield(source)) {
            this.damageShield(amount);
            return false;
        }
        if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            if (amount <= lastDamage) {
                return false;
            }
            float extra = amount - lastDamage;
            lastDamage = amount;
            amount = extra;
        } else {
            lastDamage = amount;
            this.field_70172_ad = this.field_70771_an;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        amount = event.getAmount();
        if (!source.func_76363_c()) {
            float armor = (float) this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
            float toughness = (float) this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
            float effective = MathHelper.func_76131_a(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
            amount = amount * (1.0F - effective / 25.0F);
        }
        // Damage after armor goes straight to health; Minecraft also applies Resistance and
        // protection enchantments, uses absorption first, wears the armor and posts
        // LivingDamageEvent.
        if (amount > 0.0F) {
            this.func_70606_j(this.func_110143_aJ() - amount);
        }
        this.field_70133_I = true;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            this.func_70604_c((EntityLivingBase) attacker);
            ((EntityLivingBase) attacker).func_130011_c(this);
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /** A raised shield blocks a blockable hit whose source stands in front, on the side the entity looks to. */
    private boolean canBlockWithShield(DamageSource source) {
        Entity from = source.func_76364_f();
        // Blocks as soon as the shield is raised; Minecraft needs 5 ticks of use first and also
        // knocks back a living attacker.
        if (source.func_76363_c() || from == null || !this.func_184587_cr() || !this.activeItemStack.func_77973_b().isShield(this.activeItemStack, this)) {
            return false;
        }
        Vec3d look = this.func_70676_i(1.0F);
        return (from.field_70165_t - this.field_70165_t) * look.field_72450_a + (from.field_70161_v - this.field_70161_v) * look.field_72449_c > 0.0D;
    }

    /** Only a player's shield wears from blocking. */
    protected void damageShield(float damage) {
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        if (!this.field_70729_aU) {
            this.field_70729_aU = true;
            if (!this.field_70170_p.field_72995_K) {
                // Looting is always 0 here, and only a killing blow by a player counts as a recent
                // hit; Minecraft counts any player hit within 100 ticks and posts
                // LivingDropsEvent.
                boolean byPlayer = cause.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer;
                this.func_184610_a(byPlayer, 0, cause);
                this.func_82160_b(byPlayer, 0);
            }
        }
    }

    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        distance = event.getDistance();
        damageMultiplier = event.getDamageMultiplier();
        super.func_180430_e(distance, damageMultiplier);
        // Jump Boost does not lower this fall damage, unlike Minecraft.
        int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, entityIn, strength, xRatio, zRatio);
        if (event.isCanceled()) {
            return;
        }
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            double length = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
            if (length > 0.0D) {
                this.field_70159_w = this.field_70159_w / 2.0D - xRatio / length * strength;
                this.field_70179_y = this.field_70179_y / 2.0D - zRatio / length * strength;
            }
            if (this.field_70122_E) {
                this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2.0D + strength);
            }
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        return false;
    }

    public void func_70604_c(@Nullable EntityLivingBase livingBase) {
        this.revengeTarget = livingBase;
        this.revengeTimer = this.field_70173_aa;
    }

    @Nullable
    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    /** Tick count at which the revenge target was last set. */
    public int func_142015_aE() {
        return revengeTimer;
    }

    /** Remembers the entity this one last hurt; damage that lands calls it on the attacker. */
    public void func_130011_c(Entity entityIn) {
        this.lastAttackedEntity = entityIn instanceof EntityLivingBase ? (EntityLivingBase) entityIn : null;
        this.lastAttackedEntityTime = this.field_70173_aa;
    }

    @Nullable
    public EntityLivingBase func_110144_aD() {
        return lastAttackedEntity;
    }

    public int func_142013_aG() {
        return lastAttackedEntityTime;
    }

    @Override
    public void func_174812_G() {
        this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
    }

    @Override
    public boolean func_70104_M() {
        return this.func_70089_S();
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    protected void func_82167_n(Entity entityIn) {
        entityIn.func_70108_f(this);
    }

    protected int func_70682_h(int air) {
        return air - 1;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public boolean func_70617_f_() {
        return false;
    }

    protected float func_189749_co() {
        return 0.8F;
    }

    protected void func_184594_b(BlockPos pos) {
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    /** Whether nothing solid lies on the straight line between the two entities' eyes. */
    public boolean func_70685_l(Entity entityIn) {
        double x = this.field_70165_t;
        double y = this.field_70163_u + this.func_70047_e();
        double z = this.field_70161_v;
        double dx = entityIn.field_70165_t - x;
        double dy = entityIn.field_70163_u + entityIn.func_70047_e() - y;
        double dz = entityIn.field_70161_v - z;
        // Samples points every half block and counts any block that is neither air nor liquid as
        // blocking; Minecraft ray-traces the line and ignores blocks without a collision box.
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 2.0D);
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            BlockPos pos = new BlockPos(x + dx * f, y + dy * f, z + dz * f);
            if (!this.field_70170_p.func_175623_d(pos) && !this.field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d()) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- sounds

    protected float func_70647_i() {
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    /**
     * Both this and func_184615_bR give null; Minecraft gives the generic hurt and death sounds.
     */
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }

    // ---------------------------------------------------------------- potion effects

    @Nullable
    public PotionEffect func_70660_b(Potion potionIn) {
        return activePotions.get(potionIn);
    }

    public boolean func_70644_a(Potion potionIn) {
        return activePotions.containsKey(potionIn);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotions.values();
    }

    /**
     * Accepts every effect; Minecraft refuses Regeneration and Poison for undead mobs.
     */
    public boolean func_70687_e(PotionEffect potioneffectIn) {
        return true;
    }

    public void func_70690_d(PotionEffect potioneffectIn) {
        if (!this.func_70687_e(potioneffectIn)) {
            return;
        }
        PotionEffect existing = activePotions.get(potioneffectIn.func_188419_a());
        if (existing == null) {
            activePotions.put(potioneffectIn.func_188419_a(), potioneffectIn);
        } else {
            existing.func_76452_a(potioneffectIn);
        }
    }

    public boolean func_184589_d(Potion potionIn) {
        return activePotions.remove(potionIn) != null;
    }

    // ---------------------------------------------------------------- equipment and hands

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        ItemStack stack = equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    @Override
    public Iterable<ItemStack> func_184214_aD() {
        List<ItemStack> held = new ArrayList<ItemStack>();
        held.add(this.func_184582_a(EntityEquipmentSlot.MAINHAND));
        held.add(this.func_184582_a(EntityEquipmentSlot.OFFHAND));
        return held;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> armor = new ArrayList<ItemStack>();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                armor.add(this.func_184582_a(slot));
            }
        }
        return armor;
    }

    /**
     * No Forge item-use start event is posted, so listeners cannot change the use time, and the
     * hand state is not synced.
     */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.activeItemStack = stack;
            this.activeHand = hand;
            this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
        }
    }

    /** Ticks of use left for the item in use; counts down while the item is used. */
    public int func_184605_cv() {
        return activeItemStackUseCount;
    }

    public boolean func_184587_cr() {
        return !activeItemStack.func_190926_b();
    }

    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    public EnumHand func_184600_cs() {
        return activeHand;
    }

    public void func_184609_a(EnumHand hand) {
        this.swingingHand = hand;
    }
}
