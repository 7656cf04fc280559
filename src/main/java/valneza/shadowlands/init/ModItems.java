/*
 * Builds the mod's items, collects each one in a single shared list and hands that list to the
 * Forge item registry event; afterRegistering later links tool and armor materials to the items
 * that repair them. initItems runs three passes in a fixed order: it constructs the items into the
 * public static fields, then sends each through registerItem to set its creative tab, registry
 * name and translation key and append it to REGISTRY_ITEMS, and finally registers the whole list
 * with one registerAll call. The static fields are the state other code shares, and they hold null
 * until initItems has run. Some constructors read ModMaterials and ModBlocks values, so those must
 * be set before initItems. afterRegistering reads the item fields, so it must come after
 * initItems.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.items.ItemBonePowder;
import valneza.shadowlands.items.ItemDescriptionBase;
import valneza.shadowlands.items.ItemEnergyShard;
import valneza.shadowlands.items.ItemEnergyShardCharged;
import valneza.shadowlands.items.ItemEntityController;
import valneza.shadowlands.items.ItemExperienceShard;
import valneza.shadowlands.items.ItemGamemodeChanger;
import valneza.shadowlands.items.ItemGoldenEagle;
import valneza.shadowlands.items.ItemNightGlasses;
import valneza.shadowlands.items.ItemPushingRod;
import valneza.shadowlands.items.ItemRealityCrystal;
import valneza.shadowlands.items.ItemSpawnEggCustom;
import valneza.shadowlands.items.ItemSpellBook;
import valneza.shadowlands.items.ItemTeleportingEssence;
import valneza.shadowlands.items.ItemTransportTame;
import valneza.shadowlands.items.armor.ItemArmorBase;
import valneza.shadowlands.items.armor.ItemArmorEnergy;
import valneza.shadowlands.items.armor.ItemArmorEnergyUnreal;
import valneza.shadowlands.items.armor.ItemArmorMage;
import valneza.shadowlands.items.armor.ItemArmorOrganicMetal;
import valneza.shadowlands.items.armor.ItemArmorScale;
import valneza.shadowlands.items.armor.ItemArmorScaleUnreal;
import valneza.shadowlands.items.armor.ItemArmorShadow;
import valneza.shadowlands.items.armor.ItemArmorShadowUnreal;
import valneza.shadowlands.items.armor.ItemExecutorArmor;
import valneza.shadowlands.items.bauble.ItemAmuletLight;
import valneza.shadowlands.items.bauble.ItemBeltRegeneration;
import valneza.shadowlands.items.bauble.ItemBeltSpeed;
import valneza.shadowlands.items.bauble.ItemCharmBound;
import valneza.shadowlands.items.bauble.ItemCharmIce;
import valneza.shadowlands.items.bauble.ItemCharmMagic;
import valneza.shadowlands.items.bauble.ItemCharmUnreal;
import valneza.shadowlands.items.bauble.ItemFadedMask;
import valneza.shadowlands.items.bauble.ItemMageEye;
import valneza.shadowlands.items.bauble.ItemRingFlight;
import valneza.shadowlands.items.bauble.ItemRingLooting;
import valneza.shadowlands.items.bauble.ItemRingSaturation;
import valneza.shadowlands.items.food.ItemEnergyBottle;
import valneza.shadowlands.items.food.ItemEnergyBottleDesc;
import valneza.shadowlands.items.food.ItemEnergyBottleHealth;
import valneza.shadowlands.items.food.ItemEnergyBottleMutable;
import valneza.shadowlands.items.food.ItemEnergyBottleMutableEmpty;
import valneza.shadowlands.items.food.ItemEnergyBottleShield;
import valneza.shadowlands.items.food.ItemEnergyFood;
import valneza.shadowlands.items.food.ItemEnergySoup;
import valneza.shadowlands.items.food.ItemFleshCharged;
import valneza.shadowlands.items.food.ItemFrozenSoup;
import valneza.shadowlands.items.food.ItemIceCream;
import valneza.shadowlands.items.food.ItemJalapeno;
import valneza.shadowlands.items.food.ItemJalapenoCharged;
import valneza.shadowlands.items.food.ItemJalapenoSoup;
import valneza.shadowlands.items.food.ItemNightFlower;
import valneza.shadowlands.items.food.ItemSeedEnergyFlower;
import valneza.shadowlands.items.food.ItemSeedJalapeno;
import valneza.shadowlands.items.food.ItemSeedMetalFlower;
import valneza.shadowlands.items.food.ItemSeedNightflower;
import valneza.shadowlands.items.food.ItemSeedShadowCocoa;
import valneza.shadowlands.items.food.ItemSeedShadowFruit;
import valneza.shadowlands.items.food.ItemShadowBooster;
import valneza.shadowlands.items.food.ItemShadowFruit;
import valneza.shadowlands.items.food.ItemShadowPearl;
import valneza.shadowlands.items.food.ItemUnrealCookie;
import valneza.shadowlands.items.key.ItemKeyChocolate;
import valneza.shadowlands.items.key.ItemKeyNether;
import valneza.shadowlands.items.key.ItemKeyShadow;
import valneza.shadowlands.items.key.ItemKeyUnreal;
import valneza.shadowlands.items.ranged.ItemBowEnergy;
import valneza.shadowlands.items.ranged.ItemPortalFixSword;
import valneza.shadowlands.items.ranged.ItemScepterClearance;
import valneza.shadowlands.items.ranged.ItemScepterFall;
import valneza.shadowlands.items.ranged.ItemScepterFire;
import valneza.shadowlands.items.ranged.ItemScepterIce1;
import valneza.shadowlands.items.ranged.ItemScepterIce2;
import valneza.shadowlands.items.ranged.ItemScepterMeteor;
import valneza.shadowlands.items.ranged.ItemScepterMeteorElements;
import valneza.shadowlands.items.ranged.ItemScepterOvercharged;
import valneza.shadowlands.items.ranged.ItemScepterShd1;
import valneza.shadowlands.items.ranged.ItemScepterShd2Teleport;
import valneza.shadowlands.items.ranged.ItemScepterShd3Destruct;
import valneza.shadowlands.items.ranged.ItemScepterShd4Infest;
import valneza.shadowlands.items.ranged.ItemScepterSpell;
import valneza.shadowlands.items.ranged.ItemScepterUnreal;
import valneza.shadowlands.items.ranged.ItemThrowableConstantReflection;
import valneza.shadowlands.items.ranged.ItemThrowableFireMeteor;
import valneza.shadowlands.items.ranged.ItemThrowableIceMeteor;
import valneza.shadowlands.items.ranged.ItemThrowableInfestCharge;
import valneza.shadowlands.items.ranged.ItemThrowableMeteorCharge;
import valneza.shadowlands.items.ranged.ItemThrowableRealityBound;
import valneza.shadowlands.items.ranged.ItemThrowableUnrealCharge;
import valneza.shadowlands.items.ranged.ItemThrowingStar;
import valneza.shadowlands.items.ranged.ItemThrowingStarExplosive;
import valneza.shadowlands.items.tools.ItemCoolingTool;
import valneza.shadowlands.items.tools.ItemGoldenHammer;
import valneza.shadowlands.items.tools.ItemGreatswordBase;
import valneza.shadowlands.items.tools.ItemMultiTool;
import valneza.shadowlands.items.tools.ItemOrganicGiantsword;
import valneza.shadowlands.items.tools.ItemShieldBase;
import valneza.shadowlands.items.tools.ItemSpiderFangs;
import valneza.shadowlands.items.tools.ItemTtianSword;
import valneza.shadowlands.items.tools.ItemUnrealGreatsword;
import valneza.shadowlands.items.tools.base.ItemAxeBase;
import valneza.shadowlands.items.tools.base.ItemHoeBase;
import valneza.shadowlands.items.tools.base.ItemPickaxeBase;
import valneza.shadowlands.items.tools.base.ItemShovelBase;
import valneza.shadowlands.items.tools.base.ItemSwordBase;
import valneza.shadowlands.items.tools.energy.ItemAxeEnergy;
import valneza.shadowlands.items.tools.energy.ItemEnergyGreatsword;
import valneza.shadowlands.items.tools.energy.ItemHammerEnergy;
import valneza.shadowlands.items.tools.energy.ItemPickaxeEnergy;
import valneza.shadowlands.items.tools.energy.ItemShovelEnergy;
import valneza.shadowlands.items.tools.energy.ItemSwordEnergy;
import valneza.shadowlands.items.tools.ice.ItemAxeIce;
import valneza.shadowlands.items.tools.ice.ItemGreatswordIce;
import valneza.shadowlands.items.tools.ice.ItemHoeIce;
import valneza.shadowlands.items.tools.ice.ItemPickaxeIce;
import valneza.shadowlands.items.tools.ice.ItemShovelIce;
import valneza.shadowlands.items.tools.ice.ItemSwordIce;
import valneza.shadowlands.items.tools.shadow.ItemAxeShadow;
import valneza.shadowlands.items.tools.shadow.ItemCrossShadow;
import valneza.shadowlands.items.tools.shadow.ItemHoeShadow;
import valneza.shadowlands.items.tools.shadow.ItemPickaxeShadow;
import valneza.shadowlands.items.tools.shadow.ItemShadowGreatsword;
import valneza.shadowlands.items.tools.shadow.ItemShovelShadow;
import valneza.shadowlands.items.tools.shadow.ItemSwordShadow;
import valneza.shadowlands.items.tools.unreal.ItemAxeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemHoeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemMultiToolUnreal;
import valneza.shadowlands.items.tools.unreal.ItemPickaxeUnreal;
import valneza.shadowlands.items.tools.unreal.ItemShieldUnreal;
import valneza.shadowlands.items.tools.unreal.ItemShovelUnreal;
import valneza.shadowlands.items.tools.unreal.ItemSwordUnreal;
import valneza.shadowlands.items.tracker.ItemFadedCastleTracker;
import valneza.shadowlands.items.tracker.ItemIceBossTracker;
import valneza.shadowlands.items.tracker.ItemLastShadowTracker;
import valneza.shadowlands.items.tracker.ItemMageTowerTracker;
import valneza.shadowlands.items.tracker.ItemRealShadowTracker;
import valneza.shadowlands.items.tracker.ItemUnrealFortressTracker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

/**
 * Has only static members, and nothing here creates an instance of it. Every item object stored in
 * its fields is one shared instance that the rest of the game reads through these fields.
 */
