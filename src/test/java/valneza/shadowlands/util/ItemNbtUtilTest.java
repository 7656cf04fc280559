/*
 * Tests ItemNbtUtil's typed getters and setters on an item stack's NBT. A stack with no tag reads
 * as false, 0 or null, and writing a null UUID does not create a tag. Values under different keys
 * stay apart, and clearing a UUID leaves the other keys untouched.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ItemNbtUtilTest {

    @Test
    public void valuesDefaultWithoutATagAndAreKeptPerKey() {
        ItemStack stack = new ItemStack(Items.field_151040_l);
        assertFalse(ItemNbtUtil.getNbtBoolean(stack, "Upgraded"));
        assertEquals(0, ItemNbtUtil.getNbtInteger(stack, "Cooldown"));
        assertNull(ItemNbtUtil.getNbtString(stack, "AltarEventId"));
        assertNull(ItemNbtUtil.getNbtUUID(stack, "Owner"));
        ItemNbtUtil.setNbtUUID(stack, "Owner", null);
        // The null UUID write must not add a tag to the stack.
        assertFalse(stack.func_77942_o());

        ItemNbtUtil.setNbtInteger(stack, "Cooldown", 0);
        // A stored 0 still counts as a key. So hasNbtKey tells "set to 0" from "never set", where
        // getNbtInteger returns 0 both ways.
        assertTrue(ItemNbtUtil.hasNbtKey(stack, "Cooldown"));
        assertFalse(ItemNbtUtil.hasNbtKey(stack, "Upgraded"));
        ItemNbtUtil.setNbtBoolean(stack, "Upgraded", true);
        ItemNbtUtil.setNbtString(stack, "AltarEventId", "freeze");
        UUID owner = UUID.randomUUID();
        ItemNbtUtil.setNbtUUID(stack, "Owner", owner);
        assertTrue(ItemNbtUtil.getNbtBoolean(stack, "Upgraded"));
        assertEquals("freeze", ItemNbtUtil.getNbtString(stack, "AltarEventId"));
        assertEquals(owner, ItemNbtUtil.getNbtUUID(stack, "Owner"));

        // Writing null removes the Owner value, and Upgraded keeps its true.
        ItemNbtUtil.setNbtUUID(stack, "Owner", null);
        assertNull(ItemNbtUtil.getNbtUUID(stack, "Owner"));
        assertTrue(ItemNbtUtil.getNbtBoolean(stack, "Upgraded"));
    }
}
