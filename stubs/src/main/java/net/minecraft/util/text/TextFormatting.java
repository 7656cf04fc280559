// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'),
    BLUE('9'),
    GREEN('a'),
    RED('c'),
    LIGHT_PURPLE('d'),
    WHITE('f');

    private final String controlString;

    TextFormatting(char code) {
        this.controlString = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return controlString;
    }
}
