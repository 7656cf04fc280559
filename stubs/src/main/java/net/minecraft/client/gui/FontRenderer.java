// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Nothing is drawn: the strings asked for are kept here in order, until someone clears them. */
    public final List<String> drawn = new ArrayList<String>();

    /** Every character counts 6 pixels wide (5 plus 1 spacing); colour codes count nothing. */
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {
        drawn.add(str);
    }
}