public class ModItems {

    /**
     * Holds items in the order registerItem is called, not the order they are constructed, and
     * initItems passes the full list to the registry at its end. Nothing in this class removes
     * entries, so the list keeps everything ever passed to registerItem. A second run of initItems
     * would append a second set of items after the first.
     */
    public static final List<Item> REGISTRY_ITEMS = new ArrayList<>();

    /**
     * Like every item field below, this stays null until initItems assigns it, so code that reads
     * these fields before the Item registry event has run gets null. Each field is written once
     * per initItems call. It is registered under the string given in its registerItem call, and
     * that string can differ from the field name.
     */
    public static Item GAMEMODE_CHANGER;
    public static Item SPAWNEGG_DP;
    public static Item SHADOW_FRAGMENT;
    /**
     * Several other items and materials depend on this one. ENERGY_SHIELD takes it as its third
     * constructor argument, and afterRegistering makes it the repair item of TOOL_ENERGY as a
     * stack of one and of ARMOR_ENERGY as a stack of two.
     */
    public static Item ENERGY_GEM_GOLD;
    /**
     * Registered as energy_shard_charged, and its unread-looking neighbour UN_ENERGY_SHARD is
     * registered as energy_shard, so the two ids sit side by side in the registry even though the
     * field names do not.
     */
    public static Item CHARGED_ENERGY_SHARD;
    public static Item ENERGY_POWDER;
    public static Item SHADOW_BRICK_INGOT;
    /**
     * Registered under the id energy_part, not under a name derived from the field.
     */
    public static Item UN_ENERGY_NUGGET;
    /**
     * Energy armor set. All four pieces share ModMaterials.ARMOR_ENERGY and differ only in the
     * slot index passed to ItemArmorEnergy, which runs from 0 for the helmet to 3 for the boots.
     */
    public static Item ENERGY_HELMET;
    public static Item ENERGY_CHESTPLATE;
    public static Item ENERGY_LEGGINGS;
    public static Item ENERGY_BOOTS;
    /**
     * Registered as dimteleporter_shd, so lookups by id have to use that string rather than
     * anything built from KEY_SHD.
     */
    public static Item KEY_SHD;
    public static Item ENERGY_AXE;
    public static Item ENERGY_HOE;
    public static Item ENERGY_PICKAXE;
    public static Item ENERGY_SHOVEL;
    public static Item ENERGY_SWORD;
    public static Item ENERGY_GREATSWORD;
    public static Item NIGHT_FLOWER_SEEDS;
    public static Item NIGHT_FLOWER;
    public static Item UN_ENERGY_SHARD;
    public static Item SHADOW_FRAGMENT_BURNED;
    public static Item SHADOW_FRAGMENT_COOLED;
    /**
     * Repair item for both TOOL_SHADOW and ARMOR_SHADOW in afterRegistering, one gem per stack in
     * each case.
     */
    public static Item SHADOW_GEM;
    public static Item SHADOW_PEARL;
    public static Item CHARGED_ENERGY_POWDER;
    public static Item CHARGED_ENERGY_NUGGET;
    public static Item PUSHING_ROD;
    public static Item ENERGY_DESTRUCTION_TOOL;
    public static Item ENERGY_HAMMER;
    public static Item GOLDEN_EAGLE;
    public static Item SCEPTER_SHD1;
    public static Item METAL_BONE;
    public static Item SHADOW_AXE;
    public static Item SHADOW_HOE;
    public static Item SHADOW_PICKAXE;
    public static Item SHADOW_SHOVEL;
    public static Item SHADOW_SWORD;
    /**
     * Shadow armor set on ARMOR_SHADOW, built with ItemArmorShadow and slot indices 0 to 3 in the
     * same helmet-to-boots order as the energy set.
     */
    public static Item SHADOW_HELMET;
    public static Item SHADOW_CHESTPLATE;
    public static Item SHADOW_LEGGINGS;
    public static Item SHADOW_BOOTS;
    public static Item SHADOW_GREATSWORD;
    public static Item SHADOW_COCOA;
    /**
     * Built from ENERGY_GEM_GOLD, so it depends on that field being assigned first in the
     * construction pass.
     */
    public static Item ENERGY_SHIELD;
    public static Item UNREAL_ENERGY;
    public static Item SHADOW_FRUIT;
    public static Item SHADOW_FRUIT_SEED;
    public static Item SHADOW_POWDER;
    public static Item REFLECTIVE_ESSENCE;
    public static Item UNREAL_POWDER_CHARGED;
    /**
     * Unreal shadow armor on ARMOR_UNREAL_SHADOW. The fields are declared boots-first and
     * registered leggings-first, but each construction still pairs the piece with its own slot
     * index.
     */
    public static Item UNREAL_SHADOW_BOOTS;
    public static Item UNREAL_SHADOW_CHESTPLATE;
    public static Item UNREAL_SHADOW_HELMET;
    public static Item UNREAL_SHADOW_LEGGINGS;
    /**
     * Built as ItemDescriptionBase with the key desc.unreal_metal.0 rather than as a plain Item.
     */
    public static Item UNREAL_METAL;
    public static Item ENERGY_BOW;
    public static Item UNREAL_COOKIE;
    public static Item SEMI_REAL_BONE;
    public static Item CROSS_SHD;
    public static Item UNREAL_FLESH;
    public static Item SCEPTER_SHD2;// vanishing
    public static Item SCEPTER_SHD3;// destruction
    public static Item ICE_INGOT;
    public static Item REFLECTIVE_CONSTANT;
    public static Item UNREAL_DESTRUCTION_TOOL;
    public static Item ICE_CREAM_COLD;
    public static Item UNREAL_SHARD;
    public static Item ICE_NUGGET;
    public static Item ICE_POWDER;
    public static Item SCEPTER_ICE1;
    public static Item TELEPORTING_ESSENCE;
    public static Item UNREAL_SWORD;
    public static Item MAGE_ESSENCE;
    /**
     * Empty bottle that serves as the container item for ENERGY_ESSENCE, MAGE_ESSENCE,
     * REALITY_ESSENCE, UNREAL_ESSENCE, FADED_ESSENCE and LAST_SHADOW_ESSENCE. Each of those is
     * built after it so that it receives a real item.
     */
    public static Item BOTTLE_ESSENCE;
    public static Item ENERGY_ESSENCE;
    public static Item TRACKER_RSHD;
    public static Item FROZEN_SOUL;
    public static Item SOUP_FROZEN;
    public static Item SCEPTER_INFEST;
    public static Item TRACKER_UNREAL;
    public static Item ENERGY_SHARD_OVERCHARGED;
    public static Item REALITY_ESSENCE;
    /**
     * The three golem armor items share ItemExecutorArmor and differ only in the EnumGolemArmor
     * constant they take: ENERGY, DIAMOND or SHADOW.
     */
    public static Item GOLEM_ARMOR_ENERGY;
    public static Item UNREAL_FLESH_CHARGED;
    public static Item UNREAL_SHIELD;
    /**
     * Item form of a door block. It is built from ModBlocks.planks_shadow_DOOR and placed in the
     * blocks tab instead of resources or tools.
     */
    public static Item PLANKS_SHADOW_DOOR_ITEM;
    public static Item SOUP_ENERGY;
    public static Item SCEPTER_OVERCHARGED;
    public static Item MAGE_EYE;
    public static Item MAGE_HELMET;
    public static Item MAGE_CHESTPLATE;
    public static Item MAGE_LEGGINGS;
    public static Item MAGE_BOOTS;
    /**
     * Repair item for ARMOR_MAGE in afterRegistering.
     */
    public static Item ABSORBING_SKIN;
    public static Item MAGE_GEM;
    public static Item GOLEM_ARMOR_DIAMOND;
    public static Item GOLEM_ARMOR_SHADOW;
    public static Item ROBUST_SCALE;
    /**
     * Shared between two users: afterRegistering makes it the repair item of ARMOR_SCALE, and
     * SCALE_SHIELD takes it as its third constructor argument.
     */
    public static Item SCALE_INGOT;
    public static Item ICE_SPIDER_TOOTH;
    /**
     * Scale armor on ARMOR_SCALE, using slot indices 0 to 3 from helmet to boots.
     */
    public static Item SCALE_HELMET;
    public static Item SCALE_CHESTPLATE;
    public static Item SCALE_LEGGINGS;
    public static Item SCALE_BOOTS;
    /**
     * The unreal scale set is declared, built and registered boots-first. The constructors still
     * give boots 3 and helmet 0, so the order of the lines does not change which slot a piece
     * fills.
     */
    public static Item UNREAL_SCALE_BOOTS;
    public static Item UNREAL_SCALE_LEGGINGS;
    public static Item UNREAL_SCALE_CHESTPLATE;
    public static Item UNREAL_SCALE_HELMET;
    public static Item SCALE_SHIELD;
    /**
     * Built from ItemTtianSword with ModMaterials.TOOL_TITAN and registered as titan_sword.
     */
    public static Item TITAN_SWORD;
    public static Item TRACKER_MAGE;
    public static Item CHARM_MAGIC;
    public static Item CHARM_ICE;
    public static Item ENTITY_CONTROLLER;
    public static Item KEY_UNREAL;
    public static Item UNREAL_NUGGET;
    public static Item CHARM_SPEED;
    public static Item UNREAL_AXE;
    public static Item UNREAL_PICKAXE;
    public static Item UNREAL_SHOVEL;
    public static Item UNREAL_HOE;
    /**
     * The seed and crop fields are paired: the metal flower and energy flower crops are both
     * ItemEnergyFood, while their seeds each have their own seed class.
     */
    public static Item FLOWER_METAL_SEED;
    public static Item FLOWER_METAL;
    public static Item ENERGYFLOWER_SEED;
    public static Item ENERGYFLOWER;
    /**
     * Repair item for TOOL_ORMETAL, which the five organic metal tools are built from.
     */
    public static Item ORMETAL_INGOT;
    /**
     * Repair item for both TOOL_DARK_ORMETAL and ARMOR_DARK_DEPTHS, so the DD tools,
     * DD_GREATSWORD, ORMETAL_GIANTSWORD and the DPM armor all repair with it.
     */
    public static Item ORMETAL_DARK;
    public static Item ORMETAL_SWORD;
    public static Item ORMETAL_PICKAXE;
    public static Item ORMETAL_AXE;
    public static Item ORMETAL_SHOVEL;
    public static Item ORMETAL_HOE;
    public static Item DPM_HELMET; // dark depths armor
    public static Item DPM_CHESTPLATE;
    public static Item DPM_LEGGINGS;
    public static Item DPM_BOOTS;
    /**
     * DD tools reuse the base tool classes of the organic metal set, swapping only the material
     * for TOOL_DARK_ORMETAL.
     */
    public static Item DD_SWORD;
    public static Item DD_AXE;
    public static Item DD_HOE;
    public static Item DD_PICKAXE;
    public static Item DD_SHOVEL;
    public static Item ORMETAL_NUGGET;
    public static Item ORMETAL_POWDER;
    public static Item SCEPTER_UNREAL;
    public static Item DD_POWDER;
    public static Item ORMETAL_GIANTSWORD;
    /**
     * Larger empty bottle, the container only of ENERGY_ESSENCE_BIG. The smaller essences all use
     * BOTTLE_ESSENCE instead.
     */
    public static Item BOTTLE_ESSENCE_BIG;
    public static Item ENERGY_ESSENCE_BIG;
    public static Item SCEPTER_FIRE;
    public static Item SCEPTER_FALL;
    public static Item CHARM_BINDING;
    public static Item FROZEN_MEAT;
    public static Item FROZEN_MEAT_COOKED;
    public static Item HANDLE_BONE;
    public static Item CHARM_UNREAL;
    public static Item KEY_DISABLED;
    public static Item RING_SATURATION;
    public static Item CHARM_BLANK;
    public static Item RING_LOOTING;
    public static Item MX_GEM;
    public static Item COOLING_TOOL;
    public static Item PLANT_POWDER;
    public static Item TAME_TRANSPORTER;
    public static Item REALITY_CRYSTAL_PLACER;
    public static Item UNREAL_ESSENCE;
    public static Item UNREAL_CORE;
    public static Item METEOR_FRAGMENT;
    public static Item METEOR_CHARGED;
    public static Item RING_FLIGHT;
    public static Item SCEPTER_METEOR;
    public static Item UNREAL_GREATSWORD;
    /**
     * Seal fragment items, all built as ItemDescriptionBase. GG_FIRE, GG_ICE, GG_GOLD and
     * GG_SHADOW share the key desc.fragment_unr_seal.0, while GG_INFESTED alone uses index 1.
     */
    public static Item GG_INFESTED;
    public static Item GG_FIRE;
    public static Item GG_ICE;
    public static Item GG_GOLD;
    public static Item ICE_BOMB;
    public static Item FIRE_BOMB;
    public static Item INFESTED_BOMB;

