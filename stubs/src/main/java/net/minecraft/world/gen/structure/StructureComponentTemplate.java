// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

/** A component built from a template; its data markers are handed to func_186175_a. */
public abstract class StructureComponentTemplate extends StructureComponent {
    private static final PlacementSettings DEFAULT_PLACE_SETTINGS = new PlacementSettings();
    protected Template field_186176_a;
    protected PlacementSettings field_186177_b = DEFAULT_PLACE_SETTINGS;
    protected BlockPos field_186178_c;

    public StructureComponentTemplate() {
    }

    public StructureComponentTemplate(int type) {
        super(type);
    }

    protected void func_186173_a(Template templateIn, BlockPos pos, PlacementSettings settings) {
        this.field_186176_a = templateIn;
        this.field_186178_c = pos;
        this.field_186177_b = settings;
        BlockPos size = templateIn.func_186256_a();
        BlockPos farCorner = new BlockPos(Math.max(size.func_177958_n() - 1, 0), Math.max(size.func_177956_o() - 1, 0), Math.max(size.func_177952_p() - 1, 0));
        // The box spans exactly the transformed corners (0,0,0) and size minus one, while
        // Minecraft builds it from the rotated size and then shifts it per rotation and mirror, so
        // the two boxes need not match.
        this.field_74887_e = new StructureBoundingBox(add(Template.func_186266_a(settings, BlockPos.field_177992_a), pos),
                add(Template.func_186266_a(settings, farCorner), pos));
    }

    private static BlockPos add(BlockPos a, BlockPos b) {
        return a.func_177982_a(b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("TPX", field_186178_c.func_177958_n());
        tagCompound.func_74768_a("TPY", field_186178_c.func_177956_o());
        tagCompound.func_74768_a("TPZ", field_186178_c.func_177952_p());
    }

    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager) {
        this.field_186178_c = new BlockPos(tagCompound.func_74762_e("TPX"), tagCompound.func_74762_e("TPY"), tagCompound.func_74762_e("TPZ"));
    }

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        field_186177_b.func_186223_a(structureBoundingBoxIn);
        // Blocks are set through Template's three-argument placement, which uses update flag 2,
        // whereas Minecraft places a template component with flags 18.
        field_186176_a.func_186260_a(worldIn, field_186178_c, field_186177_b);
        Map<BlockPos, String> dataBlocks = field_186176_a.func_186258_a(field_186178_c, field_186177_b);
        for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
            if (structureBoundingBoxIn.func_175898_b(entry.getKey())) {
                func_186175_a(entry.getValue(), entry.getKey(), worldIn, randomIn, structureBoundingBoxIn);
            }
        }
        return true;
    }

    protected abstract void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb);

    @Override
    public void func_181138_a(int x, int y, int z) {
        super.func_181138_a(x, y, z);
        this.field_186178_c = field_186178_c.func_177982_a(x, y, z);
    }
}
