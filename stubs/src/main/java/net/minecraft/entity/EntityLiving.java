// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public int field_70757_a;
    protected int field_70728_aV;
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    protected float[] field_184655_bs = new float[2];
    protected float[] field_82174_bp = new float[4];

    private final EntityLookHelper lookHelper;
    private final EntitySenses senses;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<PathNodeType, Float>(PathNodeType.class);
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70765_h = new EntityMoveHelper(this);
        this.lookHelper = new EntityLookHelper(this);
        this.senses = new EntitySenses(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        Arrays.fill(this.field_184655_bs, 0.085F);
        Arrays.fill(this.field_82174_bp, 0.085F);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Registers follow range without setting its base value to 16, as Minecraft does.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    /** The held and worn items are saved with the mob ("HandItems", "ArmorItems"), by slot index. */
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Drop chances are not saved, nor other flags Minecraft writes here, such as persistence
        // and loot pickup.
        super.func_70014_b(compound);
        NBTTagList hands = new NBTTagList();
        NBTTagList armor = new NBTTagList();
        for (int i = 0; i < 2; i++) {
            hands.func_74742_a(new NBTTagCompound());
        }
        for (int i = 0; i < 4; i++) {
            armor.func_74742_a(new NBTTagCompound());
        }
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = this.func_184582_a(slot);
            if (!stack.func_190926_b()) {
                NBTTagList list = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? hands : armor;
                stack.func_77955_b(list.func_150305_b(slot.func_188454_b()));
            }
        }
        compound.func_74782_a("HandItems", hands);
        compound.func_74782_a("ArmorItems", armor);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        NBTTagList hands = compound.func_150295_c("HandItems", 10);
        NBTTagList armor = compound.func_150295_c("ArmorItems", 10);
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            NBTTagList list = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? hands : armor;
            if (slot.func_188454_b() < list.func_74745_c()) {
                NBTTagCompound tag = list.func_150305_b(slot.func_188454_b());
                this.func_184201_a(slot, tag.func_82582_d() ? ItemStack.field_190927_a : new ItemStack(tag));
            }
        }
    }

    protected PathNavigate func_175447_b(World worldIn) {
        return new PathNavigateGround(this, worldIn);
    }

    // ---------------------------------------------------------------- ticking and AI

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            SoundEvent sound = this.func_184639_G();
            if (sound != null) {
                this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
            }
        }
    }

    /** Runs the target tasks, the tasks, updateAITasks and the move helper on the server, then moves. */
    @Override
    public void func_70636_d() {
        // Unlike Minecraft, the navigator, look helper and sensing cache are not updated here each
        // tick.
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0.0F) {
            this.field_70715_bh.func_75774_a();
            this.field_70714_bg.func_75774_a();
            this.func_70619_bc();
            this.field_70765_h.func_75641_c();
        }
        super.func_70636_d();
    }

    public PathNavigate func_70661_as() {
        return field_70699_by;
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    public EntityLookHelper func_70671_ap() {
        return lookHelper;
    }

    public EntitySenses func_70635_at() {
        return senses;
    }

    @Nullable
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    /**
     * Posts no Forge set-attack-target event, unlike Minecraft with Forge.
     */
    public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn) {
        this.attackTarget = entitylivingbaseIn;
    }

    public int func_70646_bf() {
        return 40;
    }

    /**
     * An unset type gives 0 here; Minecraft falls back to the node type's own default priority,
     * which is negative for types such as blocked.
     */
    public float func_184643_a(PathNodeType nodeType) {
        Float priority = pathPriority.get(nodeType);
        return priority == null ? 0.0F : priority;
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        pathPriority.put(nodeType, priority);
    }

    /**
     * Always false, unlike Minecraft, which reports whether the mob is leashed.
     */
    public boolean func_110167_bD() {
        return false;
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return livingdata;
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    /**
     * Always true; Minecraft checks the block below the mob.
     */
    public boolean func_70601_bi() {
        return true;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    // ---------------------------------------------------------------- sounds and loot

    public int func_70627_aG() {
        return 80;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    @Nullable
    protected ResourceLocation func_184647_J() {
        return null;
    }

    public void func_184642_a(EntityEquipmentSlot slotIn, float chance) {
        if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND) {
            this.field_184655_bs[slotIn.func_188454_b()] = chance;
        } else {
            this.field_82174_bp[slotIn.func_188454_b()] = chance;
        }
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        // Unlike Minecraft, items with Curse of Vanishing drop too, and a dropped damageable item
        // keeps its damage instead of getting a random one.
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = this.func_184582_a(slot);
            float chance = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND
                    ? this.field_184655_bs[slot.func_188454_b()] : this.field_82174_bp[slot.func_188454_b()];
            boolean always = chance > 1.0F;
            if (!stack.func_190926_b() && (wasRecentlyHit || always)
                    && this.field_70146_Z.nextFloat() - lootingModifier * 0.01F < chance) {
                this.func_70099_a(stack, 0.0F);
            }
        }
    }
}
