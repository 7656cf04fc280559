// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public abstract class StructureStart {
    protected List<StructureComponent> field_75075_a = new LinkedList<StructureComponent>();
    protected StructureBoundingBox field_75074_b;
    private int chunkPosX;
    private int chunkPosZ;

    public StructureStart() {
    }

    public StructureStart(int chunkX, int chunkZ) {
        this.chunkPosX = chunkX;
        this.chunkPosZ = chunkZ;
    }

    public StructureBoundingBox func_75071_a() {
        return field_75074_b;
    }

    public List<StructureComponent> func_186161_c() {
        return field_75075_a;
    }

    /** Builds the components that reach into structurebb; a component that fails to build is dropped. */
    public void func_75068_a(World worldIn, Random rand, StructureBoundingBox structurebb) {
        Iterator<StructureComponent> iterator = field_75075_a.iterator();
        while (iterator.hasNext()) {
            StructureComponent component = iterator.next();
            if (component.func_74874_b().func_78884_a(structurebb) && !component.func_74875_a(worldIn, rand, structurebb)) {
                iterator.remove();
            }
        }
    }

    protected void func_75072_c() {
        this.field_75074_b = StructureBoundingBox.func_78887_a();
        for (StructureComponent component : field_75075_a) {
            field_75074_b.func_78888_b(component.func_74874_b());
        }
    }

    public NBTTagCompound func_143021_a(int chunkX, int chunkZ) {
        NBTTagCompound tag = new NBTTagCompound();
        // The id and all other data are written even when this class has no registered name,
        // whereas Minecraft then writes only the id "INVALID".
        tag.func_74778_a("id", MapGenStructureIO.func_143033_a(this));
        tag.func_74768_a("ChunkX", chunkX);
        tag.func_74768_a("ChunkZ", chunkZ);
        tag.func_74783_a("BB", field_75074_b.func_151535_h());
        NBTTagList children = new NBTTagList();
        for (StructureComponent component : field_75075_a) {
            children.func_74742_a(component.func_143010_b());
        }
        tag.func_74782_a("Children", children);
        func_143022_a(tag);
        return tag;
    }

    public void func_143022_a(NBTTagCompound tagCompound) {
    }

    public void func_143020_a(World worldIn, NBTTagCompound tagCompound) {
        this.chunkPosX = tagCompound.func_74762_e("ChunkX");
        this.chunkPosZ = tagCompound.func_74762_e("ChunkZ");
        if (tagCompound.func_74764_b("BB")) {
            this.field_75074_b = new StructureBoundingBox(tagCompound.func_74759_k("BB"));
        }
        NBTTagList children = tagCompound.func_150295_c("Children", 10);
        for (int i = 0; i < children.func_74745_c(); ++i) {
            StructureComponent component = MapGenStructureIO.func_143032_b(children.func_150305_b(i), worldIn);
            if (component != null) {
                field_75075_a.add(component);
            }
        }
        func_143017_b(tagCompound);
    }

    public void func_143017_b(NBTTagCompound tagCompound) {
    }

    public boolean func_75069_d() {
        return true;
    }

    public boolean func_175788_a(ChunkPos pair) {
        return true;
    }

    public void func_175787_b(ChunkPos pair) {
    }

    public int func_143019_e() {
        return chunkPosX;
    }

    public int func_143018_f() {
        return chunkPosZ;
    }
}
