// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import net.minecraftforge.common.ForgeHooks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider, ICommandSender {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70133_I;
    public boolean field_70160_al;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70138_W;
    public float field_70143_R;
    public boolean field_70145_X;
    public Random field_70146_Z = new Random();
    public int field_70173_aa;
    public int field_70172_ad;
    public boolean field_70178_ae;
    public EntityDataManager field_70180_af;
    public int field_71088_bW;
    public int field_71093_bK;
    protected UUID field_96093_i = UUID.randomUUID();

    /**
     * Ids come from a counter that is incremented before use, so the first entity gets 1;
     * Minecraft hands out 0 first.
     */
    private final int entityId = NEXT_ENTITY_ID.incrementAndGet();
    private final Map<ResourceLocation, ICapabilityProvider> capabilityProviders = new LinkedHashMap<ResourceLocation, ICapabilityProvider>();
    private final List<Entity> passengers = new ArrayList<Entity>();
    private Entity ridingEntity;
    private int fire;
    private boolean inWeb;
    private boolean sneaking;
    private boolean glowing;
    private boolean invulnerable;
    private boolean alwaysRenderNameTag;
    private String customName = "";

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager(this);
        if (worldIn != null && worldIn.field_73011_w != null) {
            this.field_71093_bK = worldIn.field_73011_w.getDimension();
        }
        this.func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilityProviders.putAll(event.getCapabilities());
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    // ---------------------------------------------------------------- whole-entity NBT

    /** Position, motion, rotation, the common state, the attached capabilities, then the entity's own data. */
    @SuppressWarnings("unchecked")
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Minecraft also saves keys such as Air, Silent, NoGravity, Tags and Passengers; this stub
        // writes only the keys below.
        compound.func_74782_a("Pos", list(new NBTTagDouble(field_70165_t), new NBTTagDouble(field_70163_u), new NBTTagDouble(field_70161_v)));
        compound.func_74782_a("Motion", list(new NBTTagDouble(field_70159_w), new NBTTagDouble(field_70181_x), new NBTTagDouble(field_70179_y)));
        compound.func_74782_a("Rotation", list(new NBTTagFloat(field_70177_z), new NBTTagFloat(field_70125_A)));
        compound.func_74776_a("FallDistance", field_70143_R);
        compound.func_74777_a("Fire", (short) fire);
        compound.func_74757_a("OnGround", field_70122_E);
        compound.func_74768_a("Dimension", field_71093_bK);
        compound.func_74757_a("Invulnerable", invulnerable);
        compound.func_74768_a("PortalCooldown", field_71088_bW);
        compound.func_186854_a("UUID", field_96093_i);
        if (func_145818_k_()) {
            compound.func_74778_a("CustomName", customName);
        }
        compound.func_74757_a("Glowing", glowing);
        NBTTagCompound caps = new NBTTagCompound();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilityProviders.entrySet()) {
            if (entry.getValue() instanceof INBTSerializable) {
                caps.func_74782_a(entry.getKey().toString(), ((INBTSerializable<NBTBase>) entry.getValue()).serializeNBT());
            }
        }
        compound.func_74782_a("ForgeCaps", caps);
        this.func_70014_b(compound);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        if (pos.func_74745_c() == 3) {
            func_70107_b(number(pos, 0), number(pos, 1), number(pos, 2));
            field_70169_q = field_70165_t;
            field_70167_r = field_70163_u;
            field_70166_s = field_70161_v;
        }
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        // Minecraft resets any motion component above 10 to zero and rejects a non-finite position
        // or rotation on load; this stub keeps whatever the tag holds.
        if (motion.func_74745_c() == 3) {
            field_70159_w = number(motion, 0);
            field_70181_x = number(motion, 1);
            field_70179_y = number(motion, 2);
        }
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        if (rotation.func_74745_c() == 2) {
            field_70177_z = (float) number(rotation, 0);
            field_70125_A = (float) number(rotation, 1);
        }
        field_70143_R = compound.func_74760_g("FallDistance");
        fire = compound.func_74765_d("Fire");
        field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_74764_b("Dimension")) {
            field_71093_bK = compound.func_74762_e("Dimension");
        }
        invulnerable = compound.func_74767_n("Invulnerable");
        field_71088_bW = compound.func_74762_e("PortalCooldown");
        if (compound.func_186855_b("UUID")) {
            field_96093_i = compound.func_186857_a("UUID");
        }
        if (compound.func_74764_b("CustomName")) {
            customName = compound.func_74779_i("CustomName");
        }
        glowing = compound.func_74767_n("Glowing");
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilityProviders.entrySet()) {
            String key = entry.getKey().toString();
            if (entry.getValue() instanceof INBTSerializable && caps.func_74764_b(key)) {
                ((INBTSerializable<NBTBase>) entry.getValue()).deserializeNBT(caps.func_74781_a(key));
            }
        }
        this.func_70037_a(compound);
    }

    private static NBTTagList list(NBTBase... tags) {
        NBTTagList list = new NBTTagList();
        for (NBTBase tag : tags) {
            list.func_74742_a(tag);
        }
        return list;
    }

    private static double number(NBTTagList list, int index) {
        return ((NBTPrimitive) list.func_179238_g(index)).func_150286_g();
    }

    // ---------------------------------------------------------------- identity and names

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public void func_184221_a(UUID uniqueIdIn) {
        this.field_96093_i = uniqueIdIn;
    }

    public String func_70005_c_() {
        if (func_145818_k_()) {
            return customName;
        }
        String key = EntityList.nameOf(this);
        return I18n.func_74838_a("entity." + (key == null ? "generic" : key) + ".name");
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    public boolean func_145818_k_() {
        return !customName.isEmpty();
    }

    public void func_96094_a(String name) {
        this.customName = name == null ? "" : name;
    }

    public void func_174805_g(boolean alwaysRenderNameTag) {
        this.alwaysRenderNameTag = alwaysRenderNameTag;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Nullable
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    // ---------------------------------------------------------------- ticking

    public void func_70071_h_() {
        // Minecraft's update also checks water, lava, portals and falling out of the world; this
        // stub only advances position history, the tick count, portal cooldown and fire.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70173_aa++;
        if (field_71088_bW > 0) {
            field_71088_bW--;
        }
        if (fire > 0) {
            // Burning hurts once a second; an entity immune to fire takes nothing and goes out faster.
            if (!field_70178_ae && fire % 20 == 0) {
                func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            fire = field_70178_ae ? Math.max(0, fire - 4) : fire - 1;
        }
    }

    public void func_70103_a(byte id) {
    }

    /** Called when a synced value of this entity's data manager changes. */
    public void func_184206_a(DataParameter<?> key) {
    }

    public void func_70077_a(EntityLightningBolt lightningBolt) {
        // Minecraft also deals 5 lightning damage here; this stub only sets the entity burning for
        // 8 seconds.
        func_70015_d(8);
    }

    public void func_174812_G() {
        func_70106_y();
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_184178_b(EntityPlayerMP player) {
    }

    public void func_184203_c(EntityPlayerMP player) {
    }

    // ---------------------------------------------------------------- position, size and motion

    public void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /** Moves the entity there, keeping its rotation. */
    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    /** Moves by the amounts given; there are no collisions in the stand-in. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public void func_191958_b(float strafe, float up, float forward, float friction) {
        float length = strafe * strafe + up * up + forward * forward;
        if (length >= 1.0E-4F) {
            length = Math.max(1.0F, (float) Math.sqrt(length));
            length = friction / length;
            strafe *= length;
            up *= length;
            forward *= length;
            float sin = (float) Math.sin(field_70177_z * 0.017453292F);
            float cos = (float) Math.cos(field_70177_z * 0.017453292F);
            this.field_70159_w += strafe * cos - forward * sin;
            this.field_70181_x += up;
            this.field_70179_y += forward * cos + strafe * sin;
        }
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /**
     * The partialTicks argument is ignored and the current rotation is always used, unlike
     * Minecraft, which blends in the previous rotation when it is not 1.
     */
    public Vec3d func_70676_i(float partialTicks) {
        float yaw = -field_70177_z * 0.017453292F - (float) Math.PI;
        float pitch = -field_70125_A * 0.017453292F;
        float cosPitch = -(float) Math.cos(pitch);
        return new Vec3d(Math.sin(yaw) * cosPitch, Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public float func_70032_d(Entity entityIn) {
        return (float) Math.sqrt(func_70068_e(entityIn));
    }

    public double func_70068_e(Entity entityIn) {
        return func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Minecraft skips the push for entities riding the same thing or with noClip set; this stub
     * pushes both in every case.
     */
    public void func_70108_f(Entity entityIn) {
        double dx = entityIn.field_70165_t - field_70165_t;
        double dz = entityIn.field_70161_v - field_70161_v;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max >= 0.01D) {
            max = Math.sqrt(max);
            double push = Math.min(1.0D, 1.0D / max) * 0.05D / max;
            dx *= push;
            dz *= push;
            if (!func_184207_aI()) {
                func_70024_g(-dx, 0.0D, -dz);
            }
            if (!entityIn.func_184207_aI()) {
                entityIn.func_70024_g(dx, 0.0D, dz);
            }
        }
    }

    public boolean func_70104_M() {
        return false;
    }

    /** Whether other entities (and projectiles) can hit this one. */
    public boolean func_70067_L() {
        return false;
    }

    public void func_70100_b_(EntityPlayer entityIn) {
    }

    public boolean func_96092_aw() {
        return true;
    }

    public void func_70110_aj() {
        this.inWeb = true;
        this.field_70143_R = 0.0F;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        for (Entity passenger : passengers) {
            passenger.func_180430_e(distance, damageMultiplier);
        }
    }

    /**
     * This stub calls fall directly on landing, while Minecraft hands the fall to the landed-on
     * block, so blocks that change fall damage have no effect here.
     */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        if (onGroundIn) {
            if (field_70143_R > 0.0F) {
                func_180430_e(field_70143_R, 1.0F);
            }
            field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            field_70143_R = (float) (field_70143_R - y);
        }
    }

    public int func_82147_ab() {
        return 300;
    }

    // ---------------------------------------------------------------- surroundings

    private boolean isInMaterial(BlockPos pos, Material material) {
        // The material is tested at the one block from getPosition; Minecraft tests the entity's
        // bounding box against water and lava.
        return field_70170_p != null && field_70170_p.func_180495_p(pos).func_185904_a() == material;
    }

    public boolean func_70090_H() {
        return isInMaterial(func_180425_c(), Material.field_151586_h);
    }

    public boolean func_180799_ab() {
        return isInMaterial(func_180425_c(), Material.field_151587_i);
    }

    /** Light level at the entity's eyes, 0 to 1. */
    public float func_70013_c() {
        return field_70170_p.func_175724_o(new BlockPos(field_70165_t, field_70163_u + (double) func_70047_e(), field_70161_v));
    }

    /**
     * Rain is ignored here, unlike Minecraft, where rain at the entity also makes it wet.
     */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    public boolean func_191953_am() {
        return isInMaterial(func_180425_c().func_177977_b(), Material.field_151586_h);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    // ---------------------------------------------------------------- fire, damage, status

    public void func_70015_d(int seconds) {
        // Minecraft shortens the time for living entities by their fire protection; this stub uses
        // seconds times 20 unchanged.
        int ticks = seconds * 20;
        if (fire < ticks) {
            fire = ticks;
        }
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70027_ad() {
        return fire > 0 && !field_70178_ae;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_180431_b(source)) {
            field_70133_I = true;
        }
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        // Minecraft also lets creative-mode players hurt an invulnerable entity; this stub does
        // not.
        return invulnerable && source != DamageSource.field_76380_i;
    }

    protected void func_174815_a(EntityLivingBase entityLivingBaseIn, Entity entityIn) {
    }

    public boolean func_184222_aU() {
        return true;
    }

    public void func_184195_f(boolean glowingIn) {
        this.glowing = glowingIn;
    }

    public boolean func_184202_aL() {
        return glowing;
    }

    public boolean func_184191_r(Entity entityIn) {
        return false;
    }

    /**
     * Moves the entity into the world of that dimension through the teleporter. The stand-in moves
     * this same entity (the host makes a copy) and returns it; null when that world does not exist.
     */
    @Nullable
    public Entity changeDimension(int dimensionIn, Teleporter teleporter) {
        MinecraftServer server = this.func_184102_h();
        WorldServer to = server == null ? null : server.func_71218_a(dimensionIn);
        if (this.field_70170_p.field_72995_K || this.field_70128_L || to == null || !ForgeHooks.onTravelToDimension(this, dimensionIn)) {
            return null;
        }
        this.field_70170_p.field_72996_f.remove(this);
        this.field_71093_bK = dimensionIn;
        this.field_70170_p = to;
        teleporter.func_180266_a(this, this.field_70177_z);
        to.func_72838_d(this);
        return this;
    }

    // ---------------------------------------------------------------- riding

    @Nullable
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    /** Mounts this entity on the given one, leaving whatever it rode before. */
    public boolean func_184220_m(Entity entityIn) {
        // Unlike Minecraft, this stub does not refuse an entity that already rides this one,
        // directly or through others.
        if (entityIn == this || entityIn.field_70128_L) {
            return false;
        }
        if (this.func_184218_aH()) {
            this.func_184210_p();
        }
        this.ridingEntity = entityIn;
        entityIn.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            this.ridingEntity.passengers.remove(this);
            this.ridingEntity = null;
        }
    }

    public List<Entity> func_184188_bt() {
        // The live list is returned, so changing it changes the passengers; Minecraft returns a
        // copy.
        return passengers;
    }

    /** The first passenger steers. */
    @Nullable
    public Entity func_184179_bs() {
        // In Minecraft the base entity returns null here, and only subclasses such as boats choose
        // a passenger.
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public boolean func_184223_x(Entity entityIn) {
        return lowestRidingEntity() == entityIn.lowestRidingEntity();
    }

    private Entity lowestRidingEntity() {
        Entity entity = this;
        while (entity.ridingEntity != null) {
            entity = entity.ridingEntity;
        }
        return entity;
    }

    // ---------------------------------------------------------------- items and sounds

    public Iterable<ItemStack> func_184214_aD() {
        return Collections.emptyList();
    }

    public Iterable<ItemStack> func_184193_aE() {
        return Collections.emptyList();
    }

    public Iterable<ItemStack> func_184209_aF() {
        List<ItemStack> all = new ArrayList<ItemStack>();
        for (ItemStack stack : func_184214_aD()) {
            all.add(stack);
        }
        for (ItemStack stack : func_184193_aE()) {
            all.add(stack);
        }
        return all;
    }

    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        // Unlike Minecraft, no pickup delay is set and drops are never captured; the item is
        // spawned at once.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, soundIn, func_184176_by(), volume, pitch);
    }

    protected boolean func_191957_ae() {
        return false;
    }

    // ---------------------------------------------------------------- capabilities

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider provider : capabilityProviders.values()) {
            if (provider.hasCapability(capability, facing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider provider : capabilityProviders.values()) {
            T instance = provider.getCapability(capability, facing);
            if (instance != null) {
                return instance;
            }
        }
        return null;
    }
}
