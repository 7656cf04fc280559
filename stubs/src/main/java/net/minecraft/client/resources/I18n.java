// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
    /** No language files are loaded here, so the key itself is the text that gets formatted. */
    public static String func_135052_a(String translateKey, Object... parameters) {
        try {
            return String.format(translateKey, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + translateKey;
        }
    }
}
