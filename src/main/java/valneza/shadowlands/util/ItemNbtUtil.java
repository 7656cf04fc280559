package valneza.shadowlands.util;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Values in an item stack's tag. The setters create the tag when the stack has none; the getters
 * give a default (false, 0, null) when the stack has no tag or no such key.
 */
public class ItemNbtUtil {

    public static boolean hasNbtKey(ItemStack stack, String key) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(key);
    }

    public static void setNbtBoolean(ItemStack stack, String key, boolean value) {
        getOrCreateTag(stack).func_74757_a(key, value);
    }

    public static boolean getNbtBoolean(ItemStack stack, String key) {
        return stack.func_77942_o() && stack.func_77978_p().func_74767_n(key);
    }

    public static void setNbtInteger(ItemStack stack, String key, int value) {
        getOrCreateTag(stack).func_74768_a(key, value);
    }

    public static int getNbtInteger(ItemStack stack, String key) {
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(key) : 0;
    }

    /**
     * A null value removes the stored string (a spell book emptied of its spell).
     */
    public static void setNbtString(ItemStack stack, String key, @Nullable String value) {
        if (value != null) {
            getOrCreateTag(stack).func_74778_a(key, value);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o(key);
        }
    }

    /**
     * Null when the key is missing.
     */
    @Nullable
    public static String getNbtString(ItemStack stack, String key) {
        return hasNbtKey(stack, key) ? stack.func_77978_p().func_74779_i(key) : null;
    }

    /**
     * A null value removes the stored UUID.
     */
    public static void setNbtUUID(ItemStack stack, String key, @Nullable UUID value) {
        if (value != null) {
            getOrCreateTag(stack).func_186854_a(key, value);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o(key + "Most");
            stack.func_77978_p().func_82580_o(key + "Least");
        }
    }

    @Nullable
    public static UUID getNbtUUID(ItemStack stack, String key) {
        if (stack.func_77942_o() && stack.func_77978_p().func_186855_b(key)) {
            return stack.func_77978_p().func_186857_a(key);
        }
        return null;
    }

    private static NBTTagCompound getOrCreateTag(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
