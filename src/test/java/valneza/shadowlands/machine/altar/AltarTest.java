/*
 * Drives the altar through its recipe registry, AltarRecipes, and through TileEntityAltarCenter
 * instances that are updated by hand in ModRun's overworld. Each test builds its own altar with
 * altar() at its own x, on the row at y 100 and z 7300. The load helper fills input slots from 0
 * upwards and the fuel slot 9, and tests read the product from slot 10. The recipe list and world
 * are shared by every test, so most tests that spawn a shadow or add a recipe undo it in a finally
 * block.
 */
package valneza.shadowlands.machine.altar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.blocks.plant.BlockShadowCocoa;
import valneza.shadowlands.entity.entities.EntityFakeShadow;
import valneza.shadowlands.entity.tileentity.TileEntityAltarCenter;
import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.machine.altar.event.ISpellHolderItem;
import valneza.shadowlands.machine.freezing.FreezingRecipeDeserializer;
import valneza.shadowlands.machine.powder.PowderMachineDeserializer;
import valneza.shadowlands.util.IRecipeDeserializer;
import valneza.shadowlands.util.ItemEntityNbtUtil;
import valneza.shadowlands.util.RecipeDeserializer;
import valneza.shadowlands.util.TutorialBooks;

/**
 * The altar (area x 7300..7500, z 7300): its level from pillars, its recipes and its crafting, which keeps the inputs
 * when the output slot holds another item and gives back one container per consumed item; the grow event and recipe text.
 */
public class AltarTest {

    @BeforeClass
    public static void start() {
        ModRun.get();
    }

    private static World world() {
        return ModRun.get().overworld;
    }

    /** An altar centre with one pillar per energy block around it (two blocks away), the blocks on top. */
    private static BlockPos altar(int x, Block center, Block... energy) {
        World w = world();
        BlockPos pos = new BlockPos(x, 100, 7300);
        w.func_175656_a(pos, center.func_176223_P());
        // Eight pillar spots two blocks out, first the four sides and then the corners, so altar()
        // accepts at most eight energy blocks.
        int[][] offsets = {{2, 0}, {-2, 0}, {0, 2}, {0, -2}, {2, 2}, {-2, -2}, {2, -2}, {-2, 2}};
        for (int i = 0; i < energy.length; i++) {
            // Each pillar sits one block below the centre, so the energy block on top of it is
            // level with the centre; the first one is at +2 on x, where the power test reads its
            // source.
            BlockPos pillar = pos.func_177982_a(offsets[i][0], -1, offsets[i][1]);
            w.func_175656_a(pillar, ModBlocks.ALTAR_PILLAR.func_176223_P());
            w.func_175656_a(pillar.func_177984_a(), energy[i].func_176223_P());
        }
        return pos;
    }

    private static Block[] eightUnreal() {
        Block[] blocks = new Block[8];
        Arrays.fill(blocks, ModBlocks.ALTAR_ENERGY_UNREAL);
        return blocks;
    }

    private static List<ItemStack> stacks(ItemStack... stacks) {
        return Arrays.asList(stacks);
    }

    private static TileEntityAltarCenter load(BlockPos pos, ItemStack fuel, ItemStack... input) {
        // Casts whatever tile entity stands at pos, so an altar centre must already have been
        // placed there.
        TileEntityAltarCenter te = (TileEntityAltarCenter) world().func_175625_s(pos);
        for (int i = 0; i < input.length; i++) {
            te.func_70299_a(i, input[i]);
        }
        // The fuel goes in last into slot 9, after the inputs in slots 0 upwards, and slot 10 is
        // left for the output.
        te.func_70299_a(9, fuel);
        return te;
    }

    /**
     * Each call is one update, so every process time in these tests is a count of these calls.
     */
    private static void tick(TileEntityAltarCenter te, int times) {
        for (int i = 0; i < times; i++) {
            te.func_73660_a();
        }
    }

