// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common.config;

/**
 * The stand-in keeps no configuration files: a mod's @Config class fields are the values in use,
 * so syncing has nothing to copy.
 */
public class ConfigManager {
    public static void sync(String modId, Config.Type type) {
    }
}
