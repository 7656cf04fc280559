// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world;

public enum GameType {
    SURVIVAL,
    CREATIVE
}
