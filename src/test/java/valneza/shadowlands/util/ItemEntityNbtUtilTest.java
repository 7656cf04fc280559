/*
 * Tests sealing a mob into a TAME_TRANSPORTER stack and releasing it again, and which entities
 * EntitySealUtil refuses to seal. An empty stack yields no entity and a fallback description key.
 * After a seal, each release builds a new entity that keeps the stored name and position.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import valneza.shadowlands.ModRun;
import valneza.shadowlands.entity.entities.EntityIceCreeper;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.ModItems;

public class ItemEntityNbtUtilTest {

    @Test
    public void aSealedEntityIsReleasedAsACopyWithItsDataAndANewIdentity() {
        World world = ModRun.get().overworld;
        ItemStack stack = new ItemStack(ModItems.TAME_TRANSPORTER);
        assertNull(ItemEntityNbtUtil.getStoredEntity(stack, world, null));
        // With nothing stored, the name is the fallback description key.
        assertEquals("desc.transport_tame.1", ItemEntityNbtUtil.getStoredEntityName(stack, world));

        EntityShadowSkeleton skeleton = new EntityShadowSkeleton(world);
        skeleton.func_96094_a("Bones");
        skeleton.func_70107_b(-4500.5, 64, 4500.5);
        assertTrue(ItemEntityNbtUtil.storeEntityToNBT(stack, skeleton, ModRun.get().player));
        // A second store into the filled stack is expected to fail, leaving the first skeleton,
        // Bones, in place.
        assertFalse(ItemEntityNbtUtil.storeEntityToNBT(stack, new EntityShadowSkeleton(world), null));

        Entity released = ItemEntityNbtUtil.getStoredEntity(stack, world, null);
        assertTrue(released instanceof EntityShadowSkeleton);
        assertEquals("Bones", released.func_70005_c_());
        assertEquals(-4500.5, released.field_70165_t, 0);
        // Each release gets a fresh UUID, both against the original and against the previous
        // release.
        assertNotEquals(skeleton.func_110124_au(), released.func_110124_au());
        assertNotEquals(released.func_110124_au(), ItemEntityNbtUtil.getStoredEntity(stack, world, null).func_110124_au());
        assertEquals("Bones", ItemEntityNbtUtil.getStoredEntityName(stack, world));
        // With no world, the name no longer shows the custom name Bones but ends in the entity id.
        assertTrue(ItemEntityNbtUtil.getStoredEntityName(stack, null).endsWith("shadow_skeleton"));
    }

    @Test
    public void playersAndBossesCannotBeSealed() {
        World world = ModRun.get().overworld;
        // Per the test name, the player and the ice creeper count as excluded, while a plain
        // shadow skeleton may be sealed.
        assertTrue(EntitySealUtil.isEntityExcluded(ModRun.get().player));
        assertTrue(EntitySealUtil.isEntityExcluded(new EntityIceCreeper(world)));
        assertFalse(EntitySealUtil.isEntityExcluded(new EntityShadowSkeleton(world)));
    }
}
