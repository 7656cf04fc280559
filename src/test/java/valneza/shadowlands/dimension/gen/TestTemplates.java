/*
 * Builds a structure template in memory and stores it in a world's template manager under the
 * "shadowlands" domain, so code that loads that path finds it without a file. put writes the
 * palette, blocks and size tags in the layout of a saved template, then has the template read
 * them.
 */
package valneza.shadowlands.dimension.gen;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.Template;

/** Test helper: a structure template kept in a world's template manager, as if read from its .nbt file. */
public final class TestTemplates {
    private TestTemplates() {
    }

    /** A row along x: a stone block at 0, then one data marker per name at 1, 2, ... */
    public static Template put(World world, String path, String... markers) {
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagList palette = new NBTTagList();
        NBTTagCompound stone = new NBTTagCompound();
        stone.func_74778_a("Name", "minecraft:stone");
        palette.func_74742_a(stone);
        NBTTagList blocks = new NBTTagList();
        // Runs markers.length + 1 times, and every entry uses palette index 0. Index 0 is the
        // plain stone, and each later index i carries markers[i - 1]; for example, one marker
        // "chest" gives stone at x 0 and a data block at x 1.
        for (int i = 0; i <= markers.length; ++i) {
            NBTTagCompound entry = new NBTTagCompound();
            entry.func_74782_a("pos", ints(i, 0, 0));
            entry.func_74768_a("state", 0);
            if (i > 0) {
                NBTTagCompound data = new NBTTagCompound();
                data.func_74778_a("mode", "DATA");
                data.func_74778_a("metadata", markers[i - 1]);
                entry.func_74782_a("nbt", data);
            }
            blocks.func_74742_a(entry);
        }
        tag.func_74782_a("palette", palette);
        tag.func_74782_a("blocks", blocks);
        // The size is one block per entry along x, and 1 by 1 on the other axes.
        tag.func_74782_a("size", ints(markers.length + 1, 1, 1));
        // Asks the manager for the template at that path, then reads the built tag into it.
        Template template = world.func_72860_G().func_186340_h().func_186237_a(world.func_73046_m(), new ResourceLocation("shadowlands", path));
        template.func_186256_b(tag);
        return template;
    }

    private static NBTTagList ints(int... values) {
        NBTTagList list = new NBTTagList();
        for (int v : values)
            list.func_74742_a(new NBTTagInt(v));
        return list;
    }
}
