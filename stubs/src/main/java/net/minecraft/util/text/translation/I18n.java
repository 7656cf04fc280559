// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util.text.translation;

public class I18n {
    // No language files are loaded: a key translates to itself.
    public static String func_74838_a(String key) {
        return key;
    }
}
