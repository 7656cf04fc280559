// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

import java.util.TreeMap;

/** Rule name to value as text, with the defaults of the rules the mod reads. */
public class GameRules {
    private final TreeMap<String, String> rules = new TreeMap<String, String>();

    public GameRules() {
        rules.put("keepInventory", "false");
        rules.put("sendCommandFeedback", "true");
        rules.put("mobGriefing", "true");
        rules.put("maxEntityCramming", "24");
    }

    public void func_82764_b(String key, String value) {
        rules.put(key, value);
    }

    public boolean func_82766_b(String name) {
        return Boolean.parseBoolean(rules.get(name));
    }

    public int func_180263_c(String name) {
        try {
            return Integer.parseInt(rules.get(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
