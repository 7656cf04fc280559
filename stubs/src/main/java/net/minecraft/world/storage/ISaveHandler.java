// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.storage;

import java.io.File;
import javax.annotation.Nullable;
import net.minecraft.world.gen.structure.template.TemplateManager;

public interface ISaveHandler {
    /** The world folder, or null for a world kept only in memory. */
    @Nullable
    File func_75765_b();

    TemplateManager func_186340_h();
}
