/*
 * Uses a stack of two mage trackers twice, once in the overworld and once in the Shadowlands
 * dimension, to show that a throw happens only in the second. The overworld use must pass and keep
 * both items. The Shadowlands use near x and z -73000 must succeed, use one item and spawn one
 * tower-tracker entity at the thrower.
 */
package valneza.shadowlands.items.tracker;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.tracker.EntityTrackerMageTower;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModItems;

/** A tracker is thrown towards the nearest structure of its kind, and only where there is one. */
public class ItemTrackerBaseTest {

    /**
     * Puts the stack in the main hand before calling the item's use, so the hand passed to the
     * item really holds the stack being tested.
     */
    private static EnumActionResult use(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    @Test
    public void trackerFliesOffOnlyInAWorldWithItsStructure() {
        ModRun.get();
        ItemStack trackers = new ItemStack(ModItems.TRACKER_MAGE, 2);
        EntityPlayerMP home = new EntityPlayerMP(ModRun.get().overworld, "seekerHome");
        // A PASS with the count still 2 means that a use which finds nothing costs no item.
        assertEquals(EnumActionResult.PASS, use(home, trackers));
        assertEquals(2, trackers.func_190916_E());

        WorldServer shadowlands = DimensionManager.getWorld(ConfigSHD.dimensions.dimensionIdShadowlands);
        EntityPlayerMP seeker = new EntityPlayerMP(shadowlands, "seeker");
        seeker.func_70107_b(-73000, 80, -73000);
        // Shifting -73000 right by 4 gives chunk coordinate -4563, the chunk that holds the
        // player's position, so it exists before the throw.
        shadowlands.generateChunk(-73000 >> 4, -73000 >> 4); // the ground the player stands on
        assertEquals(EnumActionResult.SUCCESS, use(seeker, trackers));
        assertEquals(1, trackers.func_190916_E());
        // The box reaches one block to each side of the player and from y 79 to 83, so only a
        // tracker spawned at the thrower is counted.
        assertEquals(1, shadowlands.func_72872_a(EntityTrackerMageTower.class, new AxisAlignedBB(-73001, 79, -73001, -72999, 83, -72999)).size());
    }
}
