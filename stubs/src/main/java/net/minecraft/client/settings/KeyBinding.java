// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();

    private final String keyDescription;
    private final String keyCategory;
    private final int keyCode;
    private IKeyConflictContext keyConflictContext;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    /** Sets the pressed state of the bindings on this key; a new press counts once, only while the context is active. */
    public static void setKeyBindState(int keyCode, boolean pressed) {
        // Key code 0 is not skipped and presses are counted here; Minecraft ignores code 0 and
        // counts presses in a separate per-tick call instead.
        for (KeyBinding binding : KEYBIND_ARRAY) {
            if (binding.keyCode == keyCode) {
                boolean active = binding.keyConflictContext == null || binding.keyConflictContext.isActive();
                if (pressed && !binding.pressed && active) {
                    ++binding.pressTime;
                }
                binding.pressed = pressed;
            }
        }
    }

    public boolean func_151468_f() {
        if (this.pressTime == 0) {
            return false;
        }
        --this.pressTime;
        return true;
    }

    public void setKeyConflictContext(IKeyConflictContext keyConflictContext) {
        this.keyConflictContext = keyConflictContext;
    }
}
