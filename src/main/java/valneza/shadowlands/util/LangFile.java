package valneza.shadowlands.util;

import java.text.DecimalFormat;
import java.util.IllegalFormatException;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

/**
 * Translation through the host's language files.
 */
public class LangFile {

    private static final DecimalFormat ATTRIBUTE_FORMAT = new DecimalFormat("#.##");

    public static String translate(String key) {
        return I18n.func_74838_a(key);
    }

    /**
     * Translates the key and fills its %s (or %d, ...) places with the arguments. A translation
     * that does not fit the arguments is returned as a format error, like the host does.
     */
    public static String format(String key, Object... args) {
        String translated = translate(key);
        try {
            return String.format(translated, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + translated;
        }
    }

    /**
     * The stack's display name: its custom name, or its translated item name.
     */
    public static String translateItemStack(ItemStack stack) {
        return stack.func_82833_r();
    }

    /**
     * A blue attribute line like the host's item tooltips, e.g. "+2 Looting" for operation 0 or
     * "+80% Speed" for operations 1 and 2, whose amount is a fraction.
     */
    public static String toolTipAttributePlus(int operation, double amount, String attributeName) {
        return TextFormatting.BLUE + format("attribute.modifier.plus." + operation,
                formatAmount(operation, amount), translate("attribute.name." + attributeName));
    }

    /**
     * The red counterpart of toolTipAttributePlus; the amount is given as a positive value.
     */
    public static String toolTipAttributeMinus(int operation, double amount, String attributeName) {
        return TextFormatting.RED + format("attribute.modifier.take." + operation,
                formatAmount(operation, amount), translate("attribute.name." + attributeName));
    }

    private static String formatAmount(int operation, double amount) {
        return ATTRIBUTE_FORMAT.format(operation == 0 ? amount : amount * 100.0D);
    }

    /**
     * Adds the translation to the list, one entry per line; lines are separated by \n in the
     * language file.
     */
    public static void addTranslationWithNewline(List<String> list, String key) {
        for (String line : translate(key).split("\\\\n|\n")) {
            list.add(line);
        }
    }
}
