/*
 * Covers several single-purpose items by calling their use methods directly for fresh players in
 * the shared overworld. rightClick puts the stack in the main hand and then calls the item's use
 * method for that hand, returning only the action result; block-face use goes through useOn from
 * the seed test. Each test works in its own area offset along z from the base coordinates, and
 * spawned entities are removed at the end.
 */
package valneza.shadowlands.items;

import static org.junit.Assert.*;
import static valneza.shadowlands.items.food.ItemSeedBaseTest.useOn;

import java.util.List;

import org.junit.Test;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.entity.entities.EntityRealityCrystal;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModTabs;

/** Items with one use each: mode switch, push, crystal placing, portal-magnet teleport, worn night vision, spawn eggs. */
public class SimpleItemsTest {

    /**
     * Base coordinates; tests shift z by 20, 40 and 60 so their blocks and entity searches do not
     * overlap.
     */
    private static final int X = -73900, Y = 64, Z = -73000;

    private static EnumActionResult rightClick(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    @Test
    public void gamemodeChangerTogglesCreativeAndPushingRodPushesAway() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "switcher");
        ItemStack changer = new ItemStack(ModItems.GAMEMODE_CHANGER);
        // Each right click flips creative mode, so two clicks end where the player started.
        rightClick(player, changer);
        assertTrue(player.func_184812_l_());
        rightClick(player, changer);
        assertFalse(player.func_184812_l_());

        EntityPlayerMP target = new EntityPlayerMP(world, "pushed");
        // The target stands two blocks along +x from the attacker, which the push direction below
        // depends on.
        target.func_70107_b(X + 2, Y, Z);
        player.func_70107_b(X, Y, Z);
        ItemStack rod = new ItemStack(ModItems.PUSHING_ROD);
        rod.func_77973_b().func_77644_a(rod, target, player);
        // The hit sets the target's x motion to exactly 2.0, pointing away from the attacker, and
        // costs the rod one durability.
        assertEquals(2.0D, target.field_70159_w, 1e-9);
        assertEquals(1, rod.func_77952_i());
    }

    @Test
    public void realityCrystalIsSetOnFreeGroundOnly() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "crystalSetter");
        BlockPos ground = new BlockPos(X, Y, Z + 20);
        // Stone at the ground and again two blocks up, so the block directly above the ground is
        // free but the one over it is not.
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(ground.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
        ItemStack crystals = new ItemStack(ModItems.REALITY_CRYSTAL_PLACER, 2);

        // With only one free block the placement fails; once the upper stone is removed it
        // succeeds and uses one of the two crystals.
        assertEquals(EnumActionResult.FAIL, useOn(player, crystals, ground, EnumFacing.UP));
        world.func_175698_g(ground.func_177981_b(2));
        assertEquals(EnumActionResult.SUCCESS, useOn(player, crystals, ground, EnumFacing.UP));
        assertEquals(1, crystals.func_190916_E());
        AxisAlignedBB above = new AxisAlignedBB(ground.func_177984_a());
        // Exactly one crystal stands in the block above the ground; it is removed so the shared
        // world stays clear for other tests.
        assertEquals(1, world.func_72872_a(EntityRealityCrystal.class, above).size());
        world.func_72872_a(EntityRealityCrystal.class, above).get(0).func_70106_y();
    }

    @Test
    public void teleportingEssenceTakesAPlayerWithAccessUpToTheMagnet() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "climber");
        // The magnet sits 3 blocks east, 20 up and 2 north of the start.
        BlockPos start = new BlockPos(X, Y, Z + 40), magnet = start.func_177982_a(3, 20, -2);
        world.func_175656_a(magnet, ModBlocks.PORTAL_MAGNET.func_176223_P());
        player.func_70107_b(start.func_177958_n() + 0.5, start.func_177956_o(), start.func_177952_p() + 0.5);
        ItemStack essence = new ItemStack(ModItems.TELEPORTING_ESSENCE, 2);

        // Without access the essence passes, and the player stays at Y with nothing used.
        assertEquals(EnumActionResult.PASS, rightClick(player, essence));
        assertEquals(Y, player.field_70163_u, 1e-9);
        // Sets boolean value 3 of the player data capability, which the second use needs.
        CapabilityPlayerData.getHandler(player).setBooleanValue(3, true, player);
        assertEquals(EnumActionResult.SUCCESS, rightClick(player, essence));
        assertEquals(1, essence.func_190916_E());
        // The player ends above the magnet, centred on its x column, and one of the two essences
        // is used.
        assertTrue(player.field_70163_u > magnet.func_177956_o());
        assertEquals(magnet.func_177958_n() + 0.5, player.field_70165_t, 1e-9);
    }

    @Test
    public void nightGlassesGoIntoTheHeadSlotAndGiveNightVision() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "nightOwl");
        ItemStack glasses = new ItemStack(ModItems.NV_GLASSES);
        rightClick(player, glasses);
        // Using the glasses empties the hand; the loop keeps the last non-empty bauble slot, which
        // must hold the glasses.
        assertTrue(player.func_184614_ca().func_190926_b());
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        ItemStack worn = ItemStack.field_190927_a;
        for (int i = 0; i < baubles.getSlots(); i++)
            if (!baubles.getStackInSlot(i).func_190926_b()) worn = baubles.getStackInSlot(i);
        assertSame(ModItems.NV_GLASSES, worn.func_77973_b());

        ((ItemNightGlasses) worn.func_77973_b()).onWornTick(worn, player);
        assertEquals(240, player.func_70660_b(MobEffects.field_76439_r).func_76459_b());
    }

    @Test
    public void spawnEggFromTheCreativeTabSpawnsItsCreature() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "breeder");
        NonNullList<ItemStack> eggs = NonNullList.func_191196_a();
        // Takes the first egg the item lists for the resources tab and reads its creature type
        // before the use empties the stack.
        ModItems.SPAWNEGG_DP.func_150895_a(ModTabs.resources, eggs);
        ItemStack egg = eggs.get(0);
        ResourceLocation type = ItemMonsterPlacer.func_190908_h(egg);
        BlockPos ground = new BlockPos(X, Y, Z + 60);
        useOn(player, egg, ground, EnumFacing.UP);
        List<Entity> born = world.func_72839_b(null, new AxisAlignedBB(ground.func_177984_a()));
        // Exactly one entity appears in the block above the ground, of the egg's type, and the
        // single egg is used up.
        assertEquals(1, born.size());
        assertEquals(type, EntityList.func_191301_a(born.get(0)));
        assertTrue(egg.func_190926_b());
        born.get(0).func_70106_y();
    }
}
