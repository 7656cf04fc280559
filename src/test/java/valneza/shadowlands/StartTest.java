/*
 * Starts the mod once through ModRun and checks what startup must leave in place: the mod instance
 * and proxy, the registry entries the init classes hold, the entity and tile entity registrations,
 * both configured dimensions, the recipe tables, the capabilities, the GUI handler and the server
 * commands. assertRegistered walks each holder class by reflection, so a new public static field
 * of a registry type is checked without any change to the test.
 */
package valneza.shadowlands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.standin.StandinLauncher;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.shield.CapabilityShield;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.init.ModWorld;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.freezing.FreezingMachineRecipes;
import valneza.shadowlands.machine.powder.PowderMachineRecipes;

public class StartTest {

    @Test
    public void startRegistersTheModsPartsAndOpensItsDimensions() throws Exception {
        StandinLauncher run = ModRun.get();
        // The launcher's mod object must be the very instance the mod publishes, so code that
        // reaches the mod through ShadowLandsMod.instance sees the started one.
        assertTrue(ShadowLandsMod.instance == run.mod);
        assertNotNull(ShadowLandsMod.getProxy());
        // Registry names carry the mod id, so shadow_gem must resolve as shadowlands:shadow_gem.
        assertEquals(new ResourceLocation("shadowlands", "shadow_gem"), ModItems.SHADOW_GEM.getRegistryName());

        // Blocks are looked for in both ModBlocks and its nested DPFluids class; the holders'
        // counts are summed, so only their total must be above zero.
        assertRegistered(Block.class, ModBlocks.class, ModBlocks.DPFluids.class);
        assertRegistered(Item.class, ModItems.class);
        assertRegistered(Biome.class, ModWorld.class);
        assertRegistered(Enchantment.class, ModEnchantments.class);
        assertRegistered(Potion.class, ModPotions.class);
        assertRegistered(PotionType.class, ModPotions.class);
        assertRegistered(SoundEvent.class, ModSounds.class);
        // The entity list is checked for content first, because containsAll on an empty list would
        // pass with nothing registered.
        assertFalse(ModEntities.ENTRY_LIST.isEmpty());
        assertTrue(ForgeRegistry.of(EntityEntry.class).getValues().containsAll(ModEntities.ENTRY_LIST));
        assertTrue(GameRegistry.getTileEntities().containsKey(new ResourceLocation("shadowlands:altar_center")));

        // Both dimension ids come from the config, so the check follows whatever ids it holds; a
        // null world fails the test.
        assertNotNull(DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdShadowlands));
        assertNotNull(DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdUnrealShadow));

        assertFalse(AltarRecipes.RECIPES.isEmpty());
        assertFalse(AltarRecipes.RECIPE_EVENT_MAP.isEmpty());
        assertFalse(PowderMachineRecipes.getRecipeList().isEmpty());
        assertFalse(FreezingMachineRecipes.getRecipes().isEmpty());

        assertNotNull(CapabilityLivingEnergy.CAPABILITY_ENERGY);
        assertNotNull(CapabilityPlayerData.CAPABILITY_PLAYER);
        assertNotNull(CapabilityShield.CAPABILITY_SHIELD);
        assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(ShadowLandsMod.instance));
        // All four command names must be among the server's commands; commands beyond these do not
        // fail the test.
        assertTrue(run.server.func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList(
                "infiniteShadowEnergy", "playerDataShd", "structure_place_shd", "structure_save_shd")));
    }

    /** Every entry of that type that the init classes hold is in the registry under its name. */
    private static void assertRegistered(Class<?> type, Class<?>... holders) throws IllegalAccessException {
        // getFields returns public fields only, so an entry held in a private or package-level
        // field is not checked.
        ForgeRegistry<?> registry = ForgeRegistry.of(type);
        int count = 0;
        for (Class<?> holder : holders) {
            for (Field field : holder.getFields()) {
                // Instance fields and fields of other types are skipped; isAssignableFrom lets a
                // field declared as a subtype count, e.g. a field of an Item subclass when type is
                // Item.class.
                if (!Modifier.isStatic(field.getModifiers()) || !type.isAssignableFrom(field.getType())) continue;
                // get(null) works because only static fields reach this line; a null value fails
                // with the field's name as the message.
                Object entry = field.get(null);
                assertNotNull(field.getName(), entry);
                // assertSame rather than assertEquals: the registry must hold this very object
                // under its name, so a different object registered under that name fails.
                assertSame(field.getName(), entry, registry.getValue(((IForgeRegistryEntry<?>) entry).getRegistryName()));
                count++;
            }
        }
        // A count of zero fails with the type's simple name, which catches holders that matched no
        // field at all.
        assertTrue(type.getSimpleName(), count > 0);
    }
}
