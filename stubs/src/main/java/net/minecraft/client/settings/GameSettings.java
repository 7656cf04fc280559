// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.settings;

public class GameSettings {
    /** 0 first person, 1 third person from behind, 2 third person from the front. */
    public int field_74320_O;
}