    @Test
    public void poweredAltarCraftsShadowGemFromFuelAndInputs() {
        BlockPos pos = altar(7300, ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_ENERGY_SHD);
        TileEntityAltarCenter te = load(pos, new ItemStack(ModItems.SHADOW_POWDER, 2),
                new ItemStack(ModItems.SHADOW_FRAGMENT, 5), new ItemStack(ModItems.ENERGY_POWDER, 2));

        // A single tick burns one of the two fuels and sets the process time to 840 less two steps
        // of RED_PER_LVL for this one SHD pillar.
        tick(te, 1);
        assertTrue(te.isPowered());
        assertEquals(1, te.func_70301_a(9).func_190916_E());
        assertEquals(840 - 2 * AltarLevel.RED_PER_LVL, te.getTotalProcessTime());
        TileEntityEnergySource source = (TileEntityEnergySource) world().func_175625_s(pos.func_177982_a(2, 0, 0));
        assertTrue(source.needsParticle());

        // The first tick plus total - 2 gives total - 1 updates, so the output is still empty; the
        // next tick reaches the full total and finishes.
        tick(te, te.getTotalProcessTime() - 2);
        assertTrue(te.func_70301_a(10).func_190926_b());
        tick(te, 1);
        assertSame(ModItems.SHADOW_GEM, te.func_70301_a(10).func_77973_b());
        // From 5 fragments one is left and the powder slot is empty, so the craft took 4 fragments
        // and 2 powder on the single fuel burnt earlier.
        assertEquals(1, te.func_70301_a(0).func_190916_E());
        assertTrue(te.func_70301_a(1).func_190926_b());
        assertEquals(1, te.func_70301_a(9).func_190916_E());
    }

