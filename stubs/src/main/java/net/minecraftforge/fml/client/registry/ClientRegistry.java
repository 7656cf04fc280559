// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/**
 * Only records keys and renderers; Forge puts them into the game settings and the tile entity
 * render dispatcher.
 */
public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> TESRS = new LinkedHashMap<>();

    public static void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass,
            TileEntitySpecialRenderer<? super T> specialRenderer) {
        TESRS.put(tileEntityClass, specialRenderer);
    }

    public static List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(KEY_BINDINGS);
    }

    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getSpecialRenderers() {
        return Collections.unmodifiableMap(TESRS);
    }
}
