/*
 * Tests LangFile's translate and format, the splitting of a translation at its newline marks, and
 * the coloured attribute tooltips.
 */
package valneza.shadowlands.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.util.text.TextFormatting;

/** The stand-in has no language files, so a key is its own translation. */
public class LangFileTest {

    @Test
    public void formatFillsTheTranslationOrReportsAMismatch() {
        assertEquals("desc.unbreakable.0", LangFile.translate("desc.unbreakable.0"));
        assertEquals("12 / 1000", LangFile.format("%s / %s", 12, 1000));
        // A %d given the text x cannot be filled, so the expected result is the pattern after
        // "Format error: ".
        assertEquals("Format error: %d", LangFile.format("%d", "x"));

        List<String> lines = new ArrayList<>();
        // The Java literal holds a backslash and an n, not a line break, and that pair marks the
        // split.
        LangFile.addTranslationWithNewline(lines, "first\\nsecond");
        assertEquals(Arrays.asList("first", "second"), lines);

        // The first argument picks the key suffix, 0 or 2. Plus is blue and minus is red.
        assertEquals(TextFormatting.BLUE + "attribute.modifier.plus.0", LangFile.toolTipAttributePlus(0, 2, "x"));
        assertEquals(TextFormatting.RED + "attribute.modifier.take.2", LangFile.toolTipAttributeMinus(2, 0.5, "x"));
    }
}
