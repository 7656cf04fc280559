// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponent {
    protected StructureBoundingBox field_74887_e;
    protected int field_74886_g;

    public StructureComponent() {
    }

    protected StructureComponent(int type) {
        this.field_74886_g = type;
    }

    public final NBTTagCompound func_143010_b() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", MapGenStructureIO.func_143036_a(this));
        tag.func_74783_a("BB", field_74887_e.func_151535_h());
        // No orientation is written under "O" here or read back in func_143009_a, unlike
        // Minecraft, which stores the facing index or -1.
        tag.func_74768_a("GD", field_74886_g);
        func_143012_a(tag);
        return tag;
    }

    protected abstract void func_143012_a(NBTTagCompound tagCompound);

    public void func_143009_a(World worldIn, NBTTagCompound tagCompound) {
        if (tagCompound.func_74764_b("BB")) {
            this.field_74887_e = new StructureBoundingBox(tagCompound.func_74759_k("BB"));
        }
        this.field_74886_g = tagCompound.func_74762_e("GD");
        func_143011_b(tagCompound, worldIn.func_72860_G().func_186340_h());
    }

    protected abstract void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager);

    public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand) {
    }

    public abstract boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn);

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }

    public int func_74877_c() {
        return field_74886_g;
    }

    public void func_181138_a(int x, int y, int z) {
        field_74887_e.func_78886_a(x, y, z);
    }

    /** Places a chest at posIn when it is inside the box and no chest is there yet, and gives it the loot table. */
    protected boolean func_191080_a(World worldIn, StructureBoundingBox boundingBoxIn, Random rand, BlockPos posIn, ResourceLocation loot, @Nullable IBlockState chestState) {
        if (!boundingBoxIn.func_175898_b(posIn) || worldIn.func_180495_p(posIn).func_177230_c() == Blocks.field_150486_ae) {
            return false;
        }
        // With no chestState, the chest takes its plain default state here, while Minecraft first
        // turns it with the chest's correctFacing against the blocks around it.
        worldIn.func_180501_a(posIn, chestState == null ? Blocks.field_150486_ae.func_176223_P() : chestState, 2);
        TileEntity tileentity = worldIn.func_175625_s(posIn);
        if (tileentity instanceof TileEntityChest) {
            ((TileEntityChest) tileentity).func_189404_a(loot, rand.nextLong());
        }
        return true;
    }
}