    @Test
    public void poweredAltarCraftsTheCodeBuiltAltarTutorialBook() {
        TileEntityAltarCenter te = load(altar(9000, ModBlocks.ALTAR_CENTER, eightUnreal()), new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.SHADOW_FRAGMENT_COOLED), new ItemStack(Items.field_151122_aG));
        // With eight unreal pillars the process time is 120, the speed checked in the level test,
        // so 120 ticks are enough for one craft.
        tick(te, 120);
        ItemStack book = te.func_70301_a(10), expected = TutorialBooks.getAltarTutorialBook();
        assertSame(Items.field_151164_bB, book.func_77973_b());
        // The book must equal the one TutorialBooks builds in code, tag for tag, and not only be
        // the same item.
        assertTrue(ItemStack.func_77970_a(expected, book));
        assertEquals("Shadowlands", book.func_77978_p().func_74779_i("author"));
        assertTrue(te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b());
    }

    @Test
    public void altarLevelComesFromTheWeakestPoweredPillar() {
        AltarRecipes recipes = AltarRecipes.INSTANCE;
        BlockPos pos = altar(7310, ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_ENERGY_UNREAL, ModBlocks.ALTAR_ENERGY_POWERED);
        // A pillar without an energy block and an energy block without a pillar add nothing.
        world().func_175656_a(pos.func_177982_a(0, -1, 3), ModBlocks.ALTAR_PILLAR.func_176223_P());
        world().func_175656_a(pos.func_177982_a(3, 0, 3), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
        // One unreal and one powered pillar give a minimum level of 1, while the stray pillar and
        // stray energy block at distance 3 change nothing.
        AltarLevel level = recipes.getAltarLevel(world(), pos, false);
        assertEquals(1, level.getMinLevel());
        assertEquals(840 - 4 * AltarLevel.RED_PER_LVL, level.getAltarSpeed());

        // Eight unreal pillars bring the speed down to 120, the process time used by the later
        // 120-tick crafts.
        assertEquals(120, recipes.getAltarLevel(world(), altar(7320, ModBlocks.ALTAR_CENTER, eightUnreal()), false).getAltarSpeed());
        // A centre with no pillars is not usable.
        assertFalse(recipes.getAltarLevel(world(), altar(7330, ModBlocks.ALTAR_CENTER), false).isUseable());
        // A position 50 blocks above an altar, with no centre there, is also not usable.
        assertFalse(recipes.getAltarLevel(world(), new BlockPos(7330, 150, 7300), false).isUseable());

        // An unreal altar works at level 3 without pillars, twice as fast again in its tile entity.
        BlockPos unreal = altar(7340, ModBlocks.ALTAR_CENTER_UNREAL);
        // The last argument selects the unreal variant, which reports level 3 and speed
        // BASE_UNREAL without any pillar.
        AltarLevel unrealLevel = recipes.getAltarLevel(world(), unreal, true);
        assertEquals(3, unrealLevel.getMinLevel());
        assertEquals(AltarLevel.BASE_UNREAL, unrealLevel.getAltarSpeed());
        TileEntityAltarCenter te = (TileEntityAltarCenter) world().func_175625_s(unreal);
        assertTrue(te.isUnrealVariant());
        tick(te, 1);
        // The tile entity halves BASE_UNREAL once more on its first tick.
        assertEquals(AltarLevel.BASE_UNREAL / 2, te.getTotalProcessTime());
    }

    @Test
    public void recipesNeedTheirAltarLevelAndEntities() {
        AltarRecipes recipes = AltarRecipes.INSTANCE;
        List<ItemStack> core = stacks(new ItemStack(ModItems.UNREAL_SHARD, 4),
                new ItemStack(ModItems.CHARGED_ENERGY_POWDER, 2), new ItemStack(Items.field_151079_bi));
        // A single powered pillar falls short of the core recipe's level, so the lookup returns
        // null.
        assertNull(recipes.getAltarResult(core, world(), altar(7350, ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_ENERGY_POWERED), false));
        BlockPos shd = altar(7360, ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_ENERGY_SHD);
        AltarRecipe made = recipes.getAltarResult(core, world(), shd, false);
        assertSame(ModItems.UNREAL_CORE, made.getResult().func_77973_b());
        // Looking up a recipe does not use up the inputs: the shard stack still holds 4.
        assertEquals(4, core.get(0).func_190916_E());

        // heal_all names the golden apple of metadata 0, which the enchanted one (1) does not match.
        assertNull(recipes.getAltarResult(stacks(new ItemStack(ModItems.SHADOW_FRUIT, 2), new ItemStack(Items.field_151153_ao, 1, 1)), world(), shd, false));
        // The plain golden apple matches, and the recipe found carries the heal_all event instead
        // of an item result.
        assertEquals("heal_all", recipes.getAltarResult(stacks(new ItemStack(ModItems.SHADOW_FRUIT, 2), new ItemStack(Items.field_151153_ao)), world(), shd, false).getEventID());

        BlockPos pos = altar(7370, ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_ENERGY_POWERED);
        List<ItemStack> essence = stacks(new ItemStack(ModItems.SHADOW_PEARL), new ItemStack(ModItems.ENERGY_POWDER, 4));
        // This recipe also needs a creature nearby, so with none in range it is not found.
        assertNull(recipes.getAltarResult(essence, world(), pos, false));
        EntityFakeShadow shadow = new EntityFakeShadow(world());
        // A fake shadow three blocks east is in range, so the lookup now matches, and the lookup
        // alone puts an effect on that shadow.
        shadow.func_70107_b(pos.func_177958_n() + 3, pos.func_177956_o(), pos.func_177952_p());
        world().func_72838_d(shadow);
        try {
            assertSame(ModItems.REFLECTIVE_ESSENCE, recipes.getAltarResult(essence, world(), pos, false).getResult().func_77973_b());
            assertTrue(shadow.func_70644_a(MobEffects.field_76437_t));
        } finally {
            // The shadow is removed even when an assertion fails, so later tests on the shared
            // world don't find it.
            shadow.func_70106_y();
        }
    }

    @Test
    public void eventRecipeRunsItsEventOrGoesIntoASpellHolder() {
        BlockPos pos = altar(7380, ModBlocks.ALTAR_CENTER, eightUnreal());
        EntityFakeShadow hurt = new EntityFakeShadow(world());
        hurt.func_70107_b(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p() + 1);
        world().func_72838_d(hurt);
        try {
            float max = hurt.func_110138_aP();
            hurt.func_70606_j(1.0F);
            TileEntityAltarCenter te = load(pos, new ItemStack(ModItems.SHADOW_POWDER),
                    new ItemStack(ModItems.SHADOW_FRUIT, 2), new ItemStack(Items.field_151153_ao));
            tick(te, 120);
            // From health 1 the heal adds half the maximum, capped at the maximum itself.
            assertEquals(Math.min(max, 1.0F + max / 2), hurt.func_110143_aJ(), 0.001F);
            // An event recipe produces no item: the output stays empty, and both inputs are used
            // up.
            assertTrue(te.func_70301_a(10).func_190926_b());
            assertTrue(te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b());

            // With a spell holder among the inputs the event is stored on it instead of being run.
            hurt.func_70606_j(1.0F);
            // The same inputs are loaded again, now with a spell book in slot 2.
            te.func_70299_a(0, new ItemStack(ModItems.SHADOW_FRUIT, 2));
            te.func_70299_a(1, new ItemStack(Items.field_151153_ao));
            te.func_70299_a(2, new ItemStack(ModItems.BOOK_SPELL));
            tick(te, 120);
            // Health stays at 1 because the event is stored on the book and not run.
            assertEquals(1.0F, hurt.func_110143_aJ(), 0.001F);
            ItemStack out = te.func_70301_a(10);
            assertSame(ModItems.BOOK_SPELL, out.func_77973_b());
            assertEquals("heal_all", ((ISpellHolderItem) out.func_77973_b()).getSpell(out));
            // The book moves from slot 2 to the output, carrying the event's id as its spell.
            assertTrue(te.func_70301_a(2).func_190926_b());
        } finally {
            hurt.func_70106_y();
        }
    }

    @Test
    public void ritualRecipeMovesTheCreaturesAroundTheAltarIntoTheShadowlands() {
        AltarRecipe ritual = new AltarRecipe(new ItemStack[] {new ItemStack(Items.field_151156_bN)}, new ItemStack(Items.field_151045_i))
                .setEventID("enter_shadowlands");
        // The test recipe goes to the front of the shared list and is removed in finally, so it
        // can't be found by other tests.
        AltarRecipes.RECIPES.add(0, ritual);
        BlockPos pos = altar(7410, ModBlocks.ALTAR_CENTER, eightUnreal());
        EntityFakeShadow shadow = new EntityFakeShadow(world());
        shadow.func_70107_b(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p() + 2);
        world().func_72838_d(shadow);
        try {
            TileEntityAltarCenter te = load(pos, new ItemStack(ModItems.SHADOW_POWDER), new ItemStack(Items.field_151156_bN));
            tick(te, 120);
            // The shadow two blocks away diagonally ends up in the Shadowlands dimension and off
            // the overworld's entity list.
            assertEquals(ConfigSHD.dimensions.dimensionIdShadowlands, shadow.field_71093_bK);
            assertFalse(world().field_72996_f.contains(shadow));
            assertSame(Items.field_151045_i, te.func_70301_a(10).func_77973_b());
        } finally {
            // Removes the temporary recipe even when an assertion failed.
            AltarRecipes.RECIPES.remove(ritual);
            shadow.func_70106_y();
        }
    }

    @Test
    public void everyEventHasAJsonRecipeShownInJeiAndTheSealRunsFromItsRecipe() {
        // Every key of the event map must be named by at least one loaded recipe and appear among
        // JEI's altar recipes.
        List<Object> shown = ModRun.get().jei.getRecipes("dp.uid.altar");
        for (String event : AltarRecipes.RECIPE_EVENT_MAP.keySet()) {
            assertTrue(event, AltarRecipes.RECIPES.stream().anyMatch(r -> event.equals(r.getEventID())));
            assertTrue(event, shown.stream().anyMatch(r -> event.equals(((AltarRecipe) r).getEventID())));
        }
        BlockPos pos = altar(7430, ModBlocks.ALTAR_CENTER, eightUnreal());
        EntityFakeShadow shadow = new EntityFakeShadow(world());
        shadow.func_70107_b(pos.func_177958_n() + 2, pos.func_177956_o(), pos.func_177952_p());
        world().func_72838_d(shadow);
        TileEntityAltarCenter te = load(pos, new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.ROBUST_SCALE), new ItemStack(ModItems.SHADOW_BRICK_INGOT));
        tick(te, 120);
        // The seal kills the shadow in range and stores it on the output, from which the helper
        // can read it back as an EntityFakeShadow.
        assertTrue(shadow.field_70128_L);
        assertTrue(ItemEntityNbtUtil.getStoredEntity(te.func_70301_a(10), world(), null) instanceof EntityFakeShadow);
        // A second seal with nothing in range gives the recipe's own, empty transporter.
        te.func_70299_a(10, ItemStack.field_190927_a);
        // The output slot was cleared just above, so this second load with the same inputs can
        // craft instead of being blocked.
        load(pos, new ItemStack(ModItems.SHADOW_POWDER), new ItemStack(ModItems.ROBUST_SCALE), new ItemStack(ModItems.SHADOW_BRICK_INGOT));
        tick(te, 120);
        assertTrue(new ItemStack(ModItems.TAME_TRANSPORTER).func_77969_a(te.func_70301_a(10)));
        assertNull(ItemEntityNbtUtil.getStoredEntity(te.func_70301_a(10), world(), null));
    }

    @Test
    public void altarChargesAnEnergyItemWithEnergyFood() {
        TileEntityAltarCenter te = load(altar(7385, ModBlocks.ALTAR_CENTER, eightUnreal()), new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.UN_ENERGY_SHARD), new ItemStack(ModItems.SHADOW_FRUIT, 3));
        // 120 ticks is one craft at eight unreal pillars.
        tick(te, 120);
        ItemStack out = te.func_70301_a(10);
        assertSame(ModItems.CHARGED_ENERGY_SHARD, out.func_77973_b());
        // The shard and three fruit give a charged shard holding 15 energy.
        assertEquals(15, ((IEnergyItemMutable) out.func_77973_b()).getEnergy(out));
        assertTrue(te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b());
    }

    @Test
    public void altarDoesNotBurnFuelWhenItCannotCraft() {
        ItemStack[] gemInputs = {new ItemStack(ModItems.SHADOW_FRAGMENT, 4), new ItemStack(ModItems.ENERGY_POWDER, 2)};
        // Without pillars the altar is unusable.
        TileEntityAltarCenter bare = load(altar(7390, ModBlocks.ALTAR_CENTER), new ItemStack(ModItems.SHADOW_POWDER), gemInputs);
        // Five ticks at an unusable altar leave the single fuel unburnt.
        tick(bare, 5);
        assertFalse(bare.isPowered());
        assertEquals(1, bare.func_70301_a(9).func_190916_E());

        // An output slot holding something else blocks the recipe.
        TileEntityAltarCenter blocked = load(altar(7400, ModBlocks.ALTAR_CENTER, eightUnreal()), new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.SHADOW_FRAGMENT, 4), new ItemStack(ModItems.ENERGY_POWDER, 2));
        blocked.func_70299_a(10, new ItemStack(Items.field_151045_i));
        // 200 ticks, well past the 120 one craft takes, still neither power the altar nor use fuel
        // or inputs.
        tick(blocked, 200);
        assertFalse(blocked.isPowered());
        assertEquals(1, blocked.func_70301_a(9).func_190916_E());
        // The input is still 4, so nothing was consumed while the output slot was blocked.
        assertEquals(4, blocked.func_70301_a(0).func_190916_E());
        // The fuel slot takes only altar fuel.
        assertFalse(blocked.func_94041_b(9, new ItemStack(Items.field_151045_i)));
        assertTrue(blocked.func_94041_b(9, new ItemStack(ModItems.SHADOW_POWDER)));
    }

    @Test
    public void jsonRecipesAreLoadedAndMalformedOnesRejected() {
        // Each of these results must come from at least one loaded recipe.
        for (Item result : new Item[] {ModItems.SHADOW_GEM, ModItems.UNREAL_CORE, ModItems.REFLECTIVE_ESSENCE, Items.field_151153_ao}) {
            assertTrue(result.toString(), AltarRecipes.RECIPES.stream().anyMatch(r -> r.getResult().func_77973_b() == result));
        }
        // Every recipe file of the three machines reads without error.
        for (IRecipeDeserializer<?> kind : new IRecipeDeserializer<?>[] {new AltarRecipeDeserializer(),
                new PowderMachineDeserializer(), new FreezingRecipeDeserializer()}) {
            // Counts the files in each machine's recipe folder on the classpath and requires one
            // parsed recipe per file, so any file that yields no recipe makes the count fall
            // short.
            File folder = new File(getClass().getClassLoader().getResource("assets/shadowlands/recipes/" + kind.getBasePath()).getFile());
            assertEquals(kind.getBasePath(), folder.list().length, RecipeDeserializer.getRecipesFromJson(kind).size());
        }
        AltarRecipeDeserializer reader = new AltarRecipeDeserializer();
        // A nested array in contents gives its first entry, the shadow gem, and the count,
        // required level and event id are all read from the JSON.
        AltarRecipe recipe = reader.deserialize(new JsonParser().parse("{\"contents\": [[{\"item\": \"shadowlands:shadow_gem\"},"
                + " {\"item\": \"shadowlands:shadow_pearl\"}], {\"item\": \"minecraft:diamond\", \"count\": 3}],"
                + " \"result\": {\"item\": \"minecraft:diamond\"}, \"requiredLevel\": 3, \"eventID\": \"heal_all\"}").getAsJsonObject());
        assertSame(ModItems.SHADOW_GEM, recipe.getContents().get(0).func_77973_b());
        assertEquals(3, recipe.getContents().get(1).func_190916_E());
        assertEquals(3, recipe.getRequiredLevel());
        assertNotNull(recipe.getEvent());
        // Each of these must throw JsonParseException: empty contents, an unknown item id, and ten
        // contents, more than input slots 0 to 8 below fuel slot 9 can hold.
        for (String bad : new String[] {"{\"contents\": [], \"result\": {\"item\": \"minecraft:diamond\"}}",
                "{\"contents\": [{\"item\": \"shadowlands:no_such_item\"}], \"result\": {\"item\": \"minecraft:diamond\"}}",
                "{\"contents\": [" + String.join(",", java.util.Collections.nCopies(10, "{\"item\": \"minecraft:diamond\"}"))
                        + "], \"result\": {\"item\": \"minecraft:diamond\"}}"}) {
            try {
                reader.deserialize(new JsonParser().parse(bad).getAsJsonObject());
                fail(bad);
            } catch (JsonParseException expected) {
            }
        }
    }

    @Test
    public void spellHolderRecipeKeepsItsInputsWhenTheOutputSlotHoldsAnotherItem() {
        TileEntityAltarCenter te = load(altar(7450, ModBlocks.ALTAR_CENTER, eightUnreal()), new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.SHADOW_FRUIT, 2), new ItemStack(Items.field_151153_ao), new ItemStack(ModItems.BOOK_SPELL));
        // The output slot already holds a different item from the spell book the recipe would put
        // there, so the craft is held back.
        te.func_70299_a(10, new ItemStack(Items.field_151153_ao));
        tick(te, 120);
        assertSame(Items.field_151153_ao, te.func_70301_a(10).func_77973_b());
        assertEquals(1, te.func_70301_a(10).func_190916_E());
        // Nothing was consumed: the fruit are still 2, and the other inputs stay in their slots.
        assertEquals(2, te.func_70301_a(0).func_190916_E());
        assertSame(Items.field_151153_ao, te.func_70301_a(1).func_77973_b());
        assertSame(ModItems.BOOK_SPELL, te.func_70301_a(2).func_77973_b());
    }

    @Test
    public void chargingGivesBackOneBottlePerConsumedEssence() {
        TileEntityAltarCenter te = load(altar(7460, ModBlocks.ALTAR_CENTER, eightUnreal()), new ItemStack(ModItems.SHADOW_POWDER),
                new ItemStack(ModItems.MAGE_HELMET), new ItemStack(ModItems.REALITY_ESSENCE, 3));
        // The helmet takes the three essences as its charge and moves to the output.
        tick(te, 120);
        assertSame(ModItems.MAGE_HELMET, te.func_70301_a(10).func_77973_b());
        assertSame(ModItems.BOTTLE_ESSENCE, te.func_70301_a(0).func_77973_b());
        // All three essences were used, so three empty bottles come back in slot 0, the slot the
        // helmet left.
        assertEquals(3, te.func_70301_a(0).func_190916_E());
        assertTrue(te.func_70301_a(1).func_190926_b());
    }

    @Test
    public void growCropsEventLeavesARipeShadowCocoaRipeAndGrowsAYoungOne() {
        BlockPos ripe = new BlockPos(7500, 100, 7300), young = ripe.func_177982_a(2, 0, 0);
        IBlockState pod = ModBlocks.SHADOW_COCOA_PLANT.func_176223_P();
        // The ripe pod is at AGE 2, and the young one two blocks east is at the default age.
        world().func_180501_a(ripe, pod.func_177226_a(BlockShadowCocoa.AGE, 2), 2);
        world().func_180501_a(young, pod, 2);
        // The event is run straight from the map with a null last argument, without any recipe or
        // altar.
        AltarRecipes.RECIPE_EVENT_MAP.get("grow_crops").executeEvent(world(), ripe, null);
        assertEquals(2, (int) world().func_180495_p(ripe).func_177229_b(BlockShadowCocoa.AGE));
        // The ripe pod stays at 2, while the young one rises to 1.
        assertEquals(1, (int) world().func_180495_p(young).func_177229_b(BlockShadowCocoa.AGE));
    }

    @Test
    public void recipeWithAnUnknownEntitiesIdStillHasItsText() {
        // The required-entities id matches nothing known.
        AltarRecipe recipe = new AltarRecipe(new ItemStack[] {new ItemStack(Items.field_151045_i)}, new ItemStack(Items.field_151045_i))
                .setRequiredEntitiesID("no_such");
        // toString must still produce text for such a recipe.
        assertFalse(recipe.toString().isEmpty());
    }
}
