// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL,
    SMOKE_NORMAL,
    SMOKE_LARGE,
    SPELL_MOB
}
