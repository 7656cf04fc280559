/*
 * Checks that a throwable fires only after a long enough draw and is used up outside creative
 * mode. It reuses ItemBaseScepterTest's drawAndRelease and shotsOf on a stack of three throwing
 * stars.
 */
package valneza.shadowlands.items.ranged;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarOrmetal;
import valneza.shadowlands.init.ModItems;

/** Throwables are thrown on release after a draw and used up outside creative mode. */
public class ItemBaseThrowableTest {

    @Test
    public void throwingStarIsThrownWhenDrawnEnoughAndUsedUp() {
        WorldServer world = ModRun.get().overworld;
        EntityPlayerMP player = new EntityPlayerMP(world, "starThrower");
        player.func_70107_b(-74500, 64, -73000);
        ItemStack stars = new ItemStack(ModItems.THROWING_STAR, 3);

        // A 1-tick draw throws nothing and keeps all 3 stars.
        ItemBaseScepterTest.drawAndRelease(player, stars, 1);
        assertEquals(0, ItemBaseScepterTest.shotsOf(player).size());
        assertEquals(3, stars.func_190916_E());

        // A 20-tick draw throws one critical star of damage 3 that can be picked up, and the stack
        // drops to 2.
        ItemBaseScepterTest.drawAndRelease(player, stars, 20);
        List<EntityBaseProjectile> shots = ItemBaseScepterTest.shotsOf(player);
        assertEquals(1, shots.size());
        assertTrue(shots.get(0) instanceof EntityStarOrmetal);
        assertEquals(3.0D, shots.get(0).getDamage(), 1e-9);
        assertTrue(shots.get(0).getIsCritical());
        assertEquals(EntityArrow.PickupStatus.ALLOWED, shots.get(0).pickupStatus);
        assertEquals(2, stars.func_190916_E());

        // In creative mode a second star is thrown but the stack stays at 2. The count of 2
        // includes the first star, which is still alive.
        player.func_71033_a(GameType.CREATIVE);
        ItemBaseScepterTest.drawAndRelease(player, stars, 20);
        assertEquals(2, ItemBaseScepterTest.shotsOf(player).size());
        assertEquals(2, stars.func_190916_E());
        for (EntityBaseProjectile e : ItemBaseScepterTest.shotsOf(player)) e.func_70106_y();
    }
}
