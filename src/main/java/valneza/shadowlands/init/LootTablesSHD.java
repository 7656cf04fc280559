/*
 * Declares the mod's loot table locations as constants, and each field initializer registers its
 * table with the game's loot table list when the class first initializes. Single tables are plain
 * constants, while variant families are arrays whose order decides which index maps to which
 * table. The class also registers one custom loot function serializer and builds a pool, named for
 * injection, that pulls in the integration table.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.entity.loot.LootFctChargeShadowEnergy;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;

public class LootTablesSHD {

    /**
     * Index 0 is the shadow variant and index 1 the nether variant; reordering the entries changes
     * which table each index resolves to.
     */
    public static final ResourceLocation[] FAKE_SHADOW = new ResourceLocation[] {
            register("entities/fake_shadow/shadow"),
            register("entities/fake_shadow/nether")
    };

    /**
     * Three variants at indices 0 to 2, in the order normal, alpha, tamed.
     */
    public static final ResourceLocation[] SHADOW_EXECUTOR = new ResourceLocation[] {
            register("entities/shadow_executor/normal"),
            register("entities/shadow_executor/alpha"),
            register("entities/shadow_executor/tamed")
    };

    public static final ResourceLocation[] FADING_SHADOW = new ResourceLocation[] {
            register("entities/fading_shadow/normal"),
            register("entities/fading_shadow/armored")
    };

    public static final ResourceLocation SHADOW_SKELETON = register("entities/shadow_skeleton");

    public static final ResourceLocation[] UNREAL_GOLEM = new ResourceLocation[] {
            register("entities/unreal_golem/unreal"),
            register("entities/unreal_golem/fire"),
            register("entities/unreal_golem/lightning")
    };

    /**
     * Indices run gamma, beta, alpha, which is the reverse of the order the names might suggest.
     */
    public static final ResourceLocation[] SHADOW_REFLECTIONS = new ResourceLocation[] {
            register("entities/shd_reflection/gamma"),
            register("entities/shd_reflection/beta"),
            register("entities/shd_reflection/alpha")
    };

    public static final ResourceLocation REAL_SHADOW = register("entities/real_shadow");
    /**
     * Shares the shd_reflection folder with the array above but is not one of its entries, so no
     * index of SHADOW_REFLECTIONS reaches it.
     */
    public static final ResourceLocation ETERNAL_REFLECTION = register("entities/shd_reflection/eternal");

    public static final ResourceLocation UNREAL_PRIEST = register("entities/unreal_priest");
    public static final ResourceLocation UNREAL_SHADOW = register("entities/unreal_shadow");
    public static final ResourceLocation UNREAL_TITAN = register("entities/unreal_titan");

    public static final ResourceLocation ICE_GHOST = register("entities/ice_ghost");
    public static final ResourceLocation ICE_SOUL = register("entities/ice_soul");
    public static final ResourceLocation ICE_TITAN = register("entities/ice_titan");
    public static final ResourceLocation ICE_SPIDER = register("entities/ice_spider");
    public static final ResourceLocation ICE_SCORPION = register("entities/ice_scorpion");
    public static final ResourceLocation ICE_PIG = register("entities/ice_pig");

    public static final ResourceLocation DEPTHS_SKELETON = register("entities/depths_skeleton");
    public static final ResourceLocation DEPTHS_GOLEM = register("entities/depths_golem");

    public static final ResourceLocation ENERGY_TITAN = register("entities/energy_titan");
    public static final ResourceLocation ENERGY_GOLEM = register("entities/energy_golem");

    public static final ResourceLocation MAGE_GUARD = register("entities/mage_boss/mage_guard");
    public static final ResourceLocation LAST_SHADOW = register("entities/mage_boss/last_shadow");
    public static final ResourceLocation LAST_SHADOW_UNREAL = register("entities/mage_boss/last_shadow_unreal");

    public static final ResourceLocation UNREAL_BOSS = register("entities/unreal_boss");

    /**
     * The king and queen tables sit in the fading_shadow folder but are separate constants,
     * outside the FADING_SHADOW array.
     */
    public static final ResourceLocation FADED_KING = register("entities/fading_shadow/king");
    public static final ResourceLocation FADED_QUEEN = register("entities/fading_shadow/queen");

    /**
     * Lives in the fake_shadow folder yet stands outside the FAKE_SHADOW array.
     */
    public static final ResourceLocation INFESTED_SHADOW = register("entities/fake_shadow/infested");

    /**
     * Chest tables follow the same registration as entity tables and differ only in their path
     * under the chests folder.
     */
    public static final ResourceLocation CHESTS_SHADOW_FORTRESS = register("chests/shadow_fortress");
    public static final ResourceLocation CHESTS_REAL_SHADOW = register("chests/real_shadow_loot");
    public static final ResourceLocation CHESTS_CASTLE_REAL_SHADOW = register("chests/real_shadow_castle");
    public static final ResourceLocation CHESTS_TOWER_SMALL = register("chests/tower_small");
    public static final ResourceLocation CHESTS_TOWER_BIG = register("chests/tower_big");
    public static final ResourceLocation CHESTS_TOWER_CIRCLE = register("chests/tower_circle");
    public static final ResourceLocation CHESTS_BRAGADONTH = register("chests/bragadonth_loot");
    public static final ResourceLocation CHESTS_ICE_SPHERE = register("chests/ice_sphere");

    public static final ResourceLocation CHESTS_TOWER_RES = register("chests/mage_tower/tower_resources");
    public static final ResourceLocation CHESTS_TOWER_BOOKS = register("chests/mage_tower/tower_books");
    public static final ResourceLocation CHESTS_TOWER_INFESTED = register("chests/mage_tower/tower_infested");
    public static final ResourceLocation CHESTS_TOWER_BOSS = register("chests/mage_tower/tower_boss_tp");

    public static final ResourceLocation CHESTS_NETHER_ALTAR_BROKEN = register("chests/nether_broken_altar");
    public static final ResourceLocation CHESTS_UNREAL_TOWER = register("chests/unreal_tower");
    public static final ResourceLocation CHESTS_UNREAL_BOSS = register("chests/unreal_boss_loot");

    public static final ResourceLocation CHESTS_INFESTED_CASTLE_TOP = register("chests/infested_castle/chests_top");
    public static final ResourceLocation CHESTS_ENERGY_TITAN = register("chests/energy_titan");

    public static final ResourceLocation CHESTS_FADED_SECRET = register("chests/faded_castle/secret");
    public static final ResourceLocation CHESTS_FADED_KING = register("chests/faded_castle/king_loot");
    public static final ResourceLocation CHESTS_FADED_QUEEN = register("chests/faded_castle/queen_loot");

    /**
     * Entry order follows the g0 to g3 prefixes in the file names, so index n maps to the file
     * whose name starts with gn.
     */
    public static final ResourceLocation[] CHESTS_GOLD_GOLEM = new ResourceLocation[] {
            register("chests/gold_golem/g0_infested"),
            register("chests/gold_golem/g1_fire"),
            register("chests/gold_golem/g2_ice"),
            register("chests/gold_golem/g3_golden")
    };

    //support locs
    //------------

    public static final ResourceLocation INTEGRATION_BASIC = register("chests/integration/integration_basic");
    /**
     * getIntegrationPool reads this table, making it the one table the injected pool rolls.
     */
    public static final ResourceLocation INTEGRATION_VANILLA_DUNGEON = register("chests/integration/integration_vanilla_dungeon");

    //chest locs cont
    //---------------

    public static final ResourceLocation CHESTS_LSHD_BTM = register("chests/last_shadow/bottom_low");
    public static final ResourceLocation CHESTS_LSHD_MEDIUM = register("chests/last_shadow/balcony_medium");
    public static final ResourceLocation CHESTS_LSHD_BOOKS = register("chests/last_shadow/books");
    public static final ResourceLocation CHESTS_LSHD_HIDDEN_MAX = register("chests/last_shadow/hidden_max");
    public static final ResourceLocation CHESTS_LSHD_PORTAL = register("chests/last_shadow/portal");

    public static final ResourceLocation CHESTS_LAST_SHD_UNR = register("chests/last_shadow_loot");

    public static final ResourceLocation CHESTS_ICE_CREEPER = register("chests/ice_creeper_loot");

    private static ResourceLocation register(String path)
    {
        // Every path is placed under the shadowlands namespace and handed to LootTableList, and
        // the location it returns becomes the constant; two constants with the same path would
        // point at the same table.
        return LootTableList.func_186375_a(new ResourceLocation("shadowlands", path));
    }

    public static void registerFunctions()
    {
        // Tables that name this custom function in their JSON can only be parsed once its
        // serializer is registered, so run this before any such table loads.
        LootFunctionManager.func_186582_a(new LootFctChargeShadowEnergy.Serializer());
    }

    public static LootPool getIntegrationPool()
    {
        // A single entry that points at the integration table, with weight 1, quality 1 and no
        // conditions; its name must stay unique within the pool.
        LootEntry entry = new LootEntryTable(INTEGRATION_VANILLA_DUNGEON, 1, 1, new LootCondition[0], "shadowlands_inject_pool");
        // The pool rolls once, and the 0 to 1 bonus range adds rolls only in proportion to luck,
        // so with no luck the integration table is pulled exactly once each time the pool is used.
        // Every call builds a new pool.
        return new LootPool(new LootEntry[]{entry}, new LootCondition[0], new RandomValueRange(1), new RandomValueRange(0, 1), "shadowlands_inject_entry");
    }
}
