/*
 * Posts single Forge events straight to the event bus and reads back what the mod's handlers
 * changed: furnace burn times, anvil results, looting level, tossed items, dimension travel, loot
 * tables, advancements and bucket filling, plus a death message captured from System.out. The
 * player helper places each test's player at the same spot in the ModRun overworld. holds, post
 * and fill are helpers shared by several tests, for searching the main inventory, firing an
 * advancement by its id and filling a bucket at a block.
 */
package valneza.shadowlands.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import baubles.api.BaublesApi;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.items.food.IEnergyItemMutable;

public class StandardEventHandlerSHDTest {

    private static EntityPlayerMP player(String name) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        player.func_70107_b(-4120.5, 70, 4120.5);
        return player;
    }

    private static int burnTime(ItemStack stack) {
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        // Returns whatever burn time the handlers left on the event; -1 comes back when none set
        // one, as the test expects for Items.field_151040_l.
        return event.getBurnTime();
    }

    @Test
    public void aDyingPlayerIsToldWhereHeDied() {
        EntityPlayerMP player = player("Mortal");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // System.out is swapped for a buffer during the death so the printed text can be searched,
        // and it is restored in finally even if the death throws.
        System.setOut(new PrintStream(seen));
        try {
            player.func_70645_a(DamageSource.field_76377_j);
        } finally {
            System.setOut(out);
        }
        // The captured output is passed as the assertion message, so a failure shows what was
        // actually printed.
        assertTrue(seen.toString(), seen.toString().contains("entity_msg.death"));
    }

    @Test
    public void shadowWoodAndShadowLavaBurnInAFurnace() {
        ModRun.get();
        // Shadow logs and planks give 300 and the sapling gives 20.
        assertEquals(300, burnTime(new ItemStack(ModBlocks.LOG_SHADOW)));
        assertEquals(300, burnTime(new ItemStack(ModBlocks.PLANKS_SHADOW)));
        assertEquals(20, burnTime(new ItemStack(ModBlocks.SAPLING_SHADOW)));
        assertEquals(-1, burnTime(new ItemStack(Items.field_151040_l)));

        ItemStack lavaBucket = new ItemStack(Items.field_151133_ar);
        NBTTagCompound tag = new NBTTagCompound();
        // Tagged with the mod lava's fluid name and 1000 as Amount, the Items.field_151133_ar
        // stack is expected to burn for 25000.
        tag.func_74778_a("FluidName", ModBlocks.DPFluids.SHD_LAVA.getName());
        tag.func_74768_a("Amount", 1000);
        lavaBucket.func_77982_d(tag);
        assertEquals(25000, burnTime(lavaBucket));
    }

    @Test
    public void unrealMetalRepairsAnythingOnTheAnvil() {
        ModRun.get();
        ItemStack sword = new ItemStack(Items.field_151040_l);
        // The sword is given damage 100 so that a repair shows up as the output's damage falling
        // to 0.
        sword.func_77964_b(100);
        AnvilUpdateEvent event = new AnvilUpdateEvent(sword, new ItemStack(ModItems.UNREAL_METAL), "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(0, event.getOutput().func_77952_i());
        assertEquals(10, event.getCost());
        assertEquals(1, event.getMaterialCost());
        // The left stack keeps its damage of 100, so the repaired output is a separate stack.
        assertEquals(100, sword.func_77952_i());

        // Any right-hand item other than UNREAL_METAL, here a second sword, leaves the output
        // empty.
        AnvilUpdateEvent other = new AnvilUpdateEvent(sword, new ItemStack(Items.field_151040_l), "", 0);
        MinecraftForge.EVENT_BUS.post(other);
        assertTrue(other.getOutput().func_190926_b());
    }

    @Test
    public void unrealMetalLeavesAnUndamagedItemWithMetadataAlone() {
        ModRun.get();
        // An undamaged block item with metadata 14 gets no output and no cost, and its metadata
        // stays 14.
        ItemStack wool = new ItemStack(Blocks.field_150325_L, 1, 14);
        AnvilUpdateEvent event = new AnvilUpdateEvent(wool, new ItemStack(ModItems.UNREAL_METAL), "", 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.getOutput().func_190926_b());
        assertEquals(0, event.getCost());
        assertEquals(14, wool.func_77960_j());
    }

    @Test
    public void theLootingRingAddsALootingLevelWhileCharged() {
        EntityPlayerMP player = player("Looter");
        ItemStack ring = new ItemStack(ModItems.RING_LOOTING);
        ((IEnergyItemMutable) ModItems.RING_LOOTING).setEnergy(ring, 1000);
        // The ring goes into bauble slot 1 with 1000 energy.
        BaublesApi.getBaublesHandler(player).setStackInSlot(1, ring);
        EntityShadowSkeleton victim = new EntityShadowSkeleton(player.field_70170_p);

        LootingLevelEvent event = new LootingLevelEvent(victim, new EntityDamageSource("player", player), 2);
        MinecraftForge.EVENT_BUS.post(event);
        // A kill credited to the player raises looting 2 to 3 and takes energy from the ring,
        // while a kill credited to the mob itself leaves the level at 2.
        assertEquals(3, event.getLootingLevel());
        assertTrue(((IEnergyItemMutable) ModItems.RING_LOOTING).getEnergy(ring) < 1000);

        LootingLevelEvent byMob = new LootingLevelEvent(victim, new EntityDamageSource("mob", victim), 2);
        MinecraftForge.EVENT_BUS.post(byMob);
        assertEquals(2, byMob.getLootingLevel());
    }

    @Test
    public void theBindingCharmKeepsATossedWeaponWithThePlayer() {
        EntityPlayerMP player = player("Bound");
        // The binding charm goes into bauble slot 6 with no energy set.
        BaublesApi.getBaublesHandler(player).setStackInSlot(6, new ItemStack(ModItems.CHARM_BINDING));
        ItemStack sword = new ItemStack(Items.field_151040_l);
        ItemTossEvent toss = new ItemTossEvent(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, sword), player);
        MinecraftForge.EVENT_BUS.post(toss);
        // Tossing the sword is cancelled and the sword is found in the main inventory, but a
        // tossed SHADOW_GEM is let go, so only some items are kept.
        assertTrue(toss.isCanceled());
        assertTrue(holds(player, Items.field_151040_l));

        ItemTossEvent stick = new ItemTossEvent(new EntityItem(player.field_70170_p, 0, 0, 0, new ItemStack(ModItems.SHADOW_GEM)), player);
        MinecraftForge.EVENT_BUS.post(stick);
        assertFalse(stick.isCanceled());
    }

    @Test
    public void travelIntoTheUnrealDimensionLandsAtItsSpawn() {
        EntityPlayerMP player = player("Traveller");
        MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, ConfigSHD.dimensions.dimensionIdShadowlands));
        // Travel to the shadowlands id leaves x at the start value of -4120.5, while travel to the
        // unreal id puts the player exactly on WorldProviderUnreal's spawn coordinate.
        assertEquals(-4120.5, player.field_70165_t, 0);
        MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player, ConfigSHD.dimensions.dimensionIdUnrealShadow));
        BlockPos spawn = WorldProviderUnreal.getSpawnCoordinateStatic();
        assertEquals(spawn.func_177958_n(), player.field_70165_t, 0);
        assertEquals(spawn.func_177956_o(), player.field_70163_u, 0);
        assertEquals(spawn.func_177952_p(), player.field_70161_v, 0);
    }

    @Test
    public void onlyTheSimpleDungeonChestGetsTheModsLootPool() {
        ModRun.get();
        LootTable dungeon = new LootTable(new LootPool[0]);
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft:chests/simple_dungeon"), dungeon));
        // Only the simple dungeon table gains the pool named shadowlands_inject_entry; the desert
        // pyramid table stays without it.
        assertNotNull(dungeon.getPool("shadowlands_inject_entry"));
        LootTable temple = new LootTable(new LootPool[0]);
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft:chests/desert_pyramid"), temple));
        assertNull(temple.getPool("shadowlands_inject_entry"));
    }

    @Test
    public void advancementsUnlockFlagsInfiniteEnergyAndRewards() {
        EntityPlayerMP player = player("Achiever");
        post(player, "shadowlands:shadow/adv_unreal_essence");
        // Unreal essence grants infinite energy and a POTION_UNREALITY effect with a duration of
        // 100.
        assertTrue(CapabilityLivingEnergy.getHandler(player).hasInfiniteEnergy());
        PotionEffect unreality = player.func_70660_b(ModPotions.POTION_UNREALITY);
        assertEquals(100, unreality.func_76459_b());

        post(player, "shadowlands:shadow/adv_faded_essence");
        // Faded essence sets flag 3 and gives TELEPORTING_ESSENCE, ice energy sets flag 4 but not
        // flag 0, and the altar gives Items.field_151164_bB.
        assertTrue(CapabilityPlayerData.getHandler(player).getBooleanValue(3));
        assertTrue(holds(player, ModItems.TELEPORTING_ESSENCE));
        post(player, "shadowlands:shadow/adv_ice_energy");
        assertTrue(CapabilityPlayerData.getHandler(player).getBooleanValue(4));
        assertFalse(CapabilityPlayerData.getHandler(player).getBooleanValue(0));
        post(player, "shadowlands:shadow/adv_altar");
        assertTrue(holds(player, Items.field_151164_bB));
    }

    private static boolean holds(EntityPlayerMP player, Item item) {
        // Only field_70462_a is searched, so an item held elsewhere in the player's inventory
        // isn't found.
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    private static void post(EntityPlayerMP player, String advancement) {
        // The Advancement carries only the id, so every effect asserted comes from the mod's
        // handlers matching that id.
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, new Advancement(new ResourceLocation(advancement))));
    }

    @Test
    public void fillingABucketFromShadowFluidsGivesTheirShadowEffect() {
        EntityPlayerMP player = player("Scooper");
        BlockPos lava = new BlockPos(-4125, 60, 4125);
        // Mod lava and infested water are placed side by side at z 4125 and 4126, and both are
        // removed in finally.
        player.field_70170_p.func_175656_a(lava, ModBlocks.SHD_LAVA_BLOCK.func_176223_P());
        BlockPos water = lava.func_177982_a(0, 0, 1);
        player.field_70170_p.func_175656_a(water, ModBlocks.INFESTED_WATER.func_176223_P());
        try {
            fill(player, lava);
            // Lava gives POTION_SHADOW_SPREAD at amplifier 1, and infested water gives
            // POTION_SHADOW_LOW at amplifier 2.
            assertEquals(1, player.func_70660_b(ModPotions.POTION_SHADOW_SPREAD).func_76458_c());
            fill(player, water);
            assertEquals(2, player.func_70660_b(ModPotions.POTION_SHADOW_LOW).func_76458_c());
        } finally {
            player.field_70170_p.func_175698_g(lava);
            player.field_70170_p.func_175698_g(water);
        }
    }

    private static void fill(EntityPlayerMP player, BlockPos pos) {
        // The hit points at pos on its UP face, with the hit vector at the block's corner
        // coordinates.
        RayTraceResult hit = new RayTraceResult(new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), EnumFacing.UP, pos);
        // A new Items.field_151133_ar stack is passed in as the bucket being filled.
        MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, new ItemStack(Items.field_151133_ar), player.field_70170_p, hit));
    }
}