    public static Item SCEPTER_METEOR_ELEMENTS;
    public static Item KEY_RESPAWN_BOSS;
    public static Item CHARM_REGENERATION;
    public static Item EXPANSION_CORE;
    public static Item JALAPENO;
    public static Item JALAPENO_SEEDS;
    public static Item JALAPENO_SOUP;
    public static Item SHADOW_BOOSTER;
    public static Item ICE_AXE; // ice axe
    public static Item ICE_HOE;
    public static Item ICE_PICKAXE;
    public static Item ICE_SHOVEL;
    public static Item ICE_SWORD;
    /**
     * Ice armor is the one set built from the generic ItemArmorBase rather than a class of its
     * own, with ARMOR_ICE and slot indices 0 to 3.
     */
    public static Item ICE_HELMET;
    public static Item ICE_CHESTPLATE;
    public static Item ICE_LEGGINGS;
    public static Item ICE_BOOTS;
    public static Item ICE_STABLE;
    public static Item DD_GREATSWORD;
    public static Item ICE_GREATSWORD;
    public static Item EXPERIENCE_SHARD;
    /**
     * Unreal energy armor on ARMOR_UNREAL_ENERGY, built with ItemArmorEnergyUnreal and slot
     * indices 0 to 3 from helmet to boots.
     */
    public static Item UNREAL_ENERGY_HELMET;
    public static Item UNREAL_ENERGY_CHESTPLATE;
    public static Item UNREAL_ENERGY_LEGGINGS;
    public static Item UNREAL_ENERGY_BOOTS;
    /**
     * Description-only item built from ItemDescriptionBase with the key desc.time_essence.0.
     */
    public static Item TIME_ESSENCE;
    public static Item METAL_BONE_POWDER;
    public static Item JALAPENO_POWDER;
    public static Item UNREAL_COCOA_DUST;
    public static Item INFESTED_DUST;
    public static Item AMULET_LIGHT;
    public static Item UPGRADE_SHADOW;
    public static Item UPGRADE_SCALE;
    public static Item HEALTH_ESSENCE;
    public static Item FADED_ESSENCE;
    public static Item TRACKER_FADED;
    public static Item THROWING_STAR;
    public static Item THROWING_STAR_EX;
    public static Item KEY_CHOCOLATE;
    public static Item UPGRADE_ENERGY;
    /**
     * Item form of ModBlocks.PLANKS_UNR_DOOR, tabbed under blocks like the shadow planks door
     * item.
     */
    public static Item PLANKS_UNR_DOOR_ITEM;
    public static Item TRACKER_LAST_SHD;
    public static Item LAST_SHADOW_ESSENCE;
    public static Item GG_SHADOW;
    /**
     * The spell scepter and spell book are the only items here placed in ModTabs.spells.
     */
    public static Item SCEPTER_SPELL;
    public static Item BOOK_SPELL;
    public static Item ICE_ENERGY;
    public static Item NV_GLASSES;
    public static Item JALAPENO_CHARGED;
    /**
     * Its own container item, set right after construction in initItems.
     */
    public static Item CREATIVE_ESSENCE;
    public static Item GOLD_HAMMER;
    public static Item PORTAL_FIX_SWORD;
    public static Item MASK_FADED;
    public static Item TRACKER_ICE_BOSS;
    public static Item SCEPTER_ICE2;
    public static Item KEY_NETHER;
    public static Item SHIELD_ESSENCE;
    public static Item SCEPTER_CLEARANCE;
    /**
     * Built as ItemEnergyBottle with 1, 0.5F and 220, without a container item chained on.
     */
    public static Item UPGRADE_SCEPTER;
    public static Item UNREAL_GOLD;

