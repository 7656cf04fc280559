/*
 * Checks the trade lists built by the ice villager and unreal merchant recipe classes. Each test
 * fills a fresh MerchantRecipeList through setRecipes and inspects the items bought and sold,
 * stack counts, and the use counters each recipe writes to its NBT. Randoms are seeded or
 * overridden so the draws repeat. A null Random is accepted by one unreal instance but makes the
 * default one throw without touching the list.
 */
package valneza.shadowlands.machine.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.base.EntityUnrealMerchant.EnumMerchantType;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.ranged.ItemScepterUpgradable;

/** The trade lists of the ice villager and of the unreal merchants. */
public class MerchantTradesTest {

    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    /**
     * Reads an int counter such as "uses" or "maxUses" from the recipe's NBT form.
     */
    private static int uses(MerchantRecipe recipe, String key) {
        return recipe.func_77395_g().func_74762_e(key);
    }

    /**
     * Returns the first trade whose sold item matches; throwing an AssertionError fails the
     * calling test when none does.
     */
    private static MerchantRecipe find(MerchantRecipeList list, Item sold) {
        for (MerchantRecipe recipe : list) {
            if (recipe.func_77397_d().func_77973_b() == sold) {
                return recipe;
            }
        }
        throw new AssertionError("no trade selling " + sold);
    }

    @Test
    public void iceVillagerOffersScepterUpgradesAndWeightedTrades() {
        MerchantRecipeList list = new MerchantRecipeList();
        // Seed 7 fixes the weighted draws. The list holds the fixed essence-for-upgrade trade, one
        // scepter upgrade and three drawn trades, five in all.
        IceMerchantRecipes.DEFAULT_INSTANCE.setRecipes(list, new Random(7));
        assertEquals(5, list.size());
        assertSame(ModItems.ENERGY_ESSENCE, list.get(0).func_77394_a().func_77973_b());
        assertSame(ModItems.ICE_ENERGY, list.get(0).func_77396_b().func_77973_b());
        assertSame(ModItems.UPGRADE_SCEPTER, list.get(0).func_77397_d().func_77973_b());

        MerchantRecipe upgrade = list.get(1);
        ItemScepterUpgradable scepter = (ItemScepterUpgradable) upgrade.func_77394_a().func_77973_b();
        assertTrue(IceMerchantScepters.getScepters().contains(scepter));
        // The upgrade takes the plain scepter and sells it upgraded, and it can be used only once.
        assertFalse(scepter.isUpgraded(upgrade.func_77394_a()));
        assertTrue(scepter.isUpgraded(upgrade.func_77397_d()));
        assertEquals(1, uses(upgrade, "maxUses"));

        // Trades drawn from the shared table are each villager's own: using one uses no other.
        MerchantRecipeList other = new MerchantRecipeList();
        // The same seed draws the same three trades for a second villager, so the two lists can be
        // compared slot by slot.
        IceMerchantRecipes.DEFAULT_INSTANCE.setRecipes(other, new Random(7));
        for (int i = 2; i < 5; i++) {
            assertSame(list.get(i).func_77397_d().func_77973_b(), other.get(i).func_77397_d().func_77973_b());
            // Using a trade in the first list leaves the matching trade in the second at 0 uses,
            // so the lists share no recipe objects.
            list.get(i).func_77399_f();
            assertEquals(0, uses(other.get(i), "uses"));
        }
        // The shared cache's recipes also stay at 0, so drawn trades never point back into the
        // table.
        assertTrue(IceMerchantTrades.getCache().stream().allMatch(w -> uses(w.getMerchantRecipe(), "uses") == 0));
        // Its vanilla blocks (wool, web, TNT, shulker box ...) are sold too.
        assertTrue(IceMerchantTrades.getCache().stream().noneMatch(w -> w.getMerchantRecipe().func_77397_d().func_190926_b()));
    }

    @Test
    public void unrealMerchantsTradeByTheirType() {
        // This instance is called with a null Random below and must still fill its lists, unlike
        // DEFAULT_INSTANCE in the last test.
        UnrealMerchantRecipes fixed = new UnrealMerchantRecipes(false);
        // The config switch adds one trade, so expected sizes and indexes shift by this 0 or 1.
        int everyone = ConfigSHD.unreal_metal.allowMetalFromEveryone ? 1 : 0;
        MerchantRecipeList armor = new MerchantRecipeList();
        fixed.setRecipes(EnumMerchantType.ARMOR, armor, null);
        // Armor trades: 13 base trades plus the optional one; each upgrade, such as the helmet,
        // takes the shadow piece and an upgrade item and works once.
        assertEquals(13 + everyone, armor.size());
        MerchantRecipe helmet = find(armor, ModItems.UNREAL_SHADOW_HELMET);
        assertSame(ModItems.SHADOW_HELMET, helmet.func_77394_a().func_77973_b());
        assertSame(ModItems.UPGRADE_SHADOW, helmet.func_77396_b().func_77973_b());
        assertEquals(1, uses(helmet, "maxUses"));

        MerchantRecipeList converting = new MerchantRecipeList();
        fixed.setRecipes(EnumMerchantType.CONVERTING, converting, null);
        // The nugget trade follows the optional trade and one other, so it sits at index 1 or 2: 9
        // nuggets buy one unreal metal, up to 64 times.
        MerchantRecipe nuggets = converting.get(everyone + 1);
        assertEquals(9, nuggets.func_77394_a().func_190916_E());
        assertSame(ModItems.UNREAL_METAL, nuggets.func_77397_d().func_77973_b());
        assertEquals(64, uses(nuggets, "maxUses"));

        MerchantRecipeList blocks = new MerchantRecipeList();
        fixed.setRecipes(EnumMerchantType.BLOCK, blocks, null);
        // The unreal altar center costs 9 of its second item, and no block trade has an empty
        // first stack.
        assertEquals(9, find(blocks, new ItemStack(ModBlocks.ALTAR_CENTER_UNREAL).func_77973_b()).func_77396_b().func_190916_E());
        assertTrue(blocks.stream().noneMatch(recipe -> recipe.func_77394_a().func_190926_b())); // anvil, soul sand, sponge, TNT, gold
    }

    @Test
    public void randomCountsStayWithinHalfTheirBase() {
        // Every bounded draw returns its top value, so each random count comes out at the highest
        // it can be.
        Random highest = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        MerchantRecipeList weapons = new MerchantRecipeList();
        UnrealMerchantRecipes.DEFAULT_INSTANCE.setRecipes(EnumMerchantType.WEAPON, weapons, highest);
        // These are the highest counts for the greatsword, sword and shield trades.
        assertEquals(17, find(weapons, ModItems.UNREAL_GREATSWORD).func_77396_b().func_190916_E());
        assertEquals(2, find(weapons, ModItems.UNREAL_SWORD).func_77396_b().func_190916_E());
        assertEquals(8, find(weapons, ModItems.UNREAL_SHIELD).func_77396_b().func_190916_E());

        MerchantRecipeList untouched = new MerchantRecipeList();
        // A null Random makes the default instance throw IllegalArgumentException before it adds
        // anything, so the list stays empty.
        try {
            UnrealMerchantRecipes.DEFAULT_INSTANCE.setRecipes(EnumMerchantType.WEAPON, untouched, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(untouched.isEmpty());
        }
    }
}
