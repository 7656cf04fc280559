/*
 * Creates the mod's potion effects and three brewable short potion types, and registers them.
 * initPotions must run during the Potion registry event and initPotionTypes during the later
 * PotionType event. If createType ran first, it would wrap potion fields that are still null. Two
 * of the effects are also put on the Forge event bus.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.potion.PotionAntiFly;
import valneza.shadowlands.potion.PotionAntiKnockback;
import valneza.shadowlands.potion.PotionMindConfusion;
import valneza.shadowlands.potion.PotionRealityBound;
import valneza.shadowlands.potion.PotionShadow;
import valneza.shadowlands.potion.PotionUnreality;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;

/**
 * The mod's potion effects and brewable potion types. The fields stay null until their registry
 * events have run; the potion types need the potions, which Forge registers first.
 */
public class ModPotions {

    public static Potion POTION_ANITKNOCKBACK;
    public static Potion POTION_ANTI_FLY;
    public static Potion POTION_MIND_CONFUSION;
    public static Potion POTION_REALITY_BOUND;
    public static Potion POTION_SHADOW_LOW;
    public static Potion POTION_SHADOW_SPREAD;
    public static Potion POTION_UNREALITY;

    /**
     * Only short variants exist; no long or stronger potion types are created here.
     */
    public static PotionType PT_CONF_SHORT;
    public static PotionType PT_SHDLOW_SHORT;
    public static PotionType PT_SHDSPREAD_SHORT;

    /**
     * Ticks that the short potion types last.
     */
    private static final int SHORT_DURATION = 400;

    /**
     * Builds each effect with its registry name and the colour of its particles, then registers
     * all seven.
     */
    public static void initPotions(RegistryEvent.Register<Potion> event) {
        POTION_ANITKNOCKBACK = new PotionAntiKnockback("anti_knockback", 0x6E5A3C);
        POTION_ANTI_FLY = new PotionAntiFly("anti_fly", 0x7F7F7F);
        POTION_MIND_CONFUSION = new PotionMindConfusion("mind_confusion", 0x9ADCE8);
        POTION_REALITY_BOUND = new PotionRealityBound("reality_bound", 0xD4AF37);
        // Both shadow effects use one class; the boolean sets spreading to off for shadow_low and
        // on for shadow_spread.
        POTION_SHADOW_LOW = new PotionShadow("shadow_low", 0x2A0A3A, false);
        POTION_SHADOW_SPREAD = new PotionShadow("shadow_spread", 0x1B0826, true);
        POTION_UNREALITY = new PotionUnreality("unreality", 0xB05CFF);

        event.getRegistry().register(POTION_ANITKNOCKBACK);
        event.getRegistry().register(POTION_ANTI_FLY);
        event.getRegistry().register(POTION_MIND_CONFUSION);
        event.getRegistry().register(POTION_REALITY_BOUND);
        event.getRegistry().register(POTION_SHADOW_LOW);
        event.getRegistry().register(POTION_SHADOW_SPREAD);
        event.getRegistry().register(POTION_UNREALITY);

        // These two act through Forge events.
        MinecraftForge.EVENT_BUS.register(POTION_ANITKNOCKBACK);
        // Only these two of the seven effects are subscribed to the event bus here.
        MinecraftForge.EVENT_BUS.register(POTION_REALITY_BOUND);
    }

    public static void initPotionTypes(RegistryEvent.Register<PotionType> event) {
        // Each short type reuses its effect's name as the base name, so all three share their
        // effect's translation.
        PT_CONF_SHORT = createType("mind_confusion_short", "mind_confusion", POTION_MIND_CONFUSION);
        PT_SHDLOW_SHORT = createType("shadow_low_short", "shadow_low", POTION_SHADOW_LOW);
        PT_SHDSPREAD_SHORT = createType("shadow_spread_short", "shadow_spread", POTION_SHADOW_SPREAD);

        event.getRegistry().register(PT_CONF_SHORT);
        event.getRegistry().register(PT_SHDLOW_SHORT);
        event.getRegistry().register(PT_SHDSPREAD_SHORT);
    }

    /**
     * The base name goes to the PotionType constructor as its name, while the registry id is put
     * in the shadowlands namespace. For example, mind_confusion_short becomes
     * shadowlands:mind_confusion_short with the base name mind_confusion.
     */
    private static PotionType createType(String registryName, String baseName, Potion potion) {
        // The two-argument PotionEffect gives amplifier 0, level I, for 400 ticks, which is 20
        // seconds at 20 ticks a second.
        PotionType type = new PotionType(baseName, new PotionEffect(potion, SHORT_DURATION));
        type.setRegistryName("shadowlands", registryName);
        return type;
    }
}
