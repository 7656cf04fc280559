// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.startup;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.gui.GuiHelper;

public class JeiStarter {
    /** Hands the plugins one registry: all categories first, then all recipes, catalysts and info. */
    public static ModRegistry start(List<IModPlugin> plugins) {
        ModRegistry registry = new ModRegistry(new JeiHelpers(new GuiHelper()));
        for (IModPlugin plugin : plugins) {
            plugin.registerCategories(registry);
        }
        for (IModPlugin plugin : plugins) {
            plugin.register(registry);
        }
        return registry;
    }
}
