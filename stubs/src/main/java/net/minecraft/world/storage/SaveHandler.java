// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage;

import java.io.File;
import javax.annotation.Nullable;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class SaveHandler implements ISaveHandler {
    private final File worldDirectory;
    private final TemplateManager structureTemplateManager;

    /**
     * Takes the world folder itself, or null, unlike the game's SaveHandler.
     */
    public SaveHandler(@Nullable File worldDirectory) {
        this.worldDirectory = worldDirectory;
        this.structureTemplateManager = new TemplateManager(worldDirectory == null ? null : new File(worldDirectory, "structures").toString());
    }

    @Override
    @Nullable
    public File func_75765_b() {
        return worldDirectory;
    }

    @Override
    public TemplateManager func_186340_h() {
        return structureTemplateManager;
    }
}
