// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ShapedRecipes {
    /** Reads {"item": id, "data": meta, "count": n} into a stack; count only when useCount. */
    public static ItemStack func_192405_a(JsonObject json, boolean useCount) {
        if (!json.has("item")) {
            throw new JsonSyntaxException("Missing item, expected to find a string");
        }
        String id = json.get("item").getAsString();
        Item item = Item.func_111206_d(id);
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        int data = json.has("data") ? json.get("data").getAsInt() : 0;
        int count = useCount && json.has("count") ? json.get("count").getAsInt() : 1;
        return new ItemStack(item, count, data);
    }
}
