// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A chest block with a horizontal facing that is stored as metadata 2 to 5.
 */
public class BlockChest extends BlockContainer {
    public static final PropertyDirection field_176459_a = PropertyDirection.func_177713_a("facing", horizontals());

    public final BlockChest.Type field_149956_a;

    public BlockChest(BlockChest.Type chestTypeIn) {
        super(Material.field_151575_d);
        this.field_149956_a = chestTypeIn;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176459_a, EnumFacing.NORTH));
    }

    private static List<EnumFacing> horizontals() {
        List<EnumFacing> list = new ArrayList<>();
        for (EnumFacing facing : EnumFacing.values()) {
            if (facing != EnumFacing.UP && facing != EnumFacing.DOWN) {
                list.add(facing);
            }
        }
        return list;
    }

    // Keeps the state's facing when the block in front is open, else turns to the first open side.
    public IBlockState func_176458_f(World worldIn, BlockPos pos, IBlockState state) {
        EnumFacing current = state.func_177229_b(field_176459_a);
        if (isOpen(worldIn, pos.func_177972_a(current))) {
            return state;
        }
        for (EnumFacing facing : field_176459_a.func_177700_c()) {
            if (isOpen(worldIn, pos.func_177972_a(facing))) {
                return state.func_177226_a(field_176459_a, facing);
            }
        }
        return state;
    }

    private static boolean isOpen(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        return !state.func_177230_c().func_149662_c(state);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityChest();
    }

    /**
     * Metadata outside 2 to 5 gives north here, while Minecraft first takes it modulo 6, so 9
     * gives south.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing[] order = {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST};
        return func_176223_P().func_177226_a(field_176459_a, order[meta >= 2 && meta <= 5 ? meta - 2 : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        EnumFacing facing = state.func_177229_b(field_176459_a);
        return facing == EnumFacing.NORTH ? 2 : facing == EnumFacing.SOUTH ? 3 : facing == EnumFacing.WEST ? 4 : 5;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176459_a});
    }

    public enum Type {
        BASIC,
        TRAP
    }
}
