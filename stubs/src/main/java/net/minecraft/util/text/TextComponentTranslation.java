// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }

    // No language files are loaded: the text is the key, with its arguments filled in.
    @Override
    public String func_150260_c() {
        Object[] args = new Object[formatArgs.length];
        StringBuilder tail = new StringBuilder();
        for (int i = 0; i < formatArgs.length; i++) {
            Object arg = formatArgs[i];
            args[i] = arg instanceof ITextComponent ? ((ITextComponent) arg).func_150260_c() : String.valueOf(arg);
            tail.append(' ').append(args[i]);
        }
        if (key.indexOf('%') >= 0) {
            try {
                return String.format(key, args);
            } catch (IllegalFormatException e) {
                return key + tail;
            }
        }
        return key + tail;
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
