// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

public enum EnumRarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
