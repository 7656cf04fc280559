/*
 * Runs the mod's potion effects on live entities in the shared overworld. Helpers create a server
 * player at a chosen position and advance it by calling its update directly, one tick per call.
 * The tests cover registration in the Forge registries, knockback scaling, flight removal,
 * cancelled dimension travel, damage over time and its spreading, periodic teleports and pushes.
 * Each test uses its own area around x -4400 to -4460, so their blocks and players do not meet.
 */
package valneza.shadowlands.potion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.registries.ForgeRegistry;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.dimension.NonPortalTeleporter;
import valneza.shadowlands.dimension.UniversalTeleporter;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModPotions;

public class PotionsTest {

    /**
     * The player is only positioned, not added to the world; tests that need a player to be found
     * by others add it themselves.
     */
    private static EntityPlayerMP player(String name, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(ModRun.get().overworld, name);
        player.func_70107_b(x, y, z);
        return player;
    }

    /**
     * Each call runs one full update of the player, which is when active effects act and count
     * down.
     */
    private static void tick(EntityPlayerMP player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.func_70071_h_();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEffectsAndTheirShortPotionTypesAreRegistered() {
        // No @BeforeClass here, so the run is started before the registries are read.
        ModRun.get();
        // The unchecked generic lookup is why the warning is suppressed on this method.
        ForgeRegistry<Potion> potions = ForgeRegistry.of(Potion.class);
        assertTrue(potions.getValue(new ResourceLocation("shadowlands:reality_bound")) == ModPotions.POTION_REALITY_BOUND);
        assertTrue(potions.getValue(new ResourceLocation("shadowlands:shadow_spread")) == ModPotions.POTION_SHADOW_SPREAD);
        // The flag checked here is set for shadow low and clear for anti-knockback.
        assertTrue(ModPotions.POTION_SHADOW_LOW.func_76398_f());
        assertFalse(ModPotions.POTION_ANITKNOCKBACK.func_76398_f());

        // Applying the short confusion type to a vanilla potion item yields exactly one effect,
        // and it is mind confusion.
        ItemStack potion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), ModPotions.PT_CONF_SHORT);
        List<PotionEffect> effects = PotionUtils.func_185189_a(potion);
        assertEquals(1, effects.size());
        assertTrue(effects.get(0).func_188419_a() == ModPotions.POTION_MIND_CONFUSION);
        assertTrue(ForgeRegistry.of(PotionType.class).getValue(ModPotions.PT_SHDLOW_SHORT.getRegistryName()) == ModPotions.PT_SHDLOW_SHORT);
    }

    @Test
    public void antiKnockbackTakesAQuarterPerLevel() {
        World world = ModRun.get().overworld;
        EntityShadowSkeleton attacker = new EntityShadowSkeleton(world);
        EntityShadowSkeleton target = new EntityShadowSkeleton(world);
        // Without the effect a 0.4 knockback with x ratio 1 gives motion x -0.4.
        target.func_70653_a(attacker, 0.4F, 1.0D, 0.0D);
        assertEquals(-0.4D, target.field_70159_w, 1e-6);

        // Motion is reset before each hit, so each assertion measures one knockback alone.
        target.field_70159_w = 0;
        // Amplifier 1 is level 2, which cuts two quarters: 0.4 × (1 - 2 × 0.25) = 0.2.
        target.func_70690_d(new PotionEffect(ModPotions.POTION_ANITKNOCKBACK, 100, 1));
        target.func_70653_a(attacker, 0.4F, 1.0D, 0.0D);
        assertEquals(-0.2D, target.field_70159_w, 1e-6);

        target.field_70159_w = 0;
        // Amplifier 3 is level 4, which cuts all four quarters: 0.4 × (1 - 4 × 0.25) = 0.
        target.func_70690_d(new PotionEffect(ModPotions.POTION_ANITKNOCKBACK, 100, 3));
        target.func_70653_a(attacker, 0.4F, 1.0D, 0.0D);
        assertEquals(0D, target.field_70159_w, 0);
    }

    @Test
    public void antiFlyBringsASurvivalPlayerDownButNotACreativeOne() {
        EntityPlayerMP flyer = player("Flyer", -4400, 90, 4400);
        // One tick with the effect clears the survival player's flying flag.
        flyer.field_71075_bZ.field_75100_b = true;
        flyer.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 40));
        tick(flyer, 1);
        assertFalse(flyer.field_71075_bZ.field_75100_b);

        EntityPlayerMP creative = player("CreativeFlyer", -4400, 90, 4400);
        // With the creative flag set, the same effect leaves flying on.
        creative.field_71075_bZ.field_75098_d = true;
        creative.field_71075_bZ.field_75100_b = true;
        creative.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 40));
        tick(creative, 1);
        assertTrue(creative.field_71075_bZ.field_75100_b);
    }

    @Test
    public void realityBoundKeepsItsBearerInItsDimension() {
        EntityPlayerMP bound = player("Bound", -4400, 90, 4400);
        // Travel to the Shadowlands dimension is allowed before the effect and cancelled once it
        // is applied.
        EntityTravelToDimensionEvent free = new EntityTravelToDimensionEvent(bound, ConfigSHD.dimensions.dimensionIdShadowlands);
        MinecraftForge.EVENT_BUS.post(free);
        assertFalse(free.isCanceled());
        bound.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 40));
        EntityTravelToDimensionEvent held = new EntityTravelToDimensionEvent(bound, ConfigSHD.dimensions.dimensionIdShadowlands);
        MinecraftForge.EVENT_BUS.post(held);
        assertTrue(held.isCanceled());
        // so the mod's own teleports leave a bound player where he is
        int dim = ConfigSHD.dimensions.dimensionIdShadowlands;
        // The mod's player-aware dimension change respects the cancel, so the player stays in the
        // overworld at y 90.
        UniversalTeleporter.changeDimensionPlayerAware(bound, dim, new NonPortalTeleporter(DimensionManager.getWorld(dim)));
        assertSame(ModRun.get().overworld, bound.field_70170_p);
        assertEquals(90, bound.field_70163_u, 0);
    }

    @Test
    public void shadowHurtsOverTimeAndTheSpreadingKindInfectsNeighbours() {
        World world = ModRun.get().overworld;
        // Near stands 2 blocks from the sick player and far stands 10 blocks away; only these two
        // are added to the world, where the spread looks for targets.
        EntityPlayerMP sick = player("Sick", -4420, 90, 4420);
        EntityPlayerMP near = player("Near", -4422, 90, 4420);
        EntityPlayerMP far = player("Far", -4430, 90, 4420);
        world.func_72838_d(near);
        world.func_72838_d(far);
        try {
            // Shadow low at amplifier 1 for 81 ticks costs 4 health, 20 to 16, and ends when its
            // time runs out.
            sick.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 81, 1));
            tick(sick, 81);
            assertEquals(16f, sick.func_110143_aJ(), 0f);
            assertFalse(sick.func_70644_a(ModPotions.POTION_SHADOW_LOW));

            // Spread passes nothing on after its first tick; by the end of its 41 ticks it has
            // cost 1 more health and infected near but not far.
            sick.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 41, 0));
            tick(sick, 1);
            assertFalse(near.func_70644_a(ModPotions.POTION_SHADOW_LOW));
            tick(sick, 40);
            assertEquals(15f, sick.func_110143_aJ(), 0f);
            assertTrue(near.func_70644_a(ModPotions.POTION_SHADOW_LOW));
            assertFalse(far.func_70644_a(ModPotions.POTION_SHADOW_LOW));
            // The bearer of the spreading effect does not catch shadow low itself.
            assertFalse(sick.func_70644_a(ModPotions.POTION_SHADOW_LOW));
        } finally {
            near.func_70106_y();
            far.func_70106_y();
        }
    }

    @Test
    public void unrealityTeleportsItsBearerAroundEveryTwentyTicks() {
        World world = ModRun.get().overworld;
        // A solid stone block from y 50 to 60 over 21 by 21 gives the teleport ground, with the
        // player standing at y 61 on top.
        for (int x = -4450; x <= -4430; x++)
            for (int z = 4430; z <= 4450; z++)
                for (int y = 50; y <= 60; y++)
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP unreal = player("Unreal", -4439.5, 61, 4440.5);
        unreal.func_70690_d(new PotionEffect(ModPotions.POTION_UNREALITY, 39));
        // Nothing moves for 19 ticks; the 20th moves the player along x, keeps y at 61 and stays
        // within 8 blocks.
        tick(unreal, 19);
        assertEquals(-4439.5, unreal.field_70165_t, 0);
        tick(unreal, 1);
        assertNotEquals(-4439.5, unreal.field_70165_t, 0);
        assertEquals(61, unreal.field_70163_u, 0);
        assertTrue(Math.abs(unreal.field_70165_t + 4439.5) <= 8);
    }

    @Test
    public void mindConfusionPushesItsBearerEveryTenTicks() {
        EntityPlayerMP confused = player("Confused", -4460, 90, 4460);
        // On the first tick the position is unchanged; by the second the effect has given some
        // horizontal motion.
        confused.func_70690_d(new PotionEffect(ModPotions.POTION_MIND_CONFUSION, 11, 2));
        tick(confused, 1);
        assertEquals(-4460, confused.field_70165_t, 0);
        tick(confused, 1);
        assertTrue(confused.field_70159_w != 0 || confused.field_70179_y != 0);
    }
}
