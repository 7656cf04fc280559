// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure.template;

import javax.annotation.Nullable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private boolean ignoreEntities;
    private boolean ignoreStructureBlock = true;
    private StructureBoundingBox boundingBox;

    public PlacementSettings func_186214_a(Mirror mirrorIn) {
        this.mirror = mirrorIn;
        return this;
    }

    public PlacementSettings func_186220_a(Rotation rotationIn) {
        this.rotation = rotationIn;
        return this;
    }

    public PlacementSettings func_186222_a(boolean ignoreEntitiesIn) {
        this.ignoreEntities = ignoreEntitiesIn;
        return this;
    }

    public PlacementSettings func_186226_b(boolean ignoreStructureBlockIn) {
        this.ignoreStructureBlock = ignoreStructureBlockIn;
        return this;
    }

    public PlacementSettings func_186223_a(@Nullable StructureBoundingBox boundingBoxIn) {
        this.boundingBox = boundingBoxIn;
        return this;
    }

    public Mirror func_186212_b() {
        return mirror;
    }

    public Rotation func_186215_c() {
        return rotation;
    }

    public boolean func_186221_e() {
        return ignoreEntities;
    }

    public boolean func_186227_h() {
        return ignoreStructureBlock;
    }

    @Nullable
    public StructureBoundingBox func_186213_g() {
        return boundingBox;
    }
}