    /**
     * Runs for Forge's Item register event. It builds every item declared above, tags and collects
     * them, then registers the collected list in one call. It needs the ModMaterials tool and
     * armor materials and the ModBlocks door blocks already set, because their current values go
     * straight into constructors. Construction order matters only where an item takes another item
     * as an argument: the two ItemShieldBase shields and the bottles that name a container must
     * come after the item they take, or they would capture null.
     */
    public static void initItems(RegistryEvent.Register<Item> event) {

        // Construction pass. It only assigns the fields; nothing gets a tab, name or registry
        // entry until the registration pass below.
        GAMEMODE_CHANGER = new ItemGamemodeChanger();
        SPAWNEGG_DP = new ItemSpawnEggCustom();
        // A plain Item adds no behaviour of its own. Such items differ from one another only by
        // the registry name and tab that registerItem gives them.
        SHADOW_FRAGMENT = new Item();
        ENERGY_GEM_GOLD = new Item();
        CHARGED_ENERGY_SHARD = new ItemEnergyShardCharged();
        UN_ENERGY_SHARD = new ItemEnergyShard();
        ENERGY_POWDER = new Item();
        SHADOW_BRICK_INGOT = new Item();
        UNREAL_POWDER_CHARGED = new ItemThrowableUnrealCharge();
        UN_ENERGY_NUGGET = new Item();
        // The second argument is the armor slot index. Every four-piece set in this method uses 0
        // for the helmet, 1 for the chestplate, 2 for the leggings and 3 for the boots.
        ENERGY_HELMET = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 0);
        ENERGY_CHESTPLATE = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 1);
        ENERGY_LEGGINGS = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 2);
        ENERGY_BOOTS = new ItemArmorEnergy(ModMaterials.ARMOR_ENERGY, 3);
        KEY_SHD = new ItemKeyShadow();
        // The energy, shadow and unreal axes all pass -3.0F as the last float. The first float is
        // 8.0F here, 10.0F for shadow and 7.0F for unreal, and what each float does is decided
        // inside the axe class.
        ENERGY_AXE = new ItemAxeEnergy(ModMaterials.TOOL_ENERGY, 8.0F, -3.0F);
        // The energy hoe uses the shared ItemHoeBase, while the shadow, unreal and ice hoes each
        // have their own class.
        ENERGY_HOE = new ItemHoeBase(ModMaterials.TOOL_ENERGY);
        // Pickaxe and shovel pairs take the same two floats within a tier: 0.0F and 0.2F for
        // energy, and 0.0F and 0.1F for both shadow and unreal.
        ENERGY_PICKAXE = new ItemPickaxeEnergy(ModMaterials.TOOL_ENERGY, 0.0F, 0.2F);
        ENERGY_SHOVEL = new ItemShovelEnergy(ModMaterials.TOOL_ENERGY, 0.0F, 0.2F);
        // The sword's single float matches the second float of its tier's pickaxe and shovel: 0.2F
        // for energy and 0.1F for shadow.
        ENERGY_SWORD = new ItemSwordEnergy(ModMaterials.TOOL_ENERGY, 0.2F);
        ENERGY_GREATSWORD = new ItemEnergyGreatsword(ModMaterials.TOOL_ENERGY);
        NIGHT_FLOWER_SEEDS = new ItemSeedNightflower();
        NIGHT_FLOWER = new ItemNightFlower();
        SHADOW_FRAGMENT_BURNED = new Item();
        SHADOW_FRAGMENT_COOLED = new Item();
        SHADOW_GEM = new Item();
        SHADOW_PEARL = new ItemShadowPearl();
        CHARGED_ENERGY_POWDER = new Item();
        CHARGED_ENERGY_NUGGET = new Item();
        PUSHING_ROD = new ItemPushingRod();
        // Multi-tool built on TOOL_ENERGY, so afterRegistering's repair item for that material
        // applies to it along with the other energy tools.
        ENERGY_DESTRUCTION_TOOL = new ItemMultiTool(ModMaterials.TOOL_ENERGY);
        ENERGY_HAMMER = new ItemHammerEnergy(ModMaterials.TOOL_ENERGY);
        GOLDEN_EAGLE = new ItemGoldenEagle();
        SCEPTER_SHD1 = new ItemScepterShd1();
        METAL_BONE = new Item();
        SHADOW_AXE = new ItemAxeShadow(ModMaterials.TOOL_SHADOW, 10.0F, -3.0F);
        SHADOW_HOE = new ItemHoeShadow(ModMaterials.TOOL_SHADOW);
        SHADOW_PICKAXE = new ItemPickaxeShadow(ModMaterials.TOOL_SHADOW, 0.0F, 0.1F);
        SHADOW_SHOVEL = new ItemShovelShadow(ModMaterials.TOOL_SHADOW, 0.0F, 0.1F);
        SHADOW_SWORD = new ItemSwordShadow(ModMaterials.TOOL_SHADOW, 0.1F);
        SHADOW_HELMET = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 0);
        SHADOW_CHESTPLATE = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 1);
        SHADOW_LEGGINGS = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 2);
        SHADOW_BOOTS = new ItemArmorShadow(ModMaterials.ARMOR_SHADOW, 3);
        SHADOW_GREATSWORD = new ItemShadowGreatsword(ModMaterials.TOOL_SHADOW);
        SHADOW_COCOA = new ItemSeedShadowCocoa();
        // ENERGY_GEM_GOLD is assigned near the top of this pass, so the shield receives a real
        // item; moving this line above that assignment would pass null instead. The string
        // argument matches the registry name the shield is given later.
        ENERGY_SHIELD = new ItemShieldBase(1128, "energy_shield", ENERGY_GEM_GOLD);
        UNREAL_ENERGY = new Item();
        SHADOW_FRUIT = new ItemShadowFruit();
        SHADOW_FRUIT_SEED = new ItemSeedShadowFruit();
        SHADOW_POWDER = new Item();
        REFLECTIVE_ESSENCE = new Item();
        UNREAL_SHADOW_HELMET = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 0);
        UNREAL_SHADOW_CHESTPLATE = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 1);
        UNREAL_SHADOW_LEGGINGS = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 2);
        UNREAL_SHADOW_BOOTS = new ItemArmorShadowUnreal(ModMaterials.ARMOR_UNREAL_SHADOW, 3);
        // ItemDescriptionBase items each take one string key of the form desc.name.index, and here
        // the name part matches the registry name.
        UNREAL_METAL = new ItemDescriptionBase("desc.unreal_metal.0");
        ENERGY_BOW = new ItemBowEnergy();
        UNREAL_COOKIE = new ItemUnrealCookie(6, 0.0F);
        SEMI_REAL_BONE = new ItemDescriptionBase("desc.semi_real_bone.0");
        CROSS_SHD = new ItemCrossShadow(ModMaterials.TOOL_SHADOW);
        // Vanilla ItemFood that restores 4 hunger points with a 0.0F saturation modifier and is
        // not wolf food. Saturation gained is 4 × 0.0 × 2 = 0, so eating it raises only the hunger
        // bar.
        UNREAL_FLESH = new ItemFood(4, 0.0F, false);
        SCEPTER_SHD2 = new ItemScepterShd2Teleport();
        SCEPTER_SHD3 = new ItemScepterShd3Destruct();
        ICE_INGOT = new Item();
        REFLECTIVE_CONSTANT = new ItemThrowableConstantReflection();
        // Unreal multi-tool on TOOL_UNREAL. afterRegistering sets no repair item for that
        // material.
        UNREAL_DESTRUCTION_TOOL = new ItemMultiToolUnreal(ModMaterials.TOOL_UNREAL);
        ICE_CREAM_COLD = new ItemIceCream(1);
        UNREAL_SHARD = new Item();
        ICE_NUGGET = new Item();
        ICE_POWDER = new Item();
        SCEPTER_ICE1 = new ItemScepterIce1();
        TELEPORTING_ESSENCE = new ItemTeleportingEssence();
        UNREAL_SWORD = new ItemSwordUnreal(ModMaterials.TOOL_UNREAL);
        // The stack-size setter returns the item, so the result of the chain is what lands in the
        // field, and 64 becomes this bottle's stack limit. BOTTLE_ESSENCE has to be assigned
        // before the following lines, which name it as their container.
        BOTTLE_ESSENCE = new ItemEnergyBottleMutableEmpty(100).func_77625_d(64);
        // func_77642_a sets the container item, the same call the creative essence uses below.
        // BOTTLE_ESSENCE is built one line earlier, so it is non-null here; swapping these two
        // lines would pass null.
        ENERGY_ESSENCE = new ItemEnergyBottleMutable(100).func_77642_a(BOTTLE_ESSENCE);
        // MAGE_ESSENCE and REALITY_ESSENCE differ only in their three constructor numbers, 1 /
        // 1.0F / 500 and 1 / 0.2F / 200, and share the same empty bottle as container.
        MAGE_ESSENCE = new ItemEnergyBottle(1, 1.0F, 500).func_77642_a(BOTTLE_ESSENCE);
        REALITY_ESSENCE = new ItemEnergyBottle(1, 0.2F, 200).func_77642_a(BOTTLE_ESSENCE);
        TRACKER_RSHD = new ItemRealShadowTracker();
        FROZEN_SOUL = new Item();
        SOUP_FROZEN = new ItemFrozenSoup();
        SOUP_ENERGY = new ItemEnergySoup();
        SCEPTER_INFEST = new ItemScepterShd4Infest();
        TRACKER_UNREAL = new ItemUnrealFortressTracker();
        ENERGY_SHARD_OVERCHARGED = new ItemDescriptionBase("desc.energy_shard_overcharged.0");
        // The EnumGolemArmor constant chooses which golem armor this ItemExecutorArmor represents.
        // The three instances share one class.
        GOLEM_ARMOR_ENERGY = new ItemExecutorArmor(EnumGolemArmor.ENERGY);
        UNREAL_FLESH_CHARGED = new ItemFleshCharged();
        UNREAL_SHIELD = new ItemShieldUnreal("unreal_shield");
        // Vanilla ItemDoor keeps the block it is given, so ModBlocks.planks_shadow_DOOR must be
        // set before initItems runs. Otherwise the item would be built holding null.
        PLANKS_SHADOW_DOOR_ITEM = new ItemDoor(ModBlocks.planks_shadow_DOOR);
        SCEPTER_OVERCHARGED = new ItemScepterOvercharged();
        MAGE_EYE = new ItemMageEye();
        MAGE_HELMET = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 0);
        MAGE_CHESTPLATE = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 1);
        MAGE_LEGGINGS = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 2);
        MAGE_BOOTS = new ItemArmorMage(ModMaterials.ARMOR_MAGE, 3);
        ABSORBING_SKIN = new Item();
        MAGE_GEM = new Item();
        GOLEM_ARMOR_DIAMOND = new ItemExecutorArmor(EnumGolemArmor.DIAMOND);
        GOLEM_ARMOR_SHADOW = new ItemExecutorArmor(EnumGolemArmor.SHADOW);
        ROBUST_SCALE = new Item();
        SCALE_INGOT = new Item();
        // Built on ModMaterials.TOOL_SPIDER_FANGS and registered in the tools tab as
        // ice_spider_tooth.
        ICE_SPIDER_TOOTH = new ItemSpiderFangs(ModMaterials.TOOL_SPIDER_FANGS);
        SCALE_HELMET = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 0);
        SCALE_CHESTPLATE = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 1);
        SCALE_LEGGINGS = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 2);
        SCALE_BOOTS = new ItemArmorScale(ModMaterials.ARMOR_SCALE, 3);
        // Built boots-first, but each slot index still matches its piece: 3 boots, 2 leggings, 1
        // chestplate, 0 helmet.
        UNREAL_SCALE_BOOTS = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 3);
        UNREAL_SCALE_LEGGINGS = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 2);
        UNREAL_SCALE_CHESTPLATE = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 1);
        UNREAL_SCALE_HELMET = new ItemArmorScaleUnreal(ModMaterials.ARMOR_UNREAL_SCALE, 0);
        // SCALE_INGOT is built earlier in this pass, so the shield gets a real item. Apart from
        // the name and item, 873 here against the energy shield's 1128 is the only difference
        // between the two ItemShieldBase calls.
        SCALE_SHIELD = new ItemShieldBase(873, "scale_shield", SCALE_INGOT);
        TITAN_SWORD = new ItemTtianSword(ModMaterials.TOOL_TITAN);
        TRACKER_MAGE = new ItemMageTowerTracker();
        CHARM_MAGIC = new ItemCharmMagic();
        CHARM_ICE = new ItemCharmIce();
        ENTITY_CONTROLLER = new ItemEntityController();
        KEY_UNREAL = new ItemKeyUnreal();
        UNREAL_NUGGET = new Item();
        CHARM_SPEED = new ItemBeltSpeed();
        UNREAL_AXE = new ItemAxeUnreal(ModMaterials.TOOL_UNREAL, 7.0F, -3.0F);
        UNREAL_PICKAXE = new ItemPickaxeUnreal(ModMaterials.TOOL_UNREAL, 0.0F, 0.1F);
        UNREAL_SHOVEL = new ItemShovelUnreal(ModMaterials.TOOL_UNREAL, 0.0F, 0.1F);
        UNREAL_HOE = new ItemHoeUnreal(ModMaterials.TOOL_UNREAL);
        FLOWER_METAL_SEED = new ItemSeedMetalFlower();
        // Metal flower and energy flower share ItemEnergyFood and differ only in their numbers: 2
        // / 0.4F / 4 against 3 / 1.2F / 30.
        FLOWER_METAL = new ItemEnergyFood(2, 0.4F, 4);
        ENERGYFLOWER_SEED = new ItemSeedEnergyFlower();
        ENERGYFLOWER = new ItemEnergyFood(3, 1.2F, 30);
        ORMETAL_INGOT = new Item();
        ORMETAL_DARK = new Item();
        // Organic metal tools use the plain base classes with only a material. The DD tools below
        // reuse the same classes with TOOL_DARK_ORMETAL.
        ORMETAL_SWORD = new ItemSwordBase(ModMaterials.TOOL_ORMETAL);
        ORMETAL_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_ORMETAL);
        ORMETAL_AXE = new ItemAxeBase(ModMaterials.TOOL_ORMETAL);
        ORMETAL_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_ORMETAL);
        ORMETAL_HOE = new ItemHoeBase(ModMaterials.TOOL_ORMETAL);
        DPM_HELMET = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 0);
        DPM_CHESTPLATE = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 1);
        DPM_LEGGINGS = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 2);
        DPM_BOOTS = new ItemArmorOrganicMetal(ModMaterials.ARMOR_DARK_DEPTHS, 3);
        DD_SWORD = new ItemSwordBase(ModMaterials.TOOL_DARK_ORMETAL);
        // This axe alone passes an extra float of 7.0F, so it goes through a different ItemAxeBase
        // constructor than ORMETAL_AXE.
        DD_AXE = new ItemAxeBase(ModMaterials.TOOL_DARK_ORMETAL, 7.0F);
        DD_HOE = new ItemHoeBase(ModMaterials.TOOL_DARK_ORMETAL);
        DD_PICKAXE = new ItemPickaxeBase(ModMaterials.TOOL_DARK_ORMETAL);
        DD_SHOVEL = new ItemShovelBase(ModMaterials.TOOL_DARK_ORMETAL);
        ORMETAL_NUGGET = new Item();
        ORMETAL_POWDER = new Item();
        SCEPTER_UNREAL = new ItemScepterUnreal();
        DD_POWDER = new Item();
        // The giantsword shares TOOL_DARK_ORMETAL with the DD tools and passes its own pair of
        // floats, 3.0F and -0.6F.
        ORMETAL_GIANTSWORD = new ItemOrganicGiantsword(ModMaterials.TOOL_DARK_ORMETAL, 3.0F, -0.6F);
        // Larger bottle pair: the empty bottle and the filled one both take 1000, the empty one is
        // capped at 64 per stack, and the filled one returns BOTTLE_ESSENCE_BIG rather than
        // BOTTLE_ESSENCE as its container.
        BOTTLE_ESSENCE_BIG = new ItemEnergyBottleMutableEmpty(1000).func_77625_d(64);
        ENERGY_ESSENCE_BIG = new ItemEnergyBottleMutable(1000).func_77642_a(BOTTLE_ESSENCE_BIG);
        SCEPTER_FIRE = new ItemScepterFire();
        SCEPTER_FALL = new ItemScepterFall();
        CHARM_BINDING = new ItemCharmBound();
        // Raw frozen meat restores 1 hunger point with saturation 1 × 0.1 × 2 = 0.2. The cooked
        // one restores 6 with 6 × 0.5 × 2 = 6.0 saturation, which vanilla caps at the player's
        // food level.
        FROZEN_MEAT = new ItemFood(1, 0.1F, false);
        FROZEN_MEAT_COOKED = new ItemFood(6, 0.5F, false);
        HANDLE_BONE = new Item();
        CHARM_UNREAL = new ItemCharmUnreal();
        KEY_DISABLED = new Item();
        RING_SATURATION = new ItemRingSaturation();
        CHARM_BLANK = new Item();
        RING_LOOTING = new ItemRingLooting();
        // Registered as mx_gem, although its class is the reality-bound throwable.
        MX_GEM = new ItemThrowableRealityBound();
        COOLING_TOOL = new ItemCoolingTool();
        PLANT_POWDER = new Item();
        TAME_TRANSPORTER = new ItemTransportTame();
        REALITY_CRYSTAL_PLACER = new ItemRealityCrystal();
        // ItemEnergyBottleDesc adds a description key to the same three numbers an
        // ItemEnergyBottle takes. This one uses 1 / 1.0F / 2500 and still returns the small
        // BOTTLE_ESSENCE.
        UNREAL_ESSENCE = new ItemEnergyBottleDesc(1, 1.0F, 2500, "desc.unreal_essence.0").func_77642_a(BOTTLE_ESSENCE);
        UNREAL_CORE = new Item();
        METEOR_FRAGMENT = new Item();
        METEOR_CHARGED = new ItemThrowableMeteorCharge();
        RING_FLIGHT = new ItemRingFlight();
        SCEPTER_METEOR = new ItemScepterMeteor();
        UNREAL_GREATSWORD = new ItemUnrealGreatsword(ModMaterials.TOOL_UNREAL);

        // These seal fragments pair with GG_SHADOW further down: four of them share the key
        // desc.fragment_unr_seal.0, while the infested one uses index 1.
        INFESTED_BOMB = new ItemThrowableInfestCharge();
        GG_INFESTED = new ItemDescriptionBase("desc.fragment_unr_seal.1");
        GG_FIRE = new ItemDescriptionBase("desc.fragment_unr_seal.0");
        GG_ICE = new ItemDescriptionBase("desc.fragment_unr_seal.0");
        GG_GOLD = new ItemDescriptionBase("desc.fragment_unr_seal.0");
        ICE_BOMB = new ItemThrowableIceMeteor();
        FIRE_BOMB = new ItemThrowableFireMeteor();
        SCEPTER_METEOR_ELEMENTS = new ItemScepterMeteorElements();
        KEY_RESPAWN_BOSS = new ItemDescriptionBase("desc.key_respawn_boss.0");
        CHARM_REGENERATION = new ItemBeltRegeneration();
        EXPANSION_CORE = new Item();
        JALAPENO = new ItemJalapeno();
        JALAPENO_SEEDS = new ItemSeedJalapeno();
        JALAPENO_SOUP = new ItemJalapenoSoup();
        SHADOW_BOOSTER = new ItemShadowBooster();

        // Ice tools take only the material, while their armor uses the generic ItemArmorBase
        // rather than a class of its own.
        ICE_AXE = new ItemAxeIce(ModMaterials.TOOL_ICE_METAL);
        ICE_HOE = new ItemHoeIce(ModMaterials.TOOL_ICE_METAL);
        ICE_PICKAXE = new ItemPickaxeIce(ModMaterials.TOOL_ICE_METAL);
        ICE_SHOVEL = new ItemShovelIce(ModMaterials.TOOL_ICE_METAL);
        ICE_SWORD = new ItemSwordIce(ModMaterials.TOOL_ICE_METAL);
        ICE_HELMET = new ItemArmorBase(ModMaterials.ARMOR_ICE, 0);
        ICE_CHESTPLATE = new ItemArmorBase(ModMaterials.ARMOR_ICE, 1);
        ICE_LEGGINGS = new ItemArmorBase(ModMaterials.ARMOR_ICE, 2);
        ICE_BOOTS = new ItemArmorBase(ModMaterials.ARMOR_ICE, 3);
        ICE_STABLE = new Item();
        // The dark ormetal and ice greatsword pass their own floats, 1.5F and 2.0F. The ice one
        // has its own class, and the dark one uses ItemGreatswordBase.
        DD_GREATSWORD = new ItemGreatswordBase(ModMaterials.TOOL_DARK_ORMETAL, 1.5F);
        ICE_GREATSWORD = new ItemGreatswordIce(ModMaterials.TOOL_ICE_METAL, 2.0F);
        EXPERIENCE_SHARD = new ItemExperienceShard();
        UNREAL_ENERGY_HELMET = new ItemArmorEnergyUnreal(ModMaterials.ARMOR_UNREAL_ENERGY, 0);
        UNREAL_ENERGY_CHESTPLATE = new ItemArmorEnergyUnreal(ModMaterials.ARMOR_UNREAL_ENERGY, 1);
        UNREAL_ENERGY_LEGGINGS = new ItemArmorEnergyUnreal(ModMaterials.ARMOR_UNREAL_ENERGY, 2);
        UNREAL_ENERGY_BOOTS = new ItemArmorEnergyUnreal(ModMaterials.ARMOR_UNREAL_ENERGY, 3);
        TIME_ESSENCE = new ItemDescriptionBase("desc.time_essence.0");
        METAL_BONE_POWDER = new ItemBonePowder();
        JALAPENO_POWDER = new Item();
        UNREAL_COCOA_DUST = new Item();
        INFESTED_DUST = new Item();
        AMULET_LIGHT = new ItemAmuletLight();
        UPGRADE_SHADOW = new Item();
        UPGRADE_SCALE = new Item();
        HEALTH_ESSENCE = new ItemEnergyBottleHealth();
        // Uses 1 / 0.3F / 150 with the key desc.faded_essence.0 and returns BOTTLE_ESSENCE, the
        // same container as the small essences above.
        FADED_ESSENCE = new ItemEnergyBottleDesc(1, 0.3F, 150, "desc.faded_essence.0").func_77642_a(BOTTLE_ESSENCE);
        TRACKER_FADED = new ItemFadedCastleTracker();
        THROWING_STAR = new ItemThrowingStar();
        THROWING_STAR_EX = new ItemThrowingStarExplosive();
        KEY_CHOCOLATE = new ItemKeyChocolate();
        UPGRADE_ENERGY = new Item();
        // Item form of ModBlocks.PLANKS_UNR_DOOR, so that block must be set before initItems, just
        // as with the shadow planks door.
        PLANKS_UNR_DOOR_ITEM = new ItemDoor(ModBlocks.PLANKS_UNR_DOOR);
        TRACKER_LAST_SHD = new ItemLastShadowTracker();
        // Uses 1 / 0.4F / 750 and returns BOTTLE_ESSENCE as container.
        LAST_SHADOW_ESSENCE = new ItemEnergyBottle(1, 0.4F, 750).func_77642_a(BOTTLE_ESSENCE);
        GG_SHADOW = new ItemDescriptionBase("desc.fragment_unr_seal.0");
        SCEPTER_SPELL = new ItemScepterSpell();
        BOOK_SPELL = new ItemSpellBook();
        ICE_ENERGY = new Item();
        NV_GLASSES = new ItemNightGlasses();
        JALAPENO_CHARGED = new ItemJalapenoCharged();
        // Has the largest numbers of any ItemEnergyBottle here (10, 10.0F, 100000). The container
        // cannot be chained onto the constructor, because the item has to exist before it can name
        // itself, so it is set in a separate statement.
        CREATIVE_ESSENCE = new ItemEnergyBottle(10, 10.0F, 100000);
        // the container item is the essence itself, so it is never used up
        CREATIVE_ESSENCE.func_77642_a(CREATIVE_ESSENCE);
        // Uses vanilla Item.ToolMaterial.GOLD rather than a ModMaterials value, so
        // afterRegistering sets no repair item for it.
        GOLD_HAMMER = new ItemGoldenHammer(Item.ToolMaterial.GOLD);
        PORTAL_FIX_SWORD = new ItemPortalFixSword(ModMaterials.TOOL_SHADOW);
        MASK_FADED = new ItemFadedMask();
        TRACKER_ICE_BOSS = new ItemIceBossTracker();
        SCEPTER_ICE2 = new ItemScepterIce2();
        KEY_NETHER = new ItemKeyNether();
        SHIELD_ESSENCE = new ItemEnergyBottleShield();
        SCEPTER_CLEARANCE = new ItemScepterClearance();
        // Unlike the ItemEnergyBottle items built with BOTTLE_ESSENCE, no container item is set on
        // this one.
        UPGRADE_SCEPTER = new ItemEnergyBottle(1, 0.5F, 220);
        UNREAL_GOLD = new Item();

        // Registration pass. The order of these calls, not the order of the constructors above,
        // sets the order in REGISTRY_ITEMS and so in registerAll. Each name becomes the path of
        // the id under shadowlands, for example shadowlands:gamemode_changer, and the names must
        // not repeat within the namespace.
        registerItem(GAMEMODE_CHANGER, "gamemode_changer", ModTabs.resources);
        registerItem(SHADOW_FRAGMENT, "shadow_fragment", ModTabs.resources);
        registerItem(ENERGY_GEM_GOLD, "energy_gem_gold", ModTabs.resources);
        registerItem(ENERGY_POWDER, "energy_powder", ModTabs.resources);
        registerItem(CHARGED_ENERGY_SHARD, "energy_shard_charged", ModTabs.resources);
        registerItem(SHADOW_BRICK_INGOT, "shadow_brick_ingot", ModTabs.resources);
        registerItem(SPAWNEGG_DP, "spawnegg_dp", ModTabs.resources);
        // The id here is shadowlands:energy_part. The string identifies the item and the field
        // name plays no part, so renaming a field leaves the id alone, while changing a string
        // changes the id.
        registerItem(UN_ENERGY_NUGGET, "energy_part", ModTabs.resources);
        registerItem(ENERGY_HELMET, "energy_helmet", ModTabs.tools);
        registerItem(ENERGY_CHESTPLATE, "energy_chestplate", ModTabs.tools);
        registerItem(ENERGY_LEGGINGS, "energy_leggings", ModTabs.tools);
        registerItem(ENERGY_BOOTS, "energy_boots", ModTabs.tools);
        // KEY_DISABLED is built near the end of the construction pass but registered here, early.
        // This works because every field is assigned before the first registerItem call.
        registerItem(KEY_DISABLED, "key_disabled", ModTabs.resources);
        // KEY_SHD's id is shadowlands:dimteleporter_shd.
        registerItem(KEY_SHD, "dimteleporter_shd", ModTabs.resources);
        registerItem(ENERGY_AXE, "energy_axe", ModTabs.tools);
        registerItem(ENERGY_HOE, "energy_hoe", ModTabs.tools);
        registerItem(ENERGY_PICKAXE, "energy_pickaxe", ModTabs.tools);
        registerItem(ENERGY_SHOVEL, "energy_shovel", ModTabs.tools);
        registerItem(ENERGY_SWORD, "energy_sword", ModTabs.tools);
        registerItem(ENERGY_GREATSWORD, "energy_greatsword", ModTabs.tools);
        registerItem(NIGHT_FLOWER_SEEDS, "night_flower_seeds", ModTabs.resources);
        registerItem(NIGHT_FLOWER, "night_flower", ModTabs.resources);
        registerItem(UN_ENERGY_SHARD, "energy_shard", ModTabs.resources);
        registerItem(SHADOW_FRAGMENT_BURNED, "shadow_fragment_burned", ModTabs.resources);
        registerItem(SHADOW_FRAGMENT_COOLED, "shadow_fragment_cooled", ModTabs.resources);
        registerItem(SHADOW_GEM, "shadow_gem", ModTabs.resources);
        registerItem(SHADOW_PEARL, "shadow_pearl", ModTabs.resources);
        registerItem(CHARGED_ENERGY_POWDER, "charged_energy_powder", ModTabs.resources);
        registerItem(CHARGED_ENERGY_NUGGET, "charged_energy_nugget", ModTabs.resources);
        registerItem(PUSHING_ROD, "pushing_rod", ModTabs.tools);
        registerItem(ENERGY_DESTRUCTION_TOOL, "energy_destruction_tool", ModTabs.tools);
        registerItem(ENERGY_HAMMER, "energy_hammer", ModTabs.tools);
        registerItem(GOLDEN_EAGLE, "golden_eagle", ModTabs.tools);
        registerItem(SCEPTER_SHD1, "scepter_shd1", ModTabs.tools);
        registerItem(METAL_BONE, "metal_bone", ModTabs.resources);
        registerItem(SHADOW_AXE, "shadow_axe", ModTabs.tools);
        registerItem(SHADOW_HOE, "shadow_hoe", ModTabs.tools);
        registerItem(SHADOW_PICKAXE, "shadow_pickaxe", ModTabs.tools);
        registerItem(SHADOW_SHOVEL, "shadow_shovel", ModTabs.tools);
        registerItem(SHADOW_SWORD, "shadow_sword", ModTabs.tools);
        registerItem(SHADOW_HELMET, "shadow_helmet", ModTabs.tools);
        registerItem(SHADOW_CHESTPLATE, "shadow_chestplate", ModTabs.tools);
        registerItem(SHADOW_LEGGINGS, "shadow_leggings", ModTabs.tools);
        registerItem(SHADOW_BOOTS, "shadow_boots", ModTabs.tools);
        registerItem(SHADOW_GREATSWORD, "shadow_greatsword", ModTabs.tools);
        registerItem(SHADOW_COCOA, "shadow_cocoa", ModTabs.resources);
        registerItem(ENERGY_SHIELD, "energy_shield", ModTabs.tools);
        registerItem(UNREAL_ENERGY, "unreal_energy", ModTabs.resources);
        registerItem(SHADOW_FRUIT, "shadow_fruit", ModTabs.resources);
        registerItem(SHADOW_FRUIT_SEED, "shadow_fruit_seed", ModTabs.resources);
        registerItem(SHADOW_POWDER, "shadow_powder", ModTabs.resources);
        registerItem(REFLECTIVE_ESSENCE, "reflective_essence", ModTabs.resources);
        registerItem(UNREAL_POWDER_CHARGED, "unreal_powder_charged", ModTabs.resources);
        registerItem(UNREAL_METAL, "unreal_metal", ModTabs.resources);
        registerItem(ENERGY_BOW, "energy_bow", ModTabs.tools);
        registerItem(UNREAL_COOKIE, "unreal_cookie", ModTabs.resources);
        registerItem(SEMI_REAL_BONE, "semi_real_bone", ModTabs.resources);
        registerItem(CROSS_SHD, "cross_shd", ModTabs.tools);
        registerItem(UNREAL_FLESH, "unreal_flesh", ModTabs.resources);
        registerItem(UNREAL_SHADOW_LEGGINGS, "unreal_shadow_leggings", ModTabs.tools);
        registerItem(UNREAL_SHADOW_HELMET, "unreal_shadow_helmet", ModTabs.tools);
        registerItem(UNREAL_SHADOW_CHESTPLATE, "unreal_shadow_chestplate", ModTabs.tools);
        registerItem(UNREAL_SHADOW_BOOTS, "unreal_shadow_boots", ModTabs.tools);
        // The two numbered scepters get descriptive ids, scepter_vanishing and
        // scepter_destruction, not scepter_shd2 and scepter_shd3.
        registerItem(SCEPTER_SHD2, "scepter_vanishing", ModTabs.tools);
        registerItem(SCEPTER_SHD3, "scepter_destruction", ModTabs.tools);
        registerItem(REFLECTIVE_CONSTANT, "reflective_constant", ModTabs.resources);
        registerItem(UNREAL_DESTRUCTION_TOOL, "unreal_destruction_tool", ModTabs.tools);
        registerItem(UNREAL_SHARD, "unreal_shard", ModTabs.resources);
        registerItem(SCEPTER_ICE1, "scepter_ice1", ModTabs.tools);
        registerItem(TELEPORTING_ESSENCE, "teleporting_essence", ModTabs.resources);
        registerItem(UNREAL_SWORD, "unreal_sword", ModTabs.tools);
        registerItem(MAGE_ESSENCE, "mage_essence", ModTabs.resources);
        registerItem(BOTTLE_ESSENCE, "bottle_essence", ModTabs.resources);
        registerItem(ENERGY_ESSENCE, "energy_essence", ModTabs.resources);
        registerItem(TRACKER_RSHD, "tracker_rshd", ModTabs.resources);
        registerItem(FROZEN_SOUL, "frozen_soul", ModTabs.resources);
        registerItem(SOUP_FROZEN, "soup_frozen", ModTabs.resources);
        registerItem(SOUP_ENERGY, "soup_energy", ModTabs.resources);
        registerItem(SCEPTER_INFEST, "scepter_infest", ModTabs.tools);
        registerItem(TRACKER_UNREAL, "tracker_unreal", ModTabs.resources);
        registerItem(ENERGY_SHARD_OVERCHARGED, "energy_shard_overcharged", ModTabs.resources);
        registerItem(REALITY_ESSENCE, "reality_essence", ModTabs.resources);
        registerItem(GOLEM_ARMOR_ENERGY, "golem_armor_energy", ModTabs.tools);
        registerItem(UNREAL_FLESH_CHARGED, "unreal_flesh_charged", ModTabs.resources);
        registerItem(UNREAL_SHIELD, "unreal_shield", ModTabs.tools);
        // Door items go to the blocks tab, unlike every other item here.
        registerItem(PLANKS_SHADOW_DOOR_ITEM, "planks_shadow_door_item", ModTabs.blocks);
        registerItem(ICE_POWDER, "ice_powder", ModTabs.resources);
        registerItem(ICE_NUGGET, "ice_nugget", ModTabs.resources);
        registerItem(ICE_CREAM_COLD, "ice_cream_cold", ModTabs.resources);
        registerItem(ICE_INGOT, "ice_ingot", ModTabs.resources);
        registerItem(SCEPTER_OVERCHARGED, "scepter_overcharged", ModTabs.tools);
        registerItem(MAGE_EYE, "mage_eye", ModTabs.tools);
        registerItem(MAGE_HELMET, "mage_helmet", ModTabs.tools);
        registerItem(MAGE_CHESTPLATE, "mage_chestplate", ModTabs.tools);
        registerItem(MAGE_LEGGINGS, "mage_leggings", ModTabs.tools);
        registerItem(MAGE_BOOTS, "mage_boots", ModTabs.tools);
        registerItem(ABSORBING_SKIN, "absorbing_skin", ModTabs.resources);
        registerItem(MAGE_GEM, "mage_gem", ModTabs.resources);
        registerItem(GOLEM_ARMOR_DIAMOND, "golem_armor_diamond", ModTabs.tools);
        registerItem(GOLEM_ARMOR_SHADOW, "golem_armor_shadow", ModTabs.tools);
        registerItem(ROBUST_SCALE, "robust_scale", ModTabs.resources);
        registerItem(SCALE_INGOT, "scale_ingot", ModTabs.resources);
        registerItem(SCALE_HELMET, "scale_helmet", ModTabs.tools);
        registerItem(SCALE_CHESTPLATE, "scale_chestplate", ModTabs.tools);
        registerItem(SCALE_LEGGINGS, "scale_leggings", ModTabs.tools);
        registerItem(SCALE_BOOTS, "scale_boots", ModTabs.tools);
        registerItem(UNREAL_SCALE_BOOTS, "unreal_scale_boots", ModTabs.tools);
        registerItem(UNREAL_SCALE_LEGGINGS, "unreal_scale_leggings", ModTabs.tools);
        registerItem(UNREAL_SCALE_CHESTPLATE, "unreal_scale_chestplate", ModTabs.tools);
        registerItem(UNREAL_SCALE_HELMET, "unreal_scale_helmet", ModTabs.tools);
        registerItem(SCALE_SHIELD, "scale_shield", ModTabs.tools);
        registerItem(TITAN_SWORD, "titan_sword", ModTabs.tools);
        registerItem(TRACKER_MAGE, "tracker_mage", ModTabs.resources);
        registerItem(CHARM_MAGIC, "charm_magic", ModTabs.tools);
        registerItem(CHARM_ICE, "charm_ice", ModTabs.tools);
        registerItem(ENTITY_CONTROLLER, "entity_controller", ModTabs.tools);
        registerItem(KEY_UNREAL, "key_unreal", ModTabs.resources);
        registerItem(UNREAL_NUGGET, "unreal_nugget", ModTabs.resources);
        registerItem(CHARM_SPEED, "charm_speed", ModTabs.tools);
        registerItem(UNREAL_AXE, "unreal_axe", ModTabs.tools);
        registerItem(UNREAL_PICKAXE, "unreal_pickaxe", ModTabs.tools);
        registerItem(UNREAL_SHOVEL, "unreal_shovel", ModTabs.tools);
        registerItem(UNREAL_HOE, "unreal_hoe", ModTabs.tools);
        registerItem(FLOWER_METAL_SEED, "flower_metal_seed", ModTabs.resources);
        registerItem(FLOWER_METAL, "flower_metal", ModTabs.resources);
        registerItem(ENERGYFLOWER_SEED, "energy_flower_seed", ModTabs.resources);
        registerItem(ENERGYFLOWER, "energy_flower", ModTabs.resources);
        registerItem(ICE_SPIDER_TOOTH, "ice_spider_tooth", ModTabs.tools);
        registerItem(ORMETAL_INGOT, "ormetal_ingot", ModTabs.resources);
        registerItem(ORMETAL_DARK, "ormetal_dark", ModTabs.resources);
        registerItem(ORMETAL_SWORD, "ormetal_sword", ModTabs.tools);
        registerItem(ORMETAL_PICKAXE, "ormetal_pickaxe", ModTabs.tools);
        registerItem(ORMETAL_AXE, "ormetal_axe", ModTabs.tools);
        registerItem(ORMETAL_SHOVEL, "ormetal_shovel", ModTabs.tools);
        registerItem(ORMETAL_HOE, "ormetal_hoe", ModTabs.tools);
        registerItem(DPM_HELMET, "dpm_helmet", ModTabs.tools);
        registerItem(DPM_CHESTPLATE, "dpm_chestplate", ModTabs.tools);
        registerItem(DPM_LEGGINGS, "dpm_leggings", ModTabs.tools);
        registerItem(DPM_BOOTS, "dpm_boots", ModTabs.tools);
        registerItem(DD_SWORD, "dd_sword", ModTabs.tools);
        registerItem(DD_AXE, "dd_axe", ModTabs.tools);
        registerItem(DD_HOE, "dd_hoe", ModTabs.tools);
        registerItem(DD_PICKAXE, "dd_pickaxe", ModTabs.tools);
        registerItem(DD_SHOVEL, "dd_shovel", ModTabs.tools);
        registerItem(ORMETAL_NUGGET, "ormetal_nugget", ModTabs.resources);
        registerItem(ORMETAL_POWDER, "ormetal_powder", ModTabs.resources);
        registerItem(SCEPTER_UNREAL, "scepter_unreal", ModTabs.tools);
        registerItem(DD_POWDER, "dd_powder", ModTabs.resources);
        registerItem(ORMETAL_GIANTSWORD, "ormetal_giantsword", ModTabs.tools);
        registerItem(BOTTLE_ESSENCE_BIG, "bottle_essence_big", ModTabs.resources);
        registerItem(ENERGY_ESSENCE_BIG, "energy_essence_big", ModTabs.resources);
        registerItem(SCEPTER_FIRE, "scepter_fire", ModTabs.tools);
        registerItem(SCEPTER_FALL, "scepter_fall", ModTabs.tools);
        registerItem(CHARM_BINDING, "charm_binding", ModTabs.tools);
        registerItem(FROZEN_MEAT, "frozen_meat", ModTabs.resources);
        registerItem(FROZEN_MEAT_COOKED, "frozen_meat_cooked", ModTabs.resources);
        registerItem(HANDLE_BONE, "handle_bone", ModTabs.resources);
        registerItem(CHARM_UNREAL, "charm_unreal", ModTabs.tools);
        registerItem(RING_SATURATION, "ring_saturation", ModTabs.tools);
        registerItem(CHARM_BLANK, "charm_blank", ModTabs.resources);
        registerItem(RING_LOOTING, "ring_looting", ModTabs.tools);
        registerItem(MX_GEM, "mx_gem", ModTabs.resources);
        registerItem(COOLING_TOOL, "cooling_tool", ModTabs.tools);
        registerItem(PLANT_POWDER, "plant_powder", ModTabs.resources);
        registerItem(TAME_TRANSPORTER, "tame_transporter", ModTabs.tools);
        registerItem(REALITY_CRYSTAL_PLACER, "reality_crystal_placer", ModTabs.resources);
        registerItem(UNREAL_ESSENCE, "unreal_essence", ModTabs.resources);
        registerItem(UNREAL_CORE, "unreal_core", ModTabs.resources);
        registerItem(METEOR_FRAGMENT, "meteor_fragment", ModTabs.resources);
        registerItem(METEOR_CHARGED, "meteor_charged", ModTabs.resources);
        registerItem(RING_FLIGHT, "ring_flight", ModTabs.tools);
        registerItem(SCEPTER_METEOR, "scepter_meteor", ModTabs.tools);
        registerItem(UNREAL_GREATSWORD, "unreal_greatsword", ModTabs.tools);
        registerItem(GG_INFESTED, "gg_infested", ModTabs.resources);
        registerItem(GG_FIRE, "gg_fire", ModTabs.resources);
        registerItem(GG_ICE, "gg_ice", ModTabs.resources);
        registerItem(GG_GOLD, "gg_gold", ModTabs.resources);
        registerItem(FIRE_BOMB, "fire_bomb", ModTabs.tools);
        registerItem(SCEPTER_METEOR_ELEMENTS, "scepter_meteor_elements", ModTabs.tools);
        registerItem(KEY_RESPAWN_BOSS, "key_respawn_boss", ModTabs.resources);
        registerItem(CHARM_REGENERATION, "charm_regeneration", ModTabs.tools);
        registerItem(EXPANSION_CORE, "expansion_core", ModTabs.resources);
        registerItem(JALAPENO, "jalapeno", ModTabs.resources);
        registerItem(JALAPENO_SEEDS, "jalapeno_seeds", ModTabs.resources);
        registerItem(JALAPENO_SOUP, "jalapeno_soup", ModTabs.resources);
        registerItem(SHADOW_BOOSTER, "shadow_booster", ModTabs.resources);
        registerItem(DD_GREATSWORD, "dd_greatsword", ModTabs.tools);
        registerItem(EXPERIENCE_SHARD, "experience_shard", ModTabs.resources);
        registerItem(UNREAL_ENERGY_HELMET, "unreal_energy_helmet", ModTabs.tools);
        registerItem(UNREAL_ENERGY_CHESTPLATE, "unreal_energy_chestplate", ModTabs.tools);
        registerItem(UNREAL_ENERGY_LEGGINGS, "unreal_energy_leggings", ModTabs.tools);
        registerItem(UNREAL_ENERGY_BOOTS, "unreal_energy_boots", ModTabs.tools);
        registerItem(TIME_ESSENCE, "time_essence", ModTabs.resources);
        registerItem(METAL_BONE_POWDER, "metal_bone_powder", ModTabs.resources);
        registerItem(JALAPENO_POWDER, "jalapeno_powder", ModTabs.resources);
        registerItem(UNREAL_COCOA_DUST, "unreal_cocoa_dust", ModTabs.resources);
        registerItem(AMULET_LIGHT, "amulet_light", ModTabs.tools);
        registerItem(UPGRADE_SHADOW, "upgrade_shadow", ModTabs.resources);
        registerItem(UPGRADE_SCALE, "upgrade_scale", ModTabs.resources);
        registerItem(HEALTH_ESSENCE, "health_essence", ModTabs.resources);
        registerItem(FADED_ESSENCE, "faded_essence", ModTabs.resources);
        registerItem(TRACKER_FADED, "tracker_faded", ModTabs.resources);
        registerItem(THROWING_STAR, "throwing_star", ModTabs.tools);
        registerItem(THROWING_STAR_EX, "throwing_star_ex", ModTabs.tools);
        registerItem(KEY_CHOCOLATE, "key_chocolate", ModTabs.resources);
        registerItem(UPGRADE_ENERGY, "upgrade_energy", ModTabs.resources);
        registerItem(INFESTED_DUST, "infested_dust", ModTabs.resources);
        registerItem(PORTAL_FIX_SWORD, "portal_fix_sword", ModTabs.tools);
        registerItem(ICE_GREATSWORD, "ice_greatsword", ModTabs.tools);
        registerItem(ICE_STABLE, "ice_stable", ModTabs.resources);
        registerItem(ICE_BOOTS, "ice_boots", ModTabs.tools);
        registerItem(ICE_LEGGINGS, "ice_leggings", ModTabs.tools);
        registerItem(ICE_CHESTPLATE, "ice_chestplate", ModTabs.tools);
        registerItem(ICE_HELMET, "ice_helmet", ModTabs.tools);
        registerItem(ICE_SWORD, "ice_sword", ModTabs.tools);
        registerItem(ICE_SHOVEL, "ice_shovel", ModTabs.tools);
        registerItem(ICE_PICKAXE, "ice_pickaxe", ModTabs.tools);
        registerItem(ICE_HOE, "ice_hoe", ModTabs.tools);
        registerItem(ICE_AXE, "ice_axe", ModTabs.tools);
        registerItem(ICE_BOMB, "ice_bomb", ModTabs.tools);
        registerItem(INFESTED_BOMB, "infested_bomb", ModTabs.tools);
        registerItem(PLANKS_UNR_DOOR_ITEM, "planks_unr_door_item", ModTabs.blocks);
        registerItem(TRACKER_LAST_SHD, "tracker_last_shd", ModTabs.resources);
        registerItem(LAST_SHADOW_ESSENCE, "last_shadow_essence", ModTabs.resources);
        registerItem(GG_SHADOW, "gg_shadow", ModTabs.resources);
        // The spells tab holds only these two items.
        registerItem(SCEPTER_SPELL, "scepter_spell", ModTabs.spells);
        registerItem(BOOK_SPELL, "book_spell", ModTabs.spells);
        registerItem(NV_GLASSES, "nv_glasses", ModTabs.tools);
        registerItem(JALAPENO_CHARGED, "jalapeno_charged", ModTabs.resources);


        // Registered under resources even though it is its own container.
        registerItem(CREATIVE_ESSENCE, "creative_essence", ModTabs.resources);
        registerItem(GOLD_HAMMER, "gold_hammer", ModTabs.tools);
        registerItem(MASK_FADED, "mask_faded", ModTabs.resources);
        registerItem(ICE_ENERGY, "ice_energy", ModTabs.resources);
        registerItem(TRACKER_ICE_BOSS , "tracker_ice_boss" , ModTabs.resources );
        registerItem(SCEPTER_ICE2 , "scepter_ice2" , ModTabs.tools );
        registerItem(KEY_NETHER, "key_nether", ModTabs.resources);
        registerItem(SHIELD_ESSENCE, "shield_essence", ModTabs.resources);
        registerItem(SCEPTER_CLEARANCE, "scepter_clearance", ModTabs.tools);
        registerItem(UPGRADE_SCEPTER, "upgrade_scepter", ModTabs.resources);
        registerItem(UNREAL_GOLD, "unreal_gold", ModTabs.resources);

        // Hands every collected item to Forge in one call. toArray with a zero-length array
        // returns an Item[] sized to the list, which fits registerAll's varargs parameter. Items
        // built above but never passed to registerItem would not be in the list and so would not
        // be registered.
        event.getRegistry().registerAll(REGISTRY_ITEMS.toArray(new Item[0]));
    }

    /**
     * Tags an item and queues it. It sets the creative tab only when tab is non-null, sets the
     * registry name to shadowlands:name and the translation key to the bare name, and then appends
     * the item to REGISTRY_ITEMS. It does not touch the Forge registry itself, so an item passed
     * here is registered only when initItems reaches registerAll. For example,
     * registerItem(ICE_NUGGET, "ice_nugget", ModTabs.resources) gives the id
     * shadowlands:ice_nugget and the key ice_nugget.
     */
    public static void registerItem(Item item, String name, @Nullable CreativeTabs tab) {
        // A null tab skips this step and leaves the item without a creative tab. Every call in
        // initItems passes a ModTabs field.
        if (tab != null) item.func_77637_a(tab);
        // The namespace is fixed to shadowlands; only the path comes from the caller.
        item.setRegistryName(new ResourceLocation("shadowlands", name));
        // The translation key is the bare name without the namespace, so language entries follow
        // the same string as the id path.
        item.func_77655_b(name);
        // Appended last, once the item has its tab, name and key, so every entry in the list is
        // fully tagged.
        REGISTRY_ITEMS.add(item);
    }

    /**
     * Links nine materials to the items that repair them. Each material is null-checked, so a
     * material left null in ModMaterials is skipped rather than dereferenced. The item fields are
     * read without a check, so this must run after initItems has filled them. Materials not named
     * here, such as TOOL_UNREAL, TOOL_ICE_METAL, ARMOR_ICE and the unreal armor materials, get no
     * repair item from this method.
     */
    public static void afterRegistering() {
        // A fresh ItemStack is built for each material, so the energy tool and armor materials
        // share the gem item but not the stack object.
        if (ModMaterials.TOOL_ENERGY != null)
            ModMaterials.TOOL_ENERGY.setRepairItem(new ItemStack(ENERGY_GEM_GOLD));
        if (ModMaterials.TOOL_SHADOW != null)
            ModMaterials.TOOL_SHADOW.setRepairItem(new ItemStack(SHADOW_GEM));
        if (ModMaterials.TOOL_ORMETAL != null)
            ModMaterials.TOOL_ORMETAL.setRepairItem(new ItemStack(ORMETAL_INGOT));
        if (ModMaterials.TOOL_DARK_ORMETAL != null)
            ModMaterials.TOOL_DARK_ORMETAL.setRepairItem(new ItemStack(ORMETAL_DARK));
        // The armor stack holds two gems while the tool stack holds one. The count travels inside
        // the stack passed to setRepairItem.
        if (ModMaterials.ARMOR_ENERGY != null)
            ModMaterials.ARMOR_ENERGY.setRepairItem(new ItemStack(ENERGY_GEM_GOLD, 2));
        if (ModMaterials.ARMOR_SHADOW != null)
            ModMaterials.ARMOR_SHADOW.setRepairItem(new ItemStack(SHADOW_GEM));
        if (ModMaterials.ARMOR_SCALE != null)
            ModMaterials.ARMOR_SCALE.setRepairItem(new ItemStack(SCALE_INGOT));
        if (ModMaterials.ARMOR_MAGE != null)
            ModMaterials.ARMOR_MAGE.setRepairItem(new ItemStack(ABSORBING_SKIN));
        // ORMETAL_DARK repairs both this armor material and TOOL_DARK_ORMETAL.
        if (ModMaterials.ARMOR_DARK_DEPTHS != null)
            ModMaterials.ARMOR_DARK_DEPTHS.setRepairItem(new ItemStack(ORMETAL_DARK));
    }
}
