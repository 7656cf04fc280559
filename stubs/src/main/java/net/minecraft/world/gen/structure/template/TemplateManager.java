// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * Templates by path: those made or read so far are kept in memory; others are read from the world
 * folder (baseFolder/path.nbt) or else from assets/namespace/structures/path.nbt on the classpath.
 * Writing saves to the world folder, or only keeps the template when there is none.
 */
public class TemplateManager {
    /**
     * Reads the stored data as is; the game's TemplateManager first passes it through its data
     * fixer to update older structure files.
     */
    private final Map<String, Template> templates = new HashMap<String, Template>();
    private final String baseFolder;

    public TemplateManager(@Nullable String baseFolderIn) {
        this.baseFolder = baseFolderIn;
    }

    /** The template, a new empty one (kept) when none exists yet. */
    public Template func_186237_a(@Nullable MinecraftServer server, ResourceLocation id) {
        Template template = func_189942_b(server, id);
        if (template == null) {
            template = new Template();
            templates.put(id.func_110623_a(), template);
        }
        return template;
    }

    @Nullable
    public Template func_189942_b(@Nullable MinecraftServer server, ResourceLocation templatePath) {
        String path = templatePath.func_110623_a();
        Template template = templates.get(path);
        if (template != null) {
            return template;
        }
        try {
            InputStream in = null;
            if (baseFolder != null) {
                File file = new File(baseFolder, path + ".nbt");
                if (file.isFile()) {
                    in = new FileInputStream(file);
                }
            }
            if (in == null) {
                in = TemplateManager.class.getResourceAsStream("/assets/" + templatePath.func_110624_b() + "/structures/" + path + ".nbt");
            }
            if (in == null) {
                return null;
            }
            try {
                template = new Template();
                template.func_186256_b(CompressedStreamTools.func_74796_a(in));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
        templates.put(path, template);
        return template;
    }

    public boolean func_186238_c(@Nullable MinecraftServer server, ResourceLocation id) {
        String path = id.func_110623_a();
        Template template = templates.get(path);
        if (template == null) {
            return false;
        }
        if (baseFolder == null) {
            return true;
        }
        File file = new File(baseFolder, path + ".nbt");
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                CompressedStreamTools.func_74799_a(template.func_189552_a(new NBTTagCompound()), out);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void func_189941_a(ResourceLocation templatePath) {
        templates.remove(templatePath.func_110623_a());
    }
}
