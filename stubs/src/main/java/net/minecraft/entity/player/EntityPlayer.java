// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.player;

import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.common.MinecraftForge;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Unlike Minecraft's abstract player, which is built from a game profile, this stub is concrete
 * and is made from a bare name.
 */
public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    /** The player's own inventory screen; the stand-in gives it no slots. */
    public Container field_71069_bz = new Container() {
        @Override
        public boolean func_75145_c(EntityPlayer playerIn) {
            return true;
        }
    };
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    private final String name;
    private int experienceLevel;
    private int experienceTotal;
    private float experience;
    private int ticksSinceLastSwing;

    /** Stand-in constructor: a player known by name, with the offline-mode UUID of that name. */
    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.func_70105_a(0.6F, 1.8F);
    }

    /** Stand-in constructor for players made without a name. */
    public EntityPlayer(World worldIn) {
        this(worldIn, "Player");
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        // Minecraft also registers the luck attribute here; this stub does not.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    public void func_70071_h_() {
        // As FML does, the player's tick is framed by a START and an END PlayerTickEvent.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        ticksSinceLastSwing++;
        cooldownTracker.func_185144_a();
        super.func_70071_h_();
        field_71071_by.tickItems();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Blocking with a raised shield wears it by one more than the damage, for a hit of 3 or more. */
    @Override
    protected void damageShield(float damage) {
        ItemStack shield = this.func_184607_cu();
        if (damage >= 3.0F && shield.func_77973_b().isShield(shield, this)) {
            // Minecraft also empties the hand and plays the break sound when this damage breaks
            // the shield; this stub only damages it.
            shield.func_77972_a(1 + MathHelper.func_76141_d(damage), this);
        }
    }

    @Override
    public void func_184609_a(EnumHand hand) {
        super.func_184609_a(hand);
        ticksSinceLastSwing = 0;
    }

    /** How far the attack cooldown has recovered (0 to 1), from the ticks since the last swing and the attack speed. */
    public float func_184825_o(float adjustTicks) {
        float cooldownPeriod = (float) (1.0D / this.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D);
        return Math.max(0.0F, Math.min(1.0F, ((float) ticksSinceLastSwing + adjustTicks) / cooldownPeriod));
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public float func_70047_e() {
        // Minecraft lowers the eye height while sneaking or sleeping; this stub always gives 1.62.
        return 1.62F;
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    /** Creative mode lets the player fly; survival takes flying away. */
    public void func_71033_a(GameType gameType) {
        boolean creative = gameType == GameType.CREATIVE;
        field_71075_bZ.field_75098_d = creative;
        field_71075_bZ.field_75101_c = creative;
        if (!creative) {
            field_71075_bZ.field_75100_b = false;
        }
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    /** Called when the player picks up an entity (an item or an arrow); the stand-in shows nothing. */
    public void func_71001_a(Entity entityIn, int quantity) {
    }

    public boolean func_175149_v() {
        // Minecraft reports spectator mode here; this stub always gives false.
        return false;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    @Override
    public int func_82147_ab() {
        return 10;
    }

    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
    }

    public void func_180472_a(IMerchant villager) {
    }

    /** On the server, the container the mod's gui handler gives becomes the open container; no screens are shown. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null || world.field_72995_K) {
            return;
        }
        Object element = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (element instanceof Container) {
            // FML also gives the container a window id and a listener and fires its open event;
            // this stub only stores it.
            this.field_71070_bA = (Container) element;
        }
    }

    // ---------------------------------------------------------------- equipment lives in the inventory

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        if (field_71071_by == null) {
            return ItemStack.field_190927_a;
        }
        switch (slotIn) {
            case MAINHAND:
                return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
            case OFFHAND:
                return field_71071_by.field_184439_c.get(0);
            default:
                return field_71071_by.field_70460_b.get(slotIn.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        switch (slotIn) {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                field_71071_by.field_184439_c.set(0, stack);
                break;
            default:
                field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
                break;
        }
    }

    /** Throws the stack into the world from eye height: scattered when dropAround, else along the look. */
    @Nullable
    public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
        if (droppedItem.func_190926_b()) {
            return null;
        }
        // Unlike Minecraft, traceItem is ignored, so no thrower is set, and the item gets no
        // pickup delay or random spread.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, droppedItem);
        if (dropAround) {
            float speed = field_70146_Z.nextFloat() * 0.5F;
            float angle = field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.field_70159_w = -Math.sin(angle) * speed;
            item.field_70179_y = Math.cos(angle) * speed;
            item.field_70181_x = 0.2D;
        } else {
            Vec3d look = func_70676_i(1.0F);
            item.field_70159_w = look.field_72450_a * 0.3D;
            item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
            item.field_70179_y = look.field_72449_c * 0.3D;
        }
        field_70170_p.func_72838_d(item);
        return item;
    }

    // ---------------------------------------------------------------- experience

    public void func_71023_q(int amount) {
        int max = Integer.MAX_VALUE - experienceTotal;
        if (amount > max) {
            amount = max;
        }
        experience += (float) amount / (float) xpBarCap();
        experienceTotal += amount;
        while (experience >= 1.0F) {
            experience = (experience - 1.0F) * (float) xpBarCap();
            experienceLevel++;
            experience /= (float) xpBarCap();
        }
    }

    private int xpBarCap() {
        if (experienceLevel >= 30) {
            return 112 + (experienceLevel - 30) * 9;
        }
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }
}
