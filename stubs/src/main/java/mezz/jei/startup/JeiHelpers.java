// Stand-in for JEI for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package mezz.jei.startup;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;

public class JeiHelpers implements IJeiHelpers {
    private final IGuiHelper guiHelper;

    public JeiHelpers(IGuiHelper guiHelper) {
        this.guiHelper = guiHelper;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }
}
