// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE("white"),
    ORANGE("orange"),
    MAGENTA("magenta"),
    LIGHT_BLUE("lightBlue"),
    YELLOW("yellow"),
    LIME("lime"),
    PINK("pink"),
    GRAY("gray"),
    SILVER("silver"),
    CYAN("cyan"),
    PURPLE("purple"),
    BLUE("blue"),
    BROWN("brown"),
    GREEN("green"),
    RED("red"),
    BLACK("black");

    private final String translationKey;

    EnumDyeColor(String translationKey) {
        this.translationKey = translationKey;
    }

    public String func_176762_d() {
        return translationKey;
    }

    /** By dye damage: 0 is black, 15 is white. */
    public static EnumDyeColor func_176764_b(int damage) {
        EnumDyeColor[] values = values();
        return values[15 - Math.floorMod(damage, 16)];
    }
}
