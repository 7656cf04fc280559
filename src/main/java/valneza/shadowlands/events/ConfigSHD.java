/*
 * Declares the mod's settings as seven public static final objects, each a nested class whose
 * public fields Forge's config system maps to the entries of one category. Other code reads the
 * live values through these fields, for example ConfigSHD.structure.rarityMageTower. Fields marked
 * RequiresMcRestart are flagged as needing a game restart before a change takes effect, and
 * RangeInt sets the bounds Forge accepts for a value.
 */
package valneza.shadowlands.events;

import net.minecraftforge.common.config.Config;

/**
 * The mod's settings, one category a field. Forge reads and writes them through ConfigManager.sync.
 * A rarity of n gives about one structure in n chunks (or regions); 0 or less turns the
 * decoration structures off.
 */
@Config(modid = "shadowlands")
public class ConfigSHD {

    /**
     * The fields are final, but the objects they hold are mutable, so Forge can write new values
     * into each object's fields when the config is loaded or synced.
     */
    public static final Dimensions dimensions = new Dimensions();
    public static final Entity entity = new Entity();
    public static final Integration integration = new Integration();
    public static final Items items = new Items();
    public static final Output output = new Output();
    public static final Structure structure = new Structure();
    public static final UnrealMetal unreal_metal = new UnrealMetal();

    /**
     * Dimension ids and loading flags; all but the last field need a restart, because a dimension
     * is set up with these values when the game starts.
     */
    public static class Dimensions {
        @Config.Comment("Id of the Shadowlands dimension; must differ from every other dimension.")
        @Config.RequiresMcRestart
        public int dimensionIdShadowlands = 45;
        @Config.Comment("Id of the Unreal Shadows dimension; must differ from every other dimension.")
        @Config.RequiresMcRestart
        public int dimensionIdUnrealShadow = 46;
        /**
         * Both keep-loaded flags default to false and take effect only after a restart.
         */
        @Config.RequiresMcRestart
        public boolean keepShadowlandsLoaded = false;
        @Config.RequiresMcRestart
        public boolean keepUnrealityLoaded = false;
        @Config.Comment("Whether fixed portals may take players to another dimension.")
        public boolean allowFixedPortalsToChangeDimension = true;
    }

    /**
     * Nether spawn weights for three mobs; a weight only matters relative to the other spawn
     * entries, so raising one makes that mob more common.
     */
    public static class Entity {
        @Config.Comment("Spawn weights in the Nether; 0 spawns none.")
        @Config.RangeInt(min = 0)
        public int fakeShadowWeightNether = 10;
        /**
         * Has the same lower bound of 0 as the weight above; 0 removes this mob from Nether
         * spawning.
         */
        @Config.RangeInt(min = 0)
        public int depthsSkeletonWeightNether = 5;
        @Config.RangeInt(min = 0)
        public int depthsGolemWeightNether = 3;
    }

    public static class Integration {
        public boolean addLootToVanillaDungeonChests = true;
    }

    /**
     * Plain on/off switches with no bounds; the defaults are chosen here, so a fresh config file
     * starts with these values.
     */
    public static class Items {
        public boolean allowCharmsEnchanting = true;
        public boolean allowCharmsInHand = false;
        public boolean allowKeepInventoryRealityBound = true;
        public boolean enableUnrealBossDebugDefeat = false;
        public boolean sealedEntityBookForAltarEventDisabled = false;
        public boolean sealedEntityBookForShadowlandsOnly = false;
    }

    /**
     * Display switches; with the defaults only alwaysDisplayEnergy is off.
     */
    public static class Output {
        public boolean alwaysDisplayEnergy = false;
        public boolean deathMessages = true;
        public boolean displayEnergyOfAdditionalItems = true;
        public boolean orMetalHelmetVision = true;
        public boolean showReflectionNameTag = true;
    }

    /**
     * Holds two groups of values with different rules: map structures are bounded to at least 1,
     * while decorations are unbounded so that 0 can switch them off.
     */
    public static class Structure {
        public boolean disableAutomaticDungeonSpawners = false;
        // Map structures: one in so many regions; these must stay positive.
        @Config.RangeInt(min = 1)
        public int rarityFadedCastle = 3;
        @Config.RangeInt(min = 1)
        public int rarityIceBossDungeon = 3;
        @Config.RangeInt(min = 1)
        public int rarityInfestedCastle = 3;
        @Config.RangeInt(min = 1)
        public int rarityLastShadowTower = 2;
        @Config.RangeInt(min = 1)
        public int rarityMageTower = 3;
        @Config.RangeInt(min = 1)
        public int rarityRealShadowCastle = 3;
        @Config.RangeInt(min = 1)
        public int rarityShadowFortress = 2;
        // Decorations: one in so many chunks; 0 turns them off.
        public int rarityIceHouses = 40;
        /**
         * For example, 60 gives about one ice sphere in 60 chunks; being unbounded, this field
         * also accepts negative values, which count as off like 0.
         */
        public int rarityIceSphere = 60;
        public int rarityInfestedPipe = 30;
        public int rarityShadowTowersHighlands = 20;
        public int rarityShadowTowersIce = 30;
        public int rarityUnrealAltars = 25;
        public int rarityUnrealTowers = 40;
        public int rarityUnrealWoodTower = 40;
    }

    /**
     * Switches for features of unreal metal items; all but allowMetalFromEveryone default to on.
     */
    public static class UnrealMetal {
        public boolean allowAnvilRepair = true;
        public boolean allowBaneOfFlying = true;
        public boolean allowMetalFromEveryone = false;
        public boolean allowMultiTool = true;
    }
}
