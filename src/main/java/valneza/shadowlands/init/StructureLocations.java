/*
 * Holds string constants that name structure templates as folder/name paths, grouped by folder
 * prefix such as shadow_fortress, ice, towers, unreal and progress.
 */
package valneza.shadowlands.init;

public class StructureLocations {

    /**
     * These are compile-time constants, so Java copies their values into every class that uses
     * them; after a value changes, those classes must be recompiled too.
     */
    public static final String SHADOW_FORTRESS_FULL_CHUNK = "shadow_fortress/full_chunk";
    public static final String SHADOW_FORTRESS_SIDE_CONNECTOR = "shadow_fortress/side_connector";
    public static final String ICE_FROZEN_HOUSE_1 = "ice/frozen_house_1";
    public static final String ICE_FROZEN_FOUNTAIN_4 = "ice/frozen_fountain_4";
    public static final String ICE_FROZEN_CHURCH_2 = "ice/frozen_church_2";
    public static final String ICE_FROZEN_HOUSE_3 = "ice/frozen_house_3";
    public static final String ICE_FROZEN_HOUSE_5 = "ice/frozen_house_5";
    public static final String ICE_CREEPER_FIXED = "ice/ice_creeper_fixed";
    public static final String ICE_CREEPER_STAIRS = "ice/ice_creeper_stairs";

    /**
     * The only entry under the nether folder.
     */
    public static final String NETHER_BROKEN_ALTAR = "nether/broken_altar";

    /**
     * These tower pieces share the shadow_fortress folder with the full chunk and side connector
     * above.
     */
    public static final String SHADOW_FORTRESS_TOWER_START = "shadow_fortress/tower_start";
    public static final String SHADOW_FORTRESS_TOWER_SPAWNER = "shadow_fortress/tower_spawner";
    public static final String SHADOW_FORTRESS_TOWER_TRADER = "shadow_fortress/tower_trader";
    public static final String SHADOW_FORTRESS_TOWER_ALTAR = "shadow_fortress/tower_altar";
    public static final String SHADOW_FORTRESS_TOWER_BREWING = "shadow_fortress/tower_brewing";
    public static final String SHADOW_FORTRESS_TOWER_PILLARS = "shadow_fortress/tower_pillars";




    /**
     * Each value in the towers group keeps its folder prefix, so a template is always named by
     * folder and file name together.
     */
    public static final String TOWERS_INFESTED_PIPE = "towers/infested_pipe";
    public static final String TOWERS_SHADOW_TOWER_REFLECTION = "towers/shadow_tower_reflection";
    public static final String TOWERS_SHADOW_TOWER_BIG = "towers/shadow_tower_big";
    public static final String TOWERS_SHADOW_TOWER_CIRCLE = "towers/shadow_tower_circle";
    public static final String TOWERS_SHADOW_TOWER_SMALL = "towers/shadow_tower_small";


    public static final String UNREAL_ALTAR_UNREAL = "unreal/altar_unreal";
    /**
     * The path is woodtower_unreal, with the words in a different order from the constant name;
     * only the string value reaches the code that uses it.
     */
    public static final String UNREAL_TOWER_WOODEN = "unreal/woodtower_unreal";
    public static final String UNREAL_INFESTED_CASTLE = "unreal/infested_castle";

    public static final String UNREAL_LAST_SHD_TOWER = "unreal/last_shd_tower";
    public static final String UNREAL_TITAN_PLATFORM = "unreal/titan_platform";

    /**
     * Bottom and top parts kept in the same unreal folder and told apart only by the btm and top
     * suffixes.
     */
    public static final String UNREAL_BOSS_BTM = "unreal/unreal_boss_btm";
    public static final String UNREAL_BOSS_TOP = "unreal/unreal_boss_top";

    /**
     * UNREAL_P_1 and its two roof variants share the unreal_p1 stem and differ only by suffix.
     */
    public static final String UNREAL_P_1 = "unreal/unreal_p1";
    public static final String UNREAL_P_1_ROOF = "unreal/unreal_p1_roof";
    public static final String UNREAL_P_1_ROOF_EXT = "unreal/unreal_p1_roof_ext";

    /**
     * Three bridge templates: the base name plus end and start variants.
     */
    public static final String UNREAL_BRIDGE = "unreal/unreal_bridge";
    public static final String UNREAL_BRIDGE_END = "unreal/unreal_bridge_end";
    public static final String UNREAL_BRIDGE_START = "unreal/unreal_bridge_start";


    public static final String UNREAL_EXT_1 = "unreal/unreal_ext1";

    // BUILDS FOR PROGRESS MAPPING
    public static final String FADED_CASTLE = "progress/faded_castle";
    public static final String MAGE_TOWER = "progress/mage_tower";
    public static final String REAL_SHADOW_CASTLE = "progress/real_shadow_castle";


}
