/*
 * Creates and registers the mod's three enchantments and adds two enchantment types to the
 * enchantment type enum when the class initializes. Each type accepts an item only if the item
 * implements the matching interface and its own check returns true. The enchantment fields stay
 * null until initEnchantments runs for the registry event.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.enchantment.EnchantmentRealityInfused;
import valneza.shadowlands.enchantment.EnchantmentShadowEnergy;
import valneza.shadowlands.enchantment.EnchantmentSpellBeholding;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;

public class ModEnchantments {
    
    public static Enchantment SHADOW_ENERGY_EFF;
    public static Enchantment REALITY_INFUSED;
    public static Enchantment SPELL_BEHOLDING;
    
    public static final EnumEnchantmentType TYPE_SHD_CONSUME = EnumHelper.addEnchantmentType("SHD_ENERGY_CONSUME", (Item item) -> {
        return item instanceof IEnergyItemConsuming && ((IEnergyItemConsuming)item).canEnchantShadowEnergyBound();
    });

    public static final EnumEnchantmentType TYPE_SPELL_HOLDING = EnumHelper.addEnchantmentType("SHD_SPELL_BEHOLDING", (Item item) -> {
        return item instanceof ISpellHolderItem && ((ISpellHolderItem)item).canEnchantSpellBeholding();
    });

    /**
     * Each call builds new instances and overwrites the static fields, so it should receive the
     * enchantment registry event only once.
     */
    public static void initEnchantments(RegistryEvent.Register<Enchantment> event)
    {
        SHADOW_ENERGY_EFF = new EnchantmentShadowEnergy("shadow_energy_efficiency");
        REALITY_INFUSED = new EnchantmentRealityInfused("reality_infused");
        SPELL_BEHOLDING = new EnchantmentSpellBeholding("spell_beholding");
        event.getRegistry().register(SHADOW_ENERGY_EFF);
        event.getRegistry().register(REALITY_INFUSED);
        event.getRegistry().register(SPELL_BEHOLDING);
    }
}
