// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    public static boolean func_151204_g(JsonObject json, String memberName) {
        return json != null && json.get(memberName) != null;
    }

    public static String func_151200_h(JsonObject json, String memberName) {
        JsonElement element = member(json, memberName);
        if (!element.isJsonPrimitive()) {
            throw new JsonSyntaxException("Expected " + memberName + " to be a string, was " + element);
        }
        return element.getAsString();
    }

    public static int func_151203_m(JsonObject json, String memberName) {
        JsonElement element = member(json, memberName);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + memberName + " to be a Int, was " + element);
        }
        return element.getAsInt();
    }

    public static JsonObject func_151210_l(JsonElement element, String memberName) {
        // A null element gives this exception here; Minecraft calls isJsonObject on it directly
        // and so throws a NullPointerException.
        if (element == null || !element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + memberName + " to be a JsonObject, was " + element);
        }
        return element.getAsJsonObject();
    }

    public static JsonObject func_152754_s(JsonObject json, String memberName) {
        return func_151210_l(member(json, memberName), memberName);
    }

    public static JsonArray func_151214_t(JsonObject json, String memberName) {
        JsonElement element = member(json, memberName);
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + memberName + " to be a JsonArray, was " + element);
        }
        return element.getAsJsonArray();
    }

    private static JsonElement member(JsonObject json, String memberName) {
        JsonElement element = json.get(memberName);
        if (element == null) {
            throw new JsonSyntaxException("Missing " + memberName);
        }
        return element;
    }
}
