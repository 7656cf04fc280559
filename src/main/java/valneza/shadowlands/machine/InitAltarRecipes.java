/*
 * Fills the altar's shared static registries: energy levels per altar block, named entity groups,
 * named events, recipes read from JSON, recipe handlers and a few recipes built in code.
 * initRecipes fixes the order: the lookup maps first, then the JSON recipes, then the handlers,
 * then the code-built recipes. The maps are therefore already filled by the time the JSON
 * deserializer runs, and the code-built recipes are added after all JSON ones.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.enchantment.EnchantmentRealityInfused;
import valneza.shadowlands.enchantment.EnchantmentShadowEnergy;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.entities.EntityLastShadow;
import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.machine.altar.AltarRecipe;
import valneza.shadowlands.machine.altar.AltarRecipeDeserializer;
import valneza.shadowlands.machine.altar.AltarRecipeEntities;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.machine.altar.event.ARecipeEventEnterShadowlands;
import valneza.shadowlands.machine.altar.event.ARecipeEventEnterUnreal;
import valneza.shadowlands.machine.altar.event.ARecipeEventFreeze;
import valneza.shadowlands.machine.altar.event.ARecipeEventGlow;
import valneza.shadowlands.machine.altar.event.ARecipeEventGrowCrops;
import valneza.shadowlands.machine.altar.event.ARecipeEventHeal;
import valneza.shadowlands.machine.altar.event.ARecipeEventMixedMeteorRain;
import valneza.shadowlands.machine.altar.event.ARecipeEventPush;
import valneza.shadowlands.machine.altar.event.ARecipeEventReflected;
import valneza.shadowlands.machine.altar.event.ARecipeEventRemoveFire;
import valneza.shadowlands.machine.altar.event.ARecipeEventRemoveInfested;
import valneza.shadowlands.machine.altar.event.ARecipeEventSealEntity;
import valneza.shadowlands.machine.altar.event.ARecipeEventSpawnGoldGolem;
import valneza.shadowlands.machine.altar.event.ARecipeEventSpawnMage;
import valneza.shadowlands.machine.altar.event.ARecipeEventSpawnRealBAT;
import valneza.shadowlands.machine.altar.event.ARecipeEventSpawnRealShadow;
import valneza.shadowlands.machine.altar.event.ARecipeEventSpawnTitan;
import valneza.shadowlands.machine.altar.event.ARecipeEventSwapAll;
import valneza.shadowlands.machine.altar.handlers.ARHandlerChargable;
import valneza.shadowlands.machine.altar.handlers.ARHandlerDisenchant;
import valneza.shadowlands.machine.altar.handlers.ARHandlerEnchanting;
import valneza.shadowlands.machine.altar.handlers.ARHandlerExperienceShard;
import valneza.shadowlands.machine.altar.handlers.ARHandlerPlantPowder;
import valneza.shadowlands.machine.altar.handlers.ARHandlerStealEnchant;
import valneza.shadowlands.util.RecipeDeserializer;
import valneza.shadowlands.util.TutorialBooks;

import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class InitAltarRecipes
{
    public static void initRecipes()
    {
        // Runs first, so the energy, entity and event maps are filled before any recipe is read.
        altarPreInit();

        // RecipeDeserializer drives the altar-specific AltarRecipeDeserializer and returns the
        // parsed list. That list is appended to the shared AltarRecipes.RECIPES.
        List<AltarRecipe> recipes = RecipeDeserializer.getRecipesFromJson(new AltarRecipeDeserializer());
        AltarRecipes.RECIPES.addAll(recipes);

        // Each handler is created once here and the stored instance is shared by every later use
        // through RECIPE_HANDLERS.
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerChargable());
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerPlantPowder());
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerEnchanting());
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerDisenchant());
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerStealEnchant());
        AltarRecipes.RECIPE_HANDLERS.add(new ARHandlerExperienceShard());

        // Code-built recipes go last, after the JSON recipes and handlers are in place.
        initSpecialRecipes();
    }

    private static void altarPreInit()
    {
        // Altar energy tiers: the powered altar is 1, SHD is 2 and unreal is 3. Blocks not listed
        // get no entry from here.
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_POWERED, 1);
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_SHD, 2);
        AltarRecipes.ENERGY_LEVELS.put(ModBlocks.ALTAR_ENERGY_UNREAL, 3);

        // Each entry holds an entity class, a count and a translation key for its description. The
        // key's suffix always matches the count: for example, priest_x2 gives EntityUnrealPriest
        // with count 2, and unreal_golem_x4 gives EntityUnrealGolem with count 4.
        AltarRecipes.RECIPE_ENTITIES_MAP.put("executor_x1", new AltarRecipeEntities(EntityShadowExecutorTamed.class, 1, "desc.altar_entities.executor_x1"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("fake_shadow_x1", new AltarRecipeEntities(EntityFakeShadow.class, 1, "desc.altar_entities.fake_shadow_x1"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("priest_x1", new AltarRecipeEntities(EntityUnrealPriest.class, 1, "desc.altar_entities.priest_x1"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("priest_x2", new AltarRecipeEntities(EntityUnrealPriest.class, 2, "desc.altar_entities.priest_x2"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("last_shadow_x1", new AltarRecipeEntities(EntityLastShadow.class, 1, "desc.altar_entities.last_shadow_x1"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("unreal_titan_x1", new AltarRecipeEntities(EntityUnrealTitan.class, 1, "desc.altar_entities.unreal_titan_x1"));
        AltarRecipes.RECIPE_ENTITIES_MAP.put("unreal_golem_x4", new AltarRecipeEntities(EntityUnrealGolem.class, 4, "desc.altar_entities.unreal_golem_x4"));

        // Events are found by string key, and each key gets its own instance held in the map.
        AltarRecipes.RECIPE_EVENT_MAP.put("enter_shadowlands", new ARecipeEventEnterShadowlands());
        AltarRecipes.RECIPE_EVENT_MAP.put("enter_unreal", new ARecipeEventEnterUnreal());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_mage_boss", new ARecipeEventSpawnMage());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_energy_titan", new ARecipeEventSpawnTitan());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_real_shadow", new ARecipeEventSpawnRealShadow());
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_golden_golem", new ARecipeEventSpawnGoldGolem());
        // The key spawn_mage_guard_tame maps to ARecipeEventSpawnRealBAT, so for this entry the
        // key and the class name do not match.
        AltarRecipes.RECIPE_EVENT_MAP.put("spawn_mage_guard_tame", new ARecipeEventSpawnRealBAT());
        AltarRecipes.RECIPE_EVENT_MAP.put("remove_fire", new ARecipeEventRemoveFire());
        AltarRecipes.RECIPE_EVENT_MAP.put("remove_infested", new ARecipeEventRemoveInfested());
        AltarRecipes.RECIPE_EVENT_MAP.put("reflect_entities", new ARecipeEventReflected());
        // One class serves two keys: seal_entity is built with false and seal_all with true, and
        // the flag is the only difference between them.
        AltarRecipes.RECIPE_EVENT_MAP.put("seal_entity", new ARecipeEventSealEntity(false));
        AltarRecipes.RECIPE_EVENT_MAP.put("seal_all", new ARecipeEventSealEntity(true));
        AltarRecipes.RECIPE_EVENT_MAP.put("heal_all", new ARecipeEventHeal());
        AltarRecipes.RECIPE_EVENT_MAP.put("meteor_mix_rain", new ARecipeEventMixedMeteorRain());
        AltarRecipes.RECIPE_EVENT_MAP.put("push_all", new ARecipeEventPush());
        AltarRecipes.RECIPE_EVENT_MAP.put("glow_all", new ARecipeEventGlow());
        AltarRecipes.RECIPE_EVENT_MAP.put("grow_crops", new ARecipeEventGrowCrops());
        AltarRecipes.RECIPE_EVENT_MAP.put("swap_all", new ARecipeEventSwapAll());
        AltarRecipes.RECIPE_EVENT_MAP.put("freeze_world", new ARecipeEventFreeze());
    }

    /**
     * Adds recipes whose outputs are built by TutorialBooks and by the enchantments'
     * getEnchantedBook helpers. Each call passes an array of input stacks and one output stack.
     */
    private static void initSpecialRecipes()
    {
        AltarRecipes.addRecipe(new ItemStack[]{new ItemStack(Items.field_151099_bA)}, TutorialBooks.getAltarRecipeBook());
        // The two tutorial books share the first input, Items.field_151122_aG, and differ only in
        // their second input.
        AltarRecipes.addRecipe(new ItemStack[]{new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.SHADOW_FRAGMENT_COOLED)}, TutorialBooks.getAltarTutorialBook());
        AltarRecipes.addRecipe(new ItemStack[]{new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.CHARGED_ENERGY_NUGGET)}, TutorialBooks.getEnergyGeneratorBook());

        // Both enchanted books are made with argument 1 to getEnchantedBook.
        ItemStack bookShadowbound = EnchantmentShadowEnergy.getEnchantedBook(1);
        AltarRecipes.addRecipe(new ItemStack[]{new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.SHADOW_FRAGMENT), new ItemStack(ModItems.ENERGY_GEM_GOLD)}, bookShadowbound);
        ItemStack bookRealityInfused = EnchantmentRealityInfused.getEnchantedBook(1);
        // The MX_GEM stack states count 1 explicitly, the same count the one-argument ItemStack
        // constructor gives the other inputs.
        AltarRecipes.addRecipe(new ItemStack[]{new ItemStack(Items.field_151122_aG), new ItemStack(ModItems.MX_GEM, 1), new ItemStack(ModItems.REALITY_ESSENCE)}, bookRealityInfused);
    }
}
